// Stand-in for the Minecraft server: loads one plugin jar, and its console's lines play the players.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this one is a concrete class that loads plugin.yml's main class
 * and enables it on construction.
 */
public class Server {
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	public Server(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	/**
	 * Only an exact, case-insensitive name matches here, unlike Bukkit's getPlayer, which also
	 * accepts a unique name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// One console line: join NAME [op], NAME|console /COMMAND [ARGS], NAME place|hurt|burn VALUE, or list; returns what it shows.
	public String line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Player player = getPlayer(words[0]);
		CommandSender sender = words[0].equals("console") ? System.out::println : player;
		if (words[0].equals("join")) {
			Location spawn = new Location(world, 10 * players.size(), 64, 0);
			players.put(words[1].toLowerCase(), new Player(words[1], this, spawn, words.length > 2 && words[2].equals("op")));
		} else if (words[0].equals("list")) {
			return players.values().stream().map(Player::toString).collect(Collectors.joining("\n"));
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			// The result of onCommand is ignored here, unlike Bukkit, which sends the command's
			// usage message when it returns false.
			if (plugin.getDescription().declares(label))
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
			else
				sender.sendMessage("Unknown command.");
		} else if (words[1].equals("place")) {
			Block block = new Block(Material.valueOf(words[2].toUpperCase()));
			pluginManager.callEvent(new BlockPlaceEvent(block, player));
			return player.getName() + " placed " + block.getType();
		} else if (words[1].equals("hurt")) {
			player.health -= Double.parseDouble(words[2]);
		} else if (words[1].equals("burn")) {
			player.fireTicks = Integer.parseInt(words[2]);
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server(new File(args[0]));
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop")) {
			try {
				String shown = server.line(line);
				if (shown != null)
					System.out.println(shown);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}
}
