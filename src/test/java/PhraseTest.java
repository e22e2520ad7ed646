/*
 * Checks the common-line query's order and episode lists, and that choosing a line by its index
 * draws its episodes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class PhraseTest {
	@BeforeClass
	public static void start() throws Exception {
		Program.start();
	}

	@Test
	public void commonPhrasesKnowTheirEpisodes() {
		ArrayList<Object[]> phrases = Phrase.getCommonPhrases();
		assertEquals(7, phrases.size());
		// Index 2 is the third most said line; its episode ids come from group_concat split on
		// commas.
		assertEquals("We have a delivery.", phrases.get(2)[0]);
		assertEquals(Arrays.asList(1, 4, 8), ((PhraseInfo) phrases.get(2)[1]).episode_ids);
		assertEquals("Huh?", phrases.get(3)[0]);
		assertEquals(Arrays.asList(7), ((PhraseInfo) phrases.get(3)[1]).episode_ids);
	}

	@Test
	public void choosingALineDrawsItsEpisodes() throws Exception {
		// phrase_index picks from getCommonPhrases' list.
		Program.sketch.phrase_index = 2;
		Program.show(InYear2525.DIALOG_VS_EPISODE);
		assertFalse(Program.blank());
		assertFalse(Program.sketch.loading);
	}
}
