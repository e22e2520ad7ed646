/*
 * A Processing sketch that draws one chart at a time for the Swing menus around it: handlers set
 * section, season_id, phrase_index or visualizationType and then call show(). show() clears the
 * canvas, sets loading, and dispatches on section and, for the season view, on visualizationType.
 * Because draw() is empty, the canvas changes only when show() runs. Each render helper queries
 * first, calls stopLoader(), which clears again and resets loading, and only then renders, so the
 * drawing survives.
 */
import controlP5.Button;
import controlP5.ControlP5;
import controlP5.DropdownList;

import de.bezier.data.sql.SQLite;

import java.awt.Menu;
import java.util.ArrayList;
import java.util.Collections;

import org.gicentre.utils.stat.BarChart;

import processing.core.PApplet;
import processing.core.PFont;

import wordcram.Word;
import wordcram.WordCram;

public class InYear2525 extends PApplet {
    //
    final static public int CHARACTER_DIALOG_PER_SEASON     = 0;
    /**
     * Section ids matched in show(); CHARACTER_DIALOG_PER_SEASON and DIALOG_VS_CHARACTER reach
     * cases that draw nothing after the canvas is cleared.
     */
    final static public int EPISODE_VS_CHARACTER            = 1;
    final static public int SEASON_CHARACTER_COUNT          = 2;
    final static public int DIALOG_VS_CHARACTER             = 3;
    final static public int DIALOG_VS_EPISODE               = 4;
    final static public int CHARACTER_VS_CHARACTER          = 5;
    //
    public int season_id      = 1;
    /**
     * Index into Phrase.getCommonPhrases(), set from the Dialogues menu; -1 makes the dialog table
     * return at once.
     */
    public int phrase_index   = 0;
    public int character_id   = 0;

    /**
     * Display modes; the Season Options handlers set them.
     */
    final static public int TABLE      = 0;
    final static public int WORD_CLOUD = 1;
    final static public int BAR_GRAPH  = 2;

    /**
     * Starts as BAR_GRAPH, so the season view draws a bar chart until another option is picked.
     */
    public int visualizationType = BAR_GRAPH;
    public int section = 0;
    public int strokeColor = color(255,255,255);
	public boolean scene_drawn = false;

    //fill color for controllers
    public int fillColor = color(255,255,255);
    //background color
    public int backgroundColor = color(255,255,255);
    String character_name;
    public int cnt;
    public ControlP5 controlP5;
    public SQLite db;
    int gW, gH;

    public Button go;
    public TableView icontable;
    public Menu menu;
    boolean needDrawTable, isAllCharacters;

    public DropdownList seasonlist, episodelist, characterlist,amountlist;

    BarChart barChart;

    public boolean loading = false;
	public int episode_id;


    /**
     * The size is kept in gW and gH, while setup() sets the canvas to 800 by 600.
     */
    public InYear2525(int w, int h){
		gW = w;
		gH = h;
    }


	/**
	 * Fills a two-column table with each row's name and total, and renders only after stopLoader()
	 * so its clearing does not erase the table.
	 */
	public void charactersApearancesPerSeasonTable(int season_id){
		ListTable list_table = new ListTable(this, "Character in Episode", new String[]{"Character Name", "Episode Count"}, 100, 100);
		list_table.cellWidth = 200;
		list_table.maxRowsToShow = 16;
		SQLite result = Season.charactersAppearancesPerSeason(season_id);
		while(result.next()){
			list_table.addRow(new String[]{result.getString("name"), result.getString("total")});
		}
		stopLoader();
		list_table.render();
	}


	public void charactersApearancesPerSeasonBarGraph(int season_id){
		SQLite result = Season.charactersAppearancesPerSeason(season_id);
		barChart = new BarChart(this);

		ArrayList<Float> character_totals = new ArrayList<Float>();
		ArrayList<String> character_names = new ArrayList<String>();
		int j = 0;
		while(result.next()){
			// only the first 15 rows are charted
			if(++j < 16){
				character_totals.add(result.getFloat("total"));
				character_names.add(result.getString("name"));
			}
		}
		float[] totals = new float[character_totals.size()];
		for(int i=0; i<character_totals.size(); i++){
			totals[i] = character_totals.get(i);
		}
		barChart.setData(totals);
		String names[] = new String[character_names.size()];
		// The value axis spans the smallest to the largest charted total; an empty result leaves
		// the list empty and Collections.min throws NoSuchElementException.
		barChart.setMinValue(Collections.min(character_totals));
		barChart.setMaxValue(Collections.max(character_totals));
		PFont font = createFont("Serif",10f);
		textFont(font,10);

		barChart.showValueAxis(true);
		barChart.setValueFormat("#");
		barChart.setBarLabels(character_names.toArray(names));
		barChart.showCategoryAxis(true);
		stopLoader();
		// With the 800 by 600 canvas from setup(), the chart fills a 770 by 500 area starting 15
		// pixels in from the top left.
		barChart.draw(15, 15, width - 30, height - 100);
	}


