/*
 * Checks episode and character lookups against the sample database and that the episode table
 * draws, with the program started once before all tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

public class EpisodeTest {
	@BeforeClass
	public static void start() throws Exception {
		Program.start();
	}

	@Test
	public void listsEachSpeakerOfAnEpisodeOnce() {
		ArrayList<String> names = new ArrayList<String>();
		for (Character character : Episode.find(9).characters()) {
			names.add(character.name);
		}
		assertEquals("[Philip J. Fry, Bender, Professor Farnsworth, Scruffy]", names.toString());
	}

	@Test
	public void findsAnIconOnTheClassPath() throws Exception {
		Character scruffy = Character.find(12);
		assertFalse(scruffy.isIconPresent());
		File icon = new File(scruffy.icon_filepath() + ".png");
		icon.getParentFile().mkdirs();
		// A one-byte file is enough for isIconPresent to turn true; the finally deletes it so
		// other tests still see no icon.
		Files.write(icon.toPath(), new byte[] {1});
		try {
			assertTrue(scruffy.isIconPresent());
		} finally {
			icon.delete();
		}
	}

	@Test
	public void drawsTheEpisodeTable() throws Exception {
		Program.show(InYear2525.EPISODE_VS_CHARACTER);
		assertFalse(Program.blank());
		// The table view must leave the loader stopped.
		assertFalse(Program.sketch.loading);
	}
}
