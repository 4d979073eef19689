/*
 * Runs the plugin through the console stub. Each test starts with no config.yml, loads the plugin
 * from target/classes into a new Server, and joins Alice and Bob. run clears a player's messages,
 * sends one command as that player, and returns the player's own live list, which the next run
 * empties again.
 */
package me.Wellanix.AceGamesCore;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class AceGamesCoreTest {
	private final File config = new File("plugins/AceGamesCore/config.yml");
	private Server server;
	private Player alice, bob;

	@Before
	public void start() throws Exception {
		// Deleting the file makes every test begin from the plugin's defaults, whatever
		// motdGreetsFromConfig wrote.
		config.delete();
		enable();
	}

	private void enable() throws Exception {
		server = new Server(new File("target/classes"));
		server.line("join Alice");
		server.line("join Bob");
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	private List<String> run(Player player, String command) throws Exception {
		player.messages.clear();
		server.line(player.getName() + " " + command);
		return player.messages;
	}

	@Test
	public void motdGreetsFromConfig() throws Exception {
		assertTrue(Files.readString(config.toPath()).contains("Welcome: Welcome to the world %w!"));
		// %w is filled with the world name: "Welcome to the world %w!" in world "world" gives
		// "Welcome to the world world!".
		assertEquals(List.of("Welcome message:Welcome to the world world!"), run(alice, "/motd"));
		Files.writeString(config.toPath(), "Welcome: Hello %w\n");
		// Rebuilding the Server makes the plugin read the rewritten config.yml; alice and bob then
		// point at newly joined players.
		enable();
		assertEquals(List.of("Welcome message:Hello world"), run(alice, "/motd"));
	}

	@Test
	public void atpTeleports() throws Exception {
		assertEquals(List.of("\u00a7cUsage: /atp <Player>"), run(alice, "/atp"));
		run(alice, "/atp Bob");
		assertSame(bob.getLocation(), alice.getLocation());
		server.line("join Carol");
		run(alice, "/atp Bob Carol");
		assertSame(server.getPlayer("Carol").getLocation(), bob.getLocation());
		assertEquals(List.of("\u00a7cThis Player is Offline!"), run(alice, "/atp Dave"));
		// Nothing is asserted: the test only needs the console sender not to throw.
		server.line("console /atp Bob");
	}

	@Test
	public void ahealHeals() throws Exception {
		server.line("Alice hurt 5");
		server.line("Bob burn 100");
		assertEquals(List.of("\u00a7aHealed!"), run(alice, "/aheal"));
		run(alice, "/ahl Bob");
		assertEquals(20, alice.health, 0);
		assertEquals(0, bob.fireTicks);
		assertEquals(List.of("\u00a7cThis Player is Offline!"), run(alice, "/ahl Dave"));
	}

	@Test
	public void helpPage() throws Exception {
		// This must be a copy, since the second run below clears the list that the first run
		// returned.
		List<String> help = List.copyOf(run(alice, "/acegamescore"));
		assertEquals("\u00a77/ace (Helpsite)", help.get(2));
		assertEquals(help, run(alice, "/ace"));
	}

	@Test
	public void linksComeFromConfig() throws Exception {
		assertEquals("\u00a7ahttps://example.org/bukkit", run(alice, "/abukkit").get(1));
		assertEquals("\u00a7ahttps://example.org/curse", run(alice, "/acurse").get(1));
		assertEquals("\u00a7ahttps://example.org", run(alice, "/web").get(1));
	}

	@Test
	public void blacklistStopsNonOperators() throws Exception {
		assertEquals("Bob placed AIR", server.line("Bob place TNT"));
		// Since Alice's messages were never cleared, this single entry proves that the refused TNT
		// placement sent Bob's chat line to every player.
		assertEquals(List.of("<Bob> Ich wollte ein bisschen \u00a74TNT platzieren!"), alice.messages);
		server.line("join Carol op");
		assertEquals("Carol placed TNT", server.line("Carol place TNT"));
		assertEquals("Bob placed STONE", server.line("Bob place STONE"));
	}
}
