/*
 * Exercises the eye command from the console. give finds players by name in any case, and reload
 * picks up an edited item name and radius. Bad amounts, extra words, unknown players and missing
 * permissions each get their configured reply.
 */
package com.ixtaro.treasureeyes;

import static org.junit.Assert.*;

import org.junit.Test;

public class TreasureEyeCommandsTest extends ConsoleFixture {

	@Test
	public void giveHandsOutEyes() {
		// The lower-case steve still finds Steve, since player lookup ignores case.
		assertTrue(run("join Steve", "eye give steve 3", "hand Steve").contains("Steve holds EYE_OF_ENDER x3 name=§dTreasure Eye lore"));
	}
	@Test
	public void reloadRereadsConfig() throws Exception {
		edit("&dTreasure Eye", "&6Gold Eye");
		edit("radius: 5", "radius: 2");
		assertTrue(run("join Steve", "eye reload", "eye give Steve", "hand Steve").contains("Steve holds EYE_OF_ENDER x1 name=§6Gold Eye lore=[§7Right-click to reveal treasure, §7within §e2"));
		assertEquals(2, main().radius);
	}
	@Test
	public void refusals() throws Exception {
		assertEquals("§cPlayer §eNobody §cis not online!\n", run("eye give Nobody"));
		run("join Steve");
		for(String usage : new String[] {"eye give Steve x", "eye give Steve 0", "eye reload now"}) {
			assertEquals("§eUsage: /eye give <player> [amount] | /eye reload\n", run(usage));
		}
		edit("&dTreasure Eye", "&6Gold Eye");
		// Console lines hold every permission, so as Steve is needed to reach the refusals. The
		// refused reload leaves the old name cached, as the next line checks.
		assertTrue(run("as Steve eye reload", "as Steve eye give Steve", "hand Steve").matches("(\\[to Steve] §cYou do not have permission to do that!\n){2}Steve holds nothing\n"));
		assertTrue(main().eye.toString().contains("§dTreasure Eye"));
	}
}
