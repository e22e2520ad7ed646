/*
 * Checks that the menus are filled from the sample database and that switching to a section with
 * no view leaves the canvas blank.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;

import org.junit.BeforeClass;
import org.junit.Test;

public class MagicTest {
	@BeforeClass
	public static void start() throws Exception {
		Program.start();
	}

	/**
	 * Texts of the menu's items in menu order, so tests can compare whole menus.
	 */
	static List<String> items(JMenu menu) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < menu.getItemCount(); i++) {
			items.add(menu.getItem(i).getText());
		}
		return items;
	}

	@Test
	public void menusHoldTheSampleData() {
		assertEquals(Arrays.asList("1", "2", "3"), items(Program.magic.menuSeasons));
		List<String> characters = items(Program.magic.menuBarCharacters.getMenu(0));
		// Twelve names, checked for size and a sample, not for order.
		assertEquals(12, characters.size());
		assertTrue(characters.containsAll(Arrays.asList("Philip J. Fry", "Mom", "Scruffy", "Nibbler")));
		assertEquals(Arrays.asList("Good news, everyone!", "Bite my shiny metal ass.", "We have a delivery.", "Huh?",
				"Shut up and take my money!", "Sweet lion of Zion!", "Why not Zoidberg?"),
				items(Program.magic.menuBarDialogues.getMenu(0)));
	}

	@Test
	public void sectionsWithNoViewClearTheCanvas() throws Exception {
		Program.sketch.visualizationType = InYear2525.TABLE;
		Program.show(InYear2525.SEASON_CHARACTER_COUNT);
		assertTrue(!Program.blank());
		Program.show(InYear2525.DIALOG_VS_CHARACTER);
		// Drawing a season first marks the canvas, so blankness here shows the dialog section
		// cleared it.
		assertTrue(Program.blank());
	}
}
