/*
 * Runs a Bukkit server plugin that logs a status banner on start and stop, writes its default
 * configuration to disk when enabled and registers a block listener. Player commands all go
 * through onCommand, which picks a branch by the typed label: teleporting, healing, or printing
 * help and link texts read from the config keys Willkommen, bukkit, curse and web. Console senders
 * are turned away before any label is checked, so every branch can treat the sender as a Player.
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

public class AceGamesCore extends JavaPlugin {

	/**
	 * Writes to the shared logger named Minecraft rather than the plugin's own logger, so the
	 * banner lines carry no plugin prefix.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static AceGamesCore plugin;

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("###########################");
		this.logger.info("# Deaktivier AceGamesCore #");
		this.logger.info("#   Deaktiv.  Config...   #");
		this.logger.info("#     Deaktiviert!        #");
		this.logger.info("# Deaktivier plugin.yml.. #");
		this.logger.info("#     Deaktiviert!        #");
		this.logger.info("#  SYSTEM CHECK: OFFLINE! #");
		this.logger.info("###########################");
		this.logger.info(pdfFile.getName()
				+ " Wurde erfolgreich deaktiviert!");
	}

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("###########################");
		this.logger.info("# Aktiviere AceGamesCore  #");
		this.logger.info("#     Check Config...     #");
		this.logger.info("#        Checked!         #");
		this.logger.info("#   Check plugin.yml...   #");
		this.logger.info("#        Checked!         #");
		this.logger.info("#    SYSTEM CHECK: GUT!   #");
		this.logger.info("###########################");
		this.logger.info(pdfFile.getName() + " Version "
				+ pdfFile.getVersion() + " Wurde erfolgreich aktiviert!");
		// copyDefaults merges the defaults bundled with the plugin into the loaded config, and
		// saveConfig writes the result to disk, so later getString calls find the shipped values
		// unless an admin has changed them.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		// A new listener instance is registered on each enable, so the listener keeps no state
		// across a disable and re-enable.
		this.getServer().getPluginManager()
				.registerEvents(new MyBlockListener(), this);
	}

	/**
	 * The label checks are separate ifs, not else-ifs, but any label matches at most one of them;
	 * every path returns true, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Nur als Spieler nutzbar!");
			return true;
		}
		Player player = (Player) sender;
		if (commandLabel.equalsIgnoreCase("atp")) {
			// With one argument the sender moves to the named player; with two, the first named
			// player moves to the second; three or more arguments do nothing.
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Benutzung: /atp <Player>");
			} else if (args.length == 1) {
				// getPlayer finds an online player by name and yields null when none matches,
				// which is what the offline message tests for.
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				if (targetPlayer == null) {
					player.sendMessage(ChatColor.RED + "Dieser Spieler ist Offline!");
				} else {
					Location targetPlayerLocation = targetPlayer.getLocation();
					player.teleport(targetPlayerLocation);
				}
			} else if (args.length == 2) {
				Player targetPlayer = player.getServer().getPlayer(args[0]);
				Player targetPlayer1 = player.getServer().getPlayer(args[1]);
				// One message covers both names, so the sender is not told which of the two
				// players was not found.
				if (targetPlayer == null || targetPlayer1 == null) {
					player.sendMessage(ChatColor.RED + "Dieser Spieler ist Offline!");
				} else {
					Location targetPlayer1Location = targetPlayer1.getLocation();
					targetPlayer.teleport(targetPlayer1Location);
				}
			}
		}
		if (commandLabel.equalsIgnoreCase("Motd"))
	      {
	        // %w in the configured text becomes the sender's world name, e.g. "Hallo in %w" in
	        // world "lobby" turns into "Hallo in lobby".
	        player.sendMessage("Willkommens Nachricht:" + getConfig().getString("Willkommen").replace("%w", player.getWorld().getName()));
	      }
		if (commandLabel.equalsIgnoreCase("abukkit")) {
			player.sendMessage(ChatColor.GOLD
					+ "********Bukkit Seite********");
			player.sendMessage(ChatColor.GREEN
					+ getConfig().getString("bukkit"));
		}
		if (commandLabel.equalsIgnoreCase("acurse")) {
			player.sendMessage(ChatColor.GOLD
					+ "********Curse Seite********");
			player.sendMessage(ChatColor.GREEN
					+ getConfig().getString("curse"));
		}
		if (commandLabel.equalsIgnoreCase("web")) {
			player.sendMessage(ChatColor.GOLD
					+ "********Website********");
			player.sendMessage(ChatColor.GREEN + getConfig().getString("web"));
		}
		if (commandLabel.equalsIgnoreCase("acegamescore")
				|| (commandLabel.equalsIgnoreCase("ace"))) {
			player.sendMessage(ChatColor.GOLD
					+ "********AceGamesCore Hilfe Seite********");
			player.sendMessage(ChatColor.DARK_GRAY + "Alle Befehle:");
			player.sendMessage(ChatColor.GRAY + "/ace (Hilfeseite)");
			player.sendMessage(ChatColor.GRAY + "/aheal (Heilt dich)");
			player.sendMessage(ChatColor.GRAY + "/ahl (Heilt dich)");
			player.sendMessage(ChatColor.GRAY + "/atp (Teleport System)");
			player.sendMessage(ChatColor.GRAY + "/abukkit (bukkit Seite)");
			player.sendMessage(ChatColor.GRAY + "/acurse (curse Seite)");
			player.sendMessage(ChatColor.GRAY + "/web (Def. Website)");
			player.sendMessage(ChatColor.DARK_GRAY + "SuperPerms:");
			player.sendMessage(ChatColor.GRAY + "acegamescore.*");
			player.sendMessage(ChatColor.GOLD
					+ "****************************************");
		}
		if (commandLabel.equalsIgnoreCase("aheal")
				|| (commandLabel.equalsIgnoreCase("ahl"))) {
			if (args.length == 0) {
				// 20 health is ten full hearts, and clearing the fire ticks stops the player from
				// burning, so the burn does not pull health straight back down.
				player.setHealth(20);
				player.setFireTicks(0);
				player.sendMessage(ChatColor.GREEN + "Geheilt!");
			} else if (args.length == 1) {
				if (player.getServer().getPlayer(args[0]) == null) {
					player.sendMessage(ChatColor.RED + "Dieser Spieler ist Offline!");
				} else {
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					targetPlayer.setHealth(20);
					targetPlayer.setFireTicks(0);
					player.sendMessage(ChatColor.GREEN + "Geheilt!");
				}
			}
		}
		return true;
	}
}
