// Stand-in for a Bukkit player: what is sent to it is printed as [Name] text and kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Server server;
	private final boolean op;
	private Location location;
	public double health = 20;
	public int fireTicks;

	public Player(String name, Server server, Location location, boolean op) {
		this.name = name;
		this.server = server;
		this.location = location;
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Sends straight to every online player, the sender included, without any chat event, unlike
	 * Bukkit.
	 */
	public void chat(String message) {
		for (Player player : server.getOnlinePlayers())
			player.sendMessage("<" + name + "> " + message);
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean isOp() {
		return op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/**
	 * Any value is accepted here, unlike Bukkit, which throws when health is outside zero to max
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	@Override
	public String toString() {
		return name + " " + location + " health " + health + " fire " + fireTicks + (op ? " op" : "");
	}
}
