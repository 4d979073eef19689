/*
 * Handles block placement at high priority: when a non-op player places a blacklisted material,
 * the block is reset to air and the player is made to chat a message naming it.
 */
package me.Wellanix.AceGamesCore;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class MyBlockListener implements Listener {
	public static AceGamesCore plugin;
	/**
	 * Entries are compared by == against the placed block's type.
	 */
	public static Material[] blacklist = {Material.TNT,Material.BEDROCK,Material.AIR};
	@EventHandler(priority = EventPriority.HIGH)
	public void blockPlacing(BlockPlaceEvent event)
	{
		Material block = event.getBlock().getType();
		Player p = event.getPlayer();
		for(Material mat: blacklist)
			if(mat == block && !p.isOp())
			{	
				p.chat("Ich wollte ein bisschen "+ChatColor.DARK_RED+mat+" platzieren!");
				// Overwrites the placed block rather than cancelling the event.
				event.getBlock().setType(Material.AIR);
			}
	}
}
