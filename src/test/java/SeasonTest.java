/*
 * Checks the per-season speaker counts and that each visualization option draws season 3 and stops
 * the loader.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.bezier.data.sql.SQLite;

import org.junit.BeforeClass;
import org.junit.Test;

public class SeasonTest {
	@BeforeClass
	public static void start() throws Exception {
		Program.start();
	}

	@Test
	public void countsTheSeasonsEpisodesEachCharacterSpeaksIn() {
		List<String> rows = new ArrayList<String>();
		// The shared cursor is read straight away, before any other query moves it.
		SQLite result = Season.charactersAppearancesPerSeason(2);
		while (result.next()) {
			rows.add(result.getString("name") + "=" + result.getInt("total"));
		}
		// Ties on total are ordered by name, as with Bender and Philip J. Fry, both at 3.
		assertEquals(Arrays.asList("Bender=3", "Philip J. Fry=3", "Turanga Leela=2", "Amy Wong=1", "Dr. Zoidberg=1",
				"Hermes Conrad=1", "Kif Kroker=1", "Mom=1", "Professor Farnsworth=1", "Scruffy=1", "Zapp Brannigan=1"), rows);
	}

	@Test
	public void eachOptionDrawsTheSeason() throws Exception {
		Program.sketch.season_id = 3;
		// Each option draws the same season, and each must leave a non-blank canvas.
		for (int type : new int[] {InYear2525.TABLE, InYear2525.WORD_CLOUD, InYear2525.BAR_GRAPH}) {
			Program.sketch.visualizationType = type;
			Program.show(InYear2525.SEASON_CHARACTER_COUNT);
			assertFalse("option " + type, Program.blank());
			assertFalse(Program.sketch.loading);
		}
	}
}
