/*
 * Exercises using the eye. Before each test Steve has the use permission and three eyes, and five
 * blocks are placed around his join point 0.5, 64, 0.5. The tests check which blocks get marker
 * stands, how track time and cooldown answer a second use, what a block break removes, and that
 * refused uses change nothing.
 */
package com.ixtaro.treasureeyes;

import static org.junit.Assert.*;

import com.ixtaro.treasureeyes.utils.SecondsConversion;

import org.junit.Before;
import org.junit.Test;

public class EyeUsageTest extends ConsoleFixture {
	/**
	 * The tail of each stand's printed line after its z value, so a match also checks that the
	 * stand is small, invisible, glowing, a marker and without gravity.
	 */
	private static final String STAND = ",yaw=0.0,pitch=0.0} small=true visible=false gravity=false glowing=true marker=true";

	@Before
	public void steveHoldsEyes() {
		// The tests expect three stands: on the diamond ore, the chest and the spawner. Stone at
		// 1,64,0 gets none, and neither does coal ore at x=9, outside the default radius of 5.
		run("join Steve", "perm Steve treasure.eyes.use", "eye give Steve 3", "block 1 64 1 DIAMOND_ORE", "block -2 63 0 CHEST", "block 0 65 -3 MOB_SPAWNER", "block 1 64 0 STONE", "block 9 64 0 COAL_ORE");
	}
	@Test
	public void marksTreasureInTheBox() {
		String printed = run("click Steve RIGHT_CLICK_BLOCK", "stands", "hand Steve");
		// x2 shows that the use consumed one of the three eyes.
		assertTrue(printed.startsWith("[to Steve] §aThe eye reveals") && printed.contains("\n3 armor") && printed.contains("holds EYE_OF_ENDER x2"));
		// Each stand sits at the block's corner plus 0.75, 0, 0.25: block 1,64,1 gives
		// 1.75,64.0,1.25, and block -2,63,0 gives -1.25,63.0,0.25.
		for(String at : new String[] {"x=1.75,y=64.0,z=1.25", "x=-1.25,y=63.0,z=0.25", "x=0.75,y=65.0,z=-2.75"}) {
			assertTrue(printed.contains(at + STAND));
		}
	}
	@Test
	public void detectFlagsLimitGroups() throws Exception {
		edit("ores: true", "ores: false");
		edit("chests: true", "chests: false");
		// With ore and chest detection off, only the spawner at 0,65,-3 is still marked.
		assertTrue(run("eye reload", "click Steve RIGHT_CLICK_AIR", "stands").endsWith("x=0.75,y=65.0,z=-2.75" + STAND + " holding CHEST x1\n1 armor stand(s)\n"));
	}
	@Test
	public void trackTimeEndsAndRemovesStands() {
		// Nine of the ten tracking seconds in, a second use is refused as already active and the
		// three stands stay. One more second ends tracking and removes them all.
		assertTrue(run("click Steve RIGHT_CLICK_AIR", "wait 9", "click Steve RIGHT_CLICK_AIR", "stands").matches("(?s).*already active!.*\n3 armor.*"));
		assertEquals("0 armor stand(s)\n", run("wait 1", "stands"));
		assertTrue(main().activeTime.isEmpty());
	}
	@Test
	public void cooldownBranches() throws Exception {
		edit("cooldown: 30", "cooldown: 75");
		run("eye reload", "click Steve RIGHT_CLICK_AIR", "wait 10");
		assertTrue(run("click Steve RIGHT_CLICK_AIR").contains("wait §e1m 5s §c"));
		edit("cooldownFormatted: true", "cooldownFormatted: false");
		assertTrue(run("eye reload", "click Steve RIGHT_CLICK_AIR").contains("wait §e65 §c"));
		edit("cooldown: 75", "cooldown: 0");
		// With cooldown 0 and the earlier 75 run out, the use goes through. The next use, once
		// tracking has ended, spends the third eye, so Steve holds nothing: the two refused clicks
		// spent none.
		assertTrue(run("eye reload", "wait 65", "click Steve RIGHT_CLICK_AIR").endsWith("around you!\n(cancelled)\n"));
		assertTrue(run("wait 10", "click Steve RIGHT_CLICK_AIR", "hand Steve").endsWith("around you!\n(cancelled)\nSteve holds nothing\n"));
	}
	@Test
	public void breakingMarkedBlockRemovesOnlyItsStand() {
		String printed = run("click Steve RIGHT_CLICK_AIR", "break Steve -2 63 0", "stands");
		// Breaking the chest removes only the stand at -1.25.
		assertTrue(printed.endsWith("\n2 armor stand(s)\n") && !printed.contains("x=-1.25"));
		// armorStandTask shrinks from three to two, in step with the stands left.
		assertEquals(2, main().armorStandTask.size());
	}
	@Test
	public void refusalsMarkAndConsumeNothing() throws Exception {
		run("join Alex world_nether", "perm Alex treasure.eyes.use", "eye give Alex", "join Bob", "eye give Bob");
		edit("&dTreasure Eye", "&6Gold Eye");
		// Alex is refused in the nether and Bob for lacking permission. A left click prints
		// nothing. After the rename and reload, Steve's eyes with the old name no longer act, and
		// Alex keeps his one eye.
		String printed = run("click Alex RIGHT_CLICK_AIR", "click Bob RIGHT_CLICK_AIR", "click Steve LEFT_CLICK_AIR", "eye reload", "click Steve RIGHT_CLICK_AIR", "stands", "hand Alex");
		assertTrue(printed.matches("\\[to Alex] §cThe treasure eye does not .*\n\\(cancelled\\)\n\\[to Bob] §cYou do not have .*\n\\(cancelled\\)\n.*reloaded.\n0 armor stand\\(s\\)\nAlex holds EYE_OF_ENDER x1 .*\n"));
	}
	@Test
	public void secondsToStringLeavesOutZeroParts() {
		// 3605 seconds has no whole minute, so the m part is left out.
		assertEquals("1h 5s", SecondsConversion.secondsToString(3605));
		assertEquals("1m 5s", SecondsConversion.secondsToString(65));
		assertEquals("0s", SecondsConversion.secondsToString(0));
	}
}
