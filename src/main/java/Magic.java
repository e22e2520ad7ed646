/*
 * Builds the application window: a top bar with the Main menu that picks a section, the Processing
 * sketch in the middle, and a bottom bar of Seasons, Season Options, Major Characters and
 * Dialogues menus filled from the database. Every menu handler writes one field of the shared
 * sketch gF and calls its show(), so the sketch redraws from those fields. The order matters: the
 * sketch is created and initialised, DataMapper.connect(gF) opens the database, and only then are
 * the menus populated. Optional menus start hidden and each Main item reveals the ones its section
 * uses.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

public class Magic extends JPanel {
	
	/**
	 * The sketch every handler drives; it is also the PApplet that DataMapper.connect receives.
	 */
	private InYear2525 gF;
    	JMenuBar menuBarCharacters,menuBarMain,menuBarSeasons,menuBarDialogues;
        JMenu  menuMain,menuSeasons,menuItemSeasonsOptions;
	JPanel jpanelBottom;


	public Magic()
	{
		setBackground(new Color(0, 0, 0));
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		
		System.out.println("Loading.....");
        gF = new InYear2525(400,400);


		//Application Bar for - Main function   
		JPanel jpanelTop = new JPanel();
		Dimension dTop = new Dimension(1024,30);
        	jpanelTop.setMaximumSize(dTop);
        	jpanelTop.setMinimumSize(dTop);
        	jpanelTop.setPreferredSize(dTop);
        	jpanelTop.setBackground(Color.YELLOW);

        	// init() starts the embedded sketch so that its setup() sizes the canvas and creates
        	// ControlP5.
        	gF.init();
		add(Box.createRigidArea(new Dimension(0,0)));
		add(jpanelTop);
 
		//Main Menu
		menuBarMain = new JMenuBar();
		menuMain = new JMenu("Main");
		menuBarMain.setSize(1024,30);        
        menuBarMain.add(menuMain);
        jpanelTop.add(menuBarMain).setBounds(0,0,5,5);//x,y,width,height
		
	//Items for menu
        JMenuItem menuItemMain1 = new JMenuItem("Characters vs Dialogs vs (Episodes|Seasons)");
        menuMain.add(menuItemMain1);
        JMenuItem menuItemMain2 = new JMenuItem("Episode vs Characters");
        menuMain.add(menuItemMain2);
        JMenuItem menuItemMain3 = new JMenuItem("Season = characters vs count on dialog or on number of episodes");
        menuMain.add(menuItemMain3);
        JMenuItem menuItemMain4 = new JMenuItem("Dialog vs Character");
        menuMain.add(menuItemMain4);
        JMenuItem menuItemMain5 = new JMenuItem("Dialog vs Episodes");
        menuMain.add(menuItemMain5);
        JMenuItem menuItemMain6 = new JMenuItem("Character vs Character");
        menuMain.add(menuItemMain6);
	
	//Application Bar for - Other function   
		jpanelBottom = new JPanel();
		jpanelBottom.setOpaque(true);
		// With a null layout the bottom bar places children only by the setBounds calls below:
		// Seasons at x 20, Season Options at 150, Major Characters at 450 and Dialogues at 750,
		// each 30 pixels high.
		jpanelBottom.setLayout(null);
		Dimension dBottom = new Dimension(1024,30);
		jpanelBottom.setMaximumSize(dBottom);
        	jpanelBottom.setMinimumSize(dBottom);
        	jpanelBottom.setPreferredSize(dBottom);
        	jpanelBottom.setBackground(Color.LIGHT_GRAY);

		// The page-axis BoxLayout stacks the top bar, the sketch and the bottom bar vertically in
		// the order they are added.
		add(gF);
		add(Box.createRigidArea(new Dimension(0,0)));
		add(jpanelBottom);
		add(Box.createRigidArea(new Dimension(4,0)));

		
		// Menu for a list of all Seasons
		menuBarSeasons = new JMenuBar();
        	// Must precede the menu loops below, which all query through the connection opened
        	// here.
        	DataMapper.connect(gF);
		
		menuSeasons = new JMenu("Seasons");
		menuBarSeasons.add(menuSeasons);	
		jpanelBottom.add(menuBarSeasons).setBounds(20 ,0,120,30); //x,y,width,height
		 // Each season gets an item whose listener captures that Season and, on click, stores its
		 // id as season_id before redrawing.
		 for (final Season s: Season.all()) {
          	JMenuItem m = new JMenuItem(s.number.toString());
		menuSeasons.add(m);
		m.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent event)
		     {	
			gF.season_id = s.id;
			gF.show();
		     }
		});
         }
		//Menu Item for seasons options and callback buttons
		
		menuItemSeasonsOptions = new JMenu("Season Options");
		// Grouping the three radio items keeps only one selected; none is selected at start even
		// though the sketch defaults to the bar graph.
		ButtonGroup buttonGroupSeasons = new ButtonGroup();

		jpanelBottom.add(menuItemSeasonsOptions).setBounds(150 ,0,120,30);

		JRadioButtonMenuItem menuRadioItemSeasonsCloud = new JRadioButtonMenuItem("Word Cloud", false);
		JRadioButtonMenuItem menuRadioItemSeasonsTable = new JRadioButtonMenuItem("Table", false);
		JRadioButtonMenuItem menuRadioItemSeasonsBarGraph = new JRadioButtonMenuItem("Bar Graph", false);

		  
                buttonGroupSeasons.add(menuRadioItemSeasonsCloud);
            	buttonGroupSeasons.add(menuRadioItemSeasonsTable);
		buttonGroupSeasons.add(menuRadioItemSeasonsBarGraph);

                menuItemSeasonsOptions.add(menuRadioItemSeasonsCloud);
                menuItemSeasonsOptions.add(menuRadioItemSeasonsTable);
                menuItemSeasonsOptions.add(menuRadioItemSeasonsBarGraph);
		menuItemSeasonsOptions.setDelay(0);

		//Action Listener for radio buttons of custom items
		menuRadioItemSeasonsCloud.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent event)
		     {	
		     	gF.visualizationType = InYear2525.WORD_CLOUD;
		     	gF.show();
		     }
		});
		menuRadioItemSeasonsTable.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent event)
		     {	
		     	gF.visualizationType = InYear2525.TABLE;
		     	gF.show();
		     }
		});
		menuRadioItemSeasonsBarGraph.addActionListener(new ActionListener() {
		     public void actionPerformed(ActionEvent event)
		     {	
		     	gF.visualizationType = InYear2525.BAR_GRAPH;
		     	gF.show();
		     }
		});
		
		
        // Menu bar for the list of major characters
		menuBarCharacters = new JMenuBar();
		JMenu menuCharacters = new JMenu("Major Characters");
		menuBarCharacters.add(menuCharacters);	
                jpanelBottom.add(menuBarCharacters).setBounds(450 ,0,150,30);

		// One check box per character from Character.all(); the items are not grouped, and every
		// click, checking or unchecking, sets character_id to that character.
		for(final Character character: Character.all()){
                  JCheckBoxMenuItem menuItemCharacters = new JCheckBoxMenuItem(character.name);
                menuCharacters.add(menuItemCharacters);
		 menuItemCharacters.addActionListener(new ActionListener() 
		{
		    public void actionPerformed(ActionEvent event)
		    {
			gF.character_id = character.id;
			gF.show();
		    }
		});
               }
	
		// Menu bar for dialogues
		menuBarDialogues = new JMenuBar();
		JMenu menuDialogues = new JMenu("Dialogues");
		menuBarDialogues.add(menuDialogues);	
                jpanelBottom.add(menuBarDialogues).setBounds(750,0,80,30); //x,y,width,height

	int i = 0;
	for(Object[] phrase: Phrase.getCommonPhrases()){
	final int index = i;
	// The second argument is the item's mnemonic key code; i++ passes the current position and
	// then advances it, so item k carries index k, the position charactersDialogPerSeasonTable
	// looks up.
	JMenuItem menuItemDialogues = new JMenuItem((String) phrase[0], i++);
	 menuDialogues.add(menuItemDialogues);
	 menuItemDialogues.addActionListener(new ActionListener() 
	 {
	     public void actionPerformed(ActionEvent event)
	     {	
		gF.phrase_index = index;
		gF.show();		
	     }
	  });


        }

        //hide all optional menu items, which depends on current app state
        hideMenus();

	//Actions for Menu Items
	menuItemMain1.addActionListener(new ActionListener() 
	{
	    // Section 0 only clears the canvas; the Major Characters and Dialogues bars are shown for
	    // it.
	    public void actionPerformed(ActionEvent e)
	    {
		System.out.println("Characters vs Dialogs vs (Episodes|Seasons) menu option was selected");
		gF.section = InYear2525.CHARACTER_DIALOG_PER_SEASON;
		gF.show();
		hideMenus();
		menuBarCharacters.setVisible(true);
		menuBarDialogues.setVisible(true);
	    }
	});
	menuItemMain2.addActionListener(new ActionListener() 
	{
	    // The menus revealed match this section: characters, seasons and the season display
	    // options.
	    public void actionPerformed(ActionEvent e)
	    {
		System.out.println("Episode vs Characters menu option was selected");
		gF.section = InYear2525.EPISODE_VS_CHARACTER;
		gF.show();

		//hide extra menu items, and add only enabled for current section
		hideMenus();
		menuBarCharacters.setVisible(true);
		menuBarSeasons.setVisible(true);
		menuSeasons.setVisible(true);
		menuItemSeasonsOptions.setVisible(true);
	    }
	});
	menuItemMain3.addActionListener(new ActionListener() 
	{
	    // hideMenus() runs before show() here, unlike the other items; all four bottom menus are
	    // revealed, and the season view reads season_id and visualizationType.
	    public void actionPerformed(ActionEvent e)
	    {
		System.out.println("Season = characters vs count on dialog or on number of episodes menu option was selected");
		hideMenus();
		gF.section = InYear2525.SEASON_CHARACTER_COUNT;
		gF.show();

		menuBarCharacters.setVisible(true);
		menuBarDialogues.setVisible(true);
		menuBarSeasons.setVisible(true);
		menuSeasons.setVisible(true);
		menuItemSeasonsOptions.setVisible(true);
	    }
	});
	menuItemMain4.addActionListener(new ActionListener() 
	{
	    // show() draws nothing for this section beyond clearing; only the Major Characters and
	    // Dialogues bars are revealed.
	    public void actionPerformed(ActionEvent e)
	    {
		gF.section = InYear2525.DIALOG_VS_CHARACTER;
		gF.show();
		System.out.println("Dialog vs Character menu option was selected");
		hideMenus();
		menuBarCharacters.setVisible(true);
		menuBarDialogues.setVisible(true);
	    }
	});
	menuItemMain5.addActionListener(new ActionListener() 
	{
	    // This section lists episode titles for phrase_index, so the Dialogues menu is revealed to
	    // change it, along with the season menus.
	    public void actionPerformed(ActionEvent e)
	    {
		System.out.println("Dialog vs Episodes menu option was selected");
		gF.section = InYear2525.DIALOG_VS_EPISODE;
		gF.show();

		hideMenus();
		menuBarSeasons.setVisible(true);
		menuSeasons.setVisible(true);		
		menuItemSeasonsOptions.setVisible(true);

		menuBarDialogues.setVisible(true);
	    }
	});
	menuItemMain6.addActionListener(new ActionListener() 
	{
	    // Only the Major Characters bar is revealed for the character relationship view.
	    public void actionPerformed(ActionEvent e)
	    {
		System.out.println("Character vs Character menu option was selected");
		gF.section = InYear2525.CHARACTER_VS_CHARACTER;
                gF.show();

                hideMenus();
                menuBarCharacters.setVisible(true);
	    }
	});

	}
	/**
	 * Both a menu bar and its menu are hidden, so handlers that re-show Seasons set both visible
	 * again; Season Options has no bar and is toggled directly.
	 */
	public void hideMenus(){
        menuBarSeasons.setVisible(false);
        menuBarCharacters.setVisible(false);
        menuSeasons.setVisible(false);
        menuBarDialogues.setVisible(false);
        menuItemSeasonsOptions.setVisible(false);
	}
   

	/**
	 * Builds the fixed 1024 by 768 window; pack() sizes it from that preferred size, and closing
	 * it exits the program.
	 */
	public static void createGUI() 
	{
		JFrame jf = new JFrame("Main - version 0.1");
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jf.getContentPane().add(new Magic());
		jf.setResizable(false);
		Dimension d = new Dimension(1024,768);
		jf.setPreferredSize(d);
		jf.pack();
		jf.setVisible(true);
	}

	public static void main(String[] args) 
	{
		// Building the window on the event dispatch thread follows the Swing rule that components
		// are created and changed on that thread.
		SwingUtilities.invokeLater(new Runnable() 
		{
			public void run()
			{
				createGUI();
			}
		});
	}
}
