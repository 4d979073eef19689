/*
 * Bukkit plugin entry class that logs a banner when enabled or disabled, prepares the plugin
 * config, registers a block listener and answers chat commands in onCommand. onEnable must run
 * first: it fills the config that the Motd, abukkit, acurse and web commands read. Each command is
 * matched by the typed label and can only be run by a player.
 */
package me.Wellanix.AceGamesCore;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AceGamesCore extends JavaPlugin{
	
	/**
	 * The shared "Minecraft" logger, so the banners appear in the server console with the server's
	 * own messages.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static AceGamesCore plugin;

	 
	public void onDisable() {
	  
	  PluginDescriptionFile pdfFile=this.getDescription();
	  this.logger.info("###########################");
	  this.logger.info("# Deactivate AceGamesCore #");
	  this.logger.info("#   Disabling Config...   #");
	  this.logger.info("#       Disabled!         #");
	  this.logger.info("# Disabling plugin.yml... #");
	  this.logger.info("#       Disabled!         #");
	  this.logger.info("#  SYSTEM CHECK: OFFLINE! #");
	  this.logger.info("###########################");
	   this.logger.info(pdfFile.getName() + " Was succesfully deactivated!");
	 }
	 
	 
	public void onEnable() {
	  
	  PluginDescriptionFile pdfFile=this.getDescription();
	  this.logger.info("###########################");
	  this.logger.info("# Activating AceGamesCore #");
	  this.logger.info("#    Checking Config...   #");
	  this.logger.info("#        Checked!         #");
	  this.logger.info("#  Checking plugin.yml... #");
	  this.logger.info("#        Checked!         #");
	  this.logger.info("#   SYSTEM CHECK: GREAT!  #");
	  this.logger.info("###########################");
	   this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Was succesfully Activated!");
	   // Merges any defaults bundled with the plugin into the loaded config, and saveConfig writes
	   // the result to disk, so keys the commands read are present.
	   this.getConfig().options().copyDefaults(true);
	   saveConfig();
	   // Without this registration the listener's event handlers would never be called.
	   getServer().getPluginManager().registerEvents(new MyBlockListener(), this);
	  }
	/**
	 * Dispatches on commandLabel, the alias the player typed, so every alias needs its own
	 * comparison. The checks are separate ifs, but a label can match only one of them.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Rejects the console and command blocks before the cast to Player below.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only usable as a player!");
			return true;
		}
		Player player = (Player) sender;
		
		// Branches on argument count: none shows usage, one moves the sender to that player, and
		// two move the first player to the second. With three or more arguments nothing happens
		// and true is returned.
		if(commandLabel.equalsIgnoreCase("atp")) {
			if(args.length == 0) {
				player.sendMessage(ChatColor.RED + "Usage: /atp <Player>");
			}
			else if(args.length == 1) {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					if(targetPlayer == null) {
						player.sendMessage(ChatColor.RED + "This Player is Offline!");
						// Returning false also makes Bukkit send the command's usage text from
						// plugin.yml.
						return false;
					}
					Location targetPlayerLocation = targetPlayer.getLocation();
					player.teleport(targetPlayerLocation);
					
			}
			else if(args.length == 2) {
				 Player targetPlayer1 = player.getServer().getPlayer(args[0]);
				 Player targetPlayer2 = player.getServer().getPlayer(args[1]);
				 // If either name is not found, nobody is teleported.
				 if(targetPlayer1 == null || targetPlayer2 == null) {
					 player.sendMessage(ChatColor.RED + "This Player is Offline!");
					 return false;
				 }
				 Location targetPlayer2Location = targetPlayer2.getLocation();
				 targetPlayer1.teleport(targetPlayer2Location);
				
			}
		}
		
		
	if(commandLabel.equalsIgnoreCase("Motd")) {
		// %w in the configured message stands for the player's world name
		player.sendMessage("Welcome message:" + getConfig().getString("Welcome").replace("%w", player.getWorld().getName()));
	
		}
		
		if(commandLabel.equalsIgnoreCase("abukkit")) {
			player.sendMessage(ChatColor.GOLD + "********Bukkit Site********");
			player.sendMessage(ChatColor.GREEN + getConfig().getString("bukkit"));
			
		}
		
		if(commandLabel.equalsIgnoreCase("acurse")) {
			player.sendMessage(ChatColor.GOLD + "********Curse Site********");
			player.sendMessage(ChatColor.GREEN + getConfig().getString("curse"));
		}
		
		if(commandLabel.equalsIgnoreCase("web")) {
			player.sendMessage(ChatColor.GOLD + "********Website********");
			player.sendMessage(ChatColor.GREEN + getConfig().getString("web"));
		}
		
		// Both labels print the same help list.
		if (commandLabel.equalsIgnoreCase("acegamescore") || commandLabel.equalsIgnoreCase("ace")) {
				player.sendMessage(ChatColor.GOLD + "********AceGamesCore Help Site********");
				player.sendMessage(ChatColor.DARK_GRAY + "All Commands:");
				player.sendMessage(ChatColor.GRAY + "/ace (Helpsite)");
				player.sendMessage(ChatColor.GRAY + "/aheal (Heals you)");
				player.sendMessage(ChatColor.GRAY + "/ahl (Heals you)");
				player.sendMessage(ChatColor.GRAY + "/atp (Teleport System)");
				player.sendMessage(ChatColor.GRAY + "/abukkit (bukkit Site)");
				player.sendMessage(ChatColor.GRAY + "/acurse (curse Site)");
				player.sendMessage(ChatColor.GRAY + "/web (Def. Website)");
				player.sendMessage(ChatColor.DARK_GRAY + "SuperPerms:");
				player.sendMessage(ChatColor.GRAY + "acegamescore.*");
				player.sendMessage(ChatColor.GOLD + "****************************************");
		}
		
		// Sets health to 20 and fire ticks to 0, which puts out any burning. For example, /aheal
		// Steve heals Steve, and the "Healed!" reply goes to the sender. With two or more
		// arguments nothing happens.
		if(commandLabel.equalsIgnoreCase("aheal") || commandLabel.equalsIgnoreCase("ahl")) {
				if(args.length == 0) {
					player.setHealth(20);
					player.setFireTicks(0);
					player.sendMessage(ChatColor.GREEN + "Healed!");
				} 
				else if(args.length == 1) {
					// Unlike atp, an unknown name here falls through to return true, so no usage
					// text is added.
					if(player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(args[0]);
					
					targetplayer.setHealth(20);
					targetplayer.setFireTicks(0);
					player.sendMessage(ChatColor.GREEN + "Healed!");
					} else {
						player.sendMessage(ChatColor.RED + "This Player is Offline!");
					}
				
				}
		}
		// Every path that reaches this point, including labels that matched no branch, reports the
		// command as handled.
		return true;
	}
}