	/**
	 * Each character name becomes a word weighted by its total, and the loop draws every word
	 * before returning, since draw() never continues it.
	 */
	public void charactersApearancesPerSeasonWordCloud(int season_id){
		SQLite result = Season.charactersAppearancesPerSeason(season_id);
		ArrayList<Word> words = new ArrayList<Word>();

		while(result.next()){
			words.add(new Word(result.getString("name"), result.getInt("total")));
		}

		Word[] words_arr = new Word[words.size()];
  		WordCram wordCram = new WordCram(this).fromWords(words.toArray(words_arr));

		stopLoader();
  		while(wordCram.hasMore()){
  			wordCram.drawNext();
  		}
  	}

  	public void charactersDialogPerSeasonTable(int phrase_index) {

		if (phrase_index == -1) {
			return;
		}
		ListTable list_table = new ListTable(this, "Character phrase count", new String[]{"Episodes"}, 100, 100);
		list_table.cellWidth = 400;

		ArrayList<Object[]> phrases = Phrase.getCommonPhrases();

	   // The index is clamped to the last phrase, e.g. 12 with 10 phrases picks index 9; element 1
	   // of each entry holds the PhraseInfo, element 0 the label the Dialogues menu shows.
	   PhraseInfo phrase_info = (PhraseInfo) phrases.get(min(phrase_index, phrases.size() - 1))[1];

		// The phrase's episode ids are joined with commas into an IN list, and the titles are read
		// back through the shared DataMapper cursor.
		DataMapper.db.query("SELECT title FROM episodes WHERE id IN (" + CoreExtensions.join(phrase_info.episode_ids, ", ") + ")");


		while(DataMapper.db.next()){
			list_table.addRow(new String[]{DataMapper.db.getString("title")});
		}
		stopLoader();
		list_table.render();
	}


	

	public void setup(){
		size(800, 600);
		smooth();
		background(backgroundColor);

		//setup controlp5 library
		controlP5 = new ControlP5(this);

		clearCanvas();

	}
	/**
	 * Left empty: nothing is redrawn each frame, so whatever show() last drew stays on screen.
	 */
	public void draw(){
	 }

	//dropdown menu callbacks here
	public void menuSeasonCallBack(String season){
        System.out.println("DEBUG [menuSeasonCallBack method in InYear2525.java file]:\t" + "You choose seasons " + season);
	}

	public void menuSeasonRadioBoxCallBack(String season){
        System.out.println("DEBUG [menuSeasonRadioBoxCallBack method in InYear2525.java file]:\t" + "You choose seasons " + season);
	}
  
  	public boolean isTable(){
  		// An unset type of -1 falls back to the table view.
  		if(visualizationType == -1 || visualizationType == TABLE){
  			return true;
  		}else{
  			return false;
  		}
  	}
  	public boolean isWordCloud(){
  		if(visualizationType == WORD_CLOUD){
  			return true;
  		}else{
  			return false;
  		}
  	}

  	public boolean isBarGraph(){
  		if(visualizationType == BAR_GRAPH){
  			return true;
  		}else{
  			return false;
  		}
  	}

    public void show(){
		// clear canvas
    	clearCanvas();
    	loading = true;

    	switch(section){
    		case CHARACTER_DIALOG_PER_SEASON:
    			break;
    		case EPISODE_VS_CHARACTER:
    		    new TableView(this, 400, 400, 100, 100).show();
    			break;
    		case SEASON_CHARACTER_COUNT:
    			if(isTable()){
    				charactersApearancesPerSeasonTable(season_id);
    			}else if(isWordCloud()){
    				charactersApearancesPerSeasonWordCloud(season_id);
    			}else if(isBarGraph()){
    				charactersApearancesPerSeasonBarGraph(season_id);
    			}
    			break;
    		case DIALOG_VS_CHARACTER:
    			break;
    		case DIALOG_VS_EPISODE:
    			charactersDialogPerSeasonTable(phrase_index);
    			break;
    		case CHARACTER_VS_CHARACTER:
    			new Realationship(this, height, width, 100, 100).show();
    			break;
    	}
    }
    
    
    
    
    
    public void clearCanvas(){
		background(backgroundColor);
    }

    /**
     * Called by each render helper just before it draws, so the last clear happens after the query
     * and not over the finished picture.
     */
    public void stopLoader(){
		clearCanvas();
    	loading = false;
    }
}
