/*
 * Sets up each test: it deletes config.yml, captures standard output and enables the plugins, so
 * the plugin writes a fresh default config; afterwards it disables the plugin and restores output.
 * run feeds console lines and returns what they printed. edit rewrites text in the config. main
 * fetches the enabled plugin instance.
 */
package com.ixtaro.treasureeyes;

import console.ServerConsole;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Before;

/** Starts the server through the console start on a fresh config.yml and runs console lines. */
public abstract class ConsoleFixture {
	static final File CONFIG = new File("plugins/TreasureEyes/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream standardOut = System.out;

	@Before
	public void start() throws Exception {
		CONFIG.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		ServerConsole.start(true);
		// Startup output is dropped, so the first run returns only what the test's own lines
		// print.
		out.reset();
	}
	@After
	public void stop() {
		ServerConsole.stop();
		System.setOut(standardOut);
	}
	/** What was printed since the last run, these lines included. */
	String run(String... lines) {
		for(String line : lines) {
			ServerConsole.run(line);
		}
		String printed = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return printed;
	}
	/**
	 * Every occurrence is replaced; the plugin sees the change only after an eye reload or a
	 * restart.
	 */
	static void edit(String from, String to) throws Exception {
		Files.write(CONFIG.toPath(), new String(Files.readAllBytes(CONFIG.toPath())).replace(from, to).getBytes());
	}
	static TreasureEyes main() {
		return (TreasureEyes) Bukkit.getPluginManager().getPlugin("TreasureEyes");
	}
}
