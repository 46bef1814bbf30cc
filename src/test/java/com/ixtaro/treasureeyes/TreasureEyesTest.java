/*
 * Exercises enabling and disabling the plugin. Enabling writes config.yml and builds the eye from
 * it, and a restart reads an edited file. Disabling removes placed stands. The placeholder
 * expansion reports cooldown and track time. Enabling still completes without PlaceholderAPI.
 */
package com.ixtaro.treasureeyes;

import static org.junit.Assert.*;

import console.ServerConsole;

import org.junit.Test;

public class TreasureEyesTest extends ConsoleFixture {

	@Test
	public void enablingWritesConfigAndBuildsTheEye() {
		assertTrue(CONFIG.exists());
		// The lore shows the default radius 5, track time 10 and cooldown 30, the values the other
		// tests edit.
		assertEquals("EYE_OF_ENDER x1 name=§dTreasure Eye lore=[§7Right-click to reveal treasure, §7within §e5 §7blocks for §e10§7s., §7Cooldown: §e30§7s] enchants={DURABILITY=1} flags=[HIDE_ENCHANTS]", main().eye.toString());
	}
	@Test
	public void editedConfigIsKeptAndRead() throws Exception {
		// The plugin is disabled before the edit and enabled again, so the new name comes from
		// reading the kept file at enable, not from a reload.
		ServerConsole.stop();
		edit("&dTreasure Eye", "&6Gold Eye");
		ServerConsole.start(true);
		assertTrue(main().eye.toString().contains("name=§6Gold Eye lore"));
	}
	@Test
	public void disablingRemovesStands() {
		assertTrue(run("join Steve", "perm Steve treasure.eyes.use", "eye give Steve", "block 1 64 1 GOLD_ORE", "click Steve RIGHT_CLICK_AIR", "stands").endsWith("\n1 armor stand(s)\n"));
		ServerConsole.stop();
		// stop only disables the plugin and leaves the world in place, so 0 shows the plugin
		// removed its stand itself.
		assertEquals("0 armor stand(s)\n", run("stands"));
	}
	@Test
	public void placeholdersFollowTrackTimeAndCooldown() throws Exception {
		String line = "papi Steve %treasureeyes_cooldown_seconds% %treasureeyes_COOLDOWN_formatted% %treasureeyes_tracktime_seconds% %treasureeyes_tracktime_formatted% %treasureeyes_nothing%";
		// Before any use the timers read Ready and Inactive. The key after the prefix matches in
		// any case, as COOLDOWN shows. An unknown key stays as written.
		assertEquals("§aReady §aReady §7Inactive §7Inactive %treasureeyes_nothing%\n", run("join Steve", line));
		run("perm Steve treasure.eyes.use", "eye give Steve", "click Steve RIGHT_CLICK_AIR", "wait 3");
		// Three seconds after a use, cooldown 30 leaves 27 and track time 10 leaves 7, both raw
		// and formatted.
		assertEquals("27 27s 7 7s %treasureeyes_nothing%\n", run(line));
	}
	@Test
	public void enablesWithoutPlaceholderAPI() throws Exception {
		ServerConsole.stop();
		ServerConsole.start(false);
		// start is called directly here, with no output reset, so run with no lines returns the
		// startup messages.
		assertTrue(run().matches("(?s).*§cFAILURE! §eCould not detect PlaceholderAPI!.*Completed startup.*"));
	}
}
