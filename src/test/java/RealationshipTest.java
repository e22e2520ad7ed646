/*
 * Checks the together query for character 8 and that the circle view draws red only when a
 * character is chosen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

public class RealationshipTest {
	@BeforeClass
	public static void start() throws Exception {
		Program.start();
	}

	@Test
	public void togetherMeansATopCharacterOfAnEpisode() {
		Character.createViewforRelatedCharacters();
		TreeSet<Integer> ids = new TreeSet<Integer>();
		// Zapp Brannigan: the only other episode he speaks in has more than ten speakers, he among the last
		for (Character character : Character.getCommonlyTogetherCharacters(8)) {
			ids.add(character.id);
		}
		assertEquals("[1, 2, 3, 8, 9]", ids.toString());
	}

	@Test
	public void linksOnlyAChosenCharacter() throws Exception {
		Program.sketch.character_id = 0;
		Program.show(InYear2525.CHARACTER_VS_CHARACTER);
		assertFalse(Program.blank());
		// With character_id 0 the view must draw no red at all, neither a chosen dot nor a link.
		assertEquals(0, Program.redPixels());
		Program.sketch.character_id = 8;
		Program.show(InYear2525.CHARACTER_VS_CHARACTER);
		// Character 8 draws red links to the characters it is together with, more than 500 red
		// pixels.
		assertTrue(Program.redPixels() > 500);
		assertFalse(Program.sketch.loading);
	}
}
