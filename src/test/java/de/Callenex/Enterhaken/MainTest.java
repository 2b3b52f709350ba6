/*
 * Drives the whole plugin through Bukkit.main, feeding commands and player actions as input lines
 * and checking both the printed text and the saved config.yml. The config is deleted before each
 * test, but start calls within one test share it, so a later run sees what an earlier one saved.
 */
package de.Callenex.Enterhaken;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.event.player.PlayerFishEvent;
import org.junit.*;

public class MainTest {
	private static final Path CONFIG = Paths.get("plugins/Enterhaken/config.yml");

	@Before
	public void removeConfig() throws IOException { Files.deleteIfExists(CONFIG); }

	/**
	 * Runs one server session with the given lines as standard input and returns everything it
	 * printed, decoded as UTF-8.
	 */
	private static String start(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	private static String config() throws IOException { return new String(Files.readAllBytes(CONFIG), "UTF-8"); }

	@Test
	public void startWritesTheDefaults() throws Exception {
		assertEquals("Enterhaken Aktiviert.\n", start());
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(CONFIG));
	}

	@Test
	public void helpReloadAndLanguage() throws Exception {
		String out = start("/enterhaken", "/enterhaken reload", "/enterhaken lang", "/enterhaken lang en", "/enterhaken");
		assertTrue(out.contains("§6[Enterhaken] <-") && out.contains("§2Die config.yml") && out.contains("§2The config.yml"));
		assertTrue(out.contains("] §2Die Config wurde") && out.contains("Sprache Deutsch") && config().contains("english: true"));
		start("/enterhaken lang de");
		assertTrue(config().contains("english: false"));
	}

	@Test
	public void setworldAndDelworld() throws Exception {
		// The second setworld in world hits the duplicate reply; after moving to nether, the third
		// setworld adds it.
		String out = start("/enterhaken setworld", "/enterhaken setworld", "world nether", "/enterhaken setworld");
		assertTrue(out.contains("gesetzt\n§6[Enterhaken]  The world already are in the list.\n§6"));
		assertTrue(config().contains("Welten:\n- world\n- nether\n"));
		assertTrue(start("world nether", "/enterhaken delworld").endsWith("Enterhacken entfernt\n"));
		assertTrue(config().contains("Welten:\n- world\n"));
	}

	@Test
	public void tooManyArgumentsThenNoPermission() throws Exception {
		// After deop, hasPermission is false, so the bare command gives the no-permission reply.
		assertTrue(start("/enterhaken a b c", "deop", "/enterhaken").endsWith("variabeln! §7Nutze /enterhaken\n§4Dazu hast du keine Rechte\n"));
	}

	@Test
	public void hookPullsInListedWorldsWhenInGround() throws Exception {
		// Fishing before setworld, and fishing in the unlisted nether, print nothing; a hook at
		// 10,74,0 seen from 0,64,0 prints half the difference, 5,5,0.
		String out = start("fish 10 74 0", "/enterhaken setworld", "fish 10 74 0", "world nether", "fish 1 1 1");
		assertTrue(out.endsWith("gesetzt\nVelocity: 5.0,5.0,0.0\nSound: ENDERDRAGON_WINGS\n"));
		assertTrue(start("fish 0 66 0").contains("Velocity: 0.0,1.0,0.0"));
		// With state FISHING the null player is never dereferenced, because the state check comes
		// first.
		new Enterhaken().onFish(new PlayerFishEvent(null, null, PlayerFishEvent.State.FISHING));
		assertFalse(start("/enterhaken delworld", "fish 0 66 0").contains("Velocity"));
	}
}
