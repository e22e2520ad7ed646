/*
 * Rows gather through addRow; render writes the title at (x, y), then hands the headers and each
 * row to renderRow by line number, inside pushStyle and popStyle.
 */
import java.util.ArrayList;

import processing.core.PApplet;

/**
 * A table drawn on the sketch: the title, then the header row, then the rows, one column per header.
 */
public class ListTable {
	final static int CELL_HEIGHT = 20;
	public int cellWidth = 150;
	public int maxRowsToShow = 20;
	PApplet parent;
	String title;
	String[] headers;
	int x, y;
	ArrayList<String[]> rows = new ArrayList<String[]>();

	public ListTable(PApplet parent, String title, String[] headers, int x, int y){
		this.parent = parent;
		this.title = title;
		this.headers = headers;
		this.x = x;
		this.y = y;
	}

	public void addRow(String[] row){
		rows.add(row);
	}

	public void render(){
		parent.pushStyle();
		parent.textAlign(PApplet.LEFT, PApplet.CENTER);
		parent.fill(0);
		parent.textSize(16);
		parent.text(title, x, y);
		parent.textSize(12);
		renderRow(headers, 1, 200);
		// Only the first maxRowsToShow rows are drawn; later rows stay in the list.
		for(int i = 0; i < rows.size() && i < maxRowsToShow; i++){
			renderRow(rows.get(i), i + 2, 255);
		}
		parent.popStyle();
	}

	void renderRow(String[] row, int line, int shade){
		for(int i = 0; i < row.length; i++){
			parent.stroke(0);
			parent.fill(shade);
			parent.rect(x + i * cellWidth, y + line * CELL_HEIGHT - CELL_HEIGHT / 2, cellWidth, CELL_HEIGHT);
			parent.fill(0);
			parent.text(row[i], x + i * cellWidth + 5, y + line * CELL_HEIGHT);
		}
	}
}
