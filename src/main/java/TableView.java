import java.util.ArrayList;

import processing.core.PApplet;

/**
 * One row per episode: its title, then each character who speaks in it, as its icon when there is
 * one, else as its name, wrapped within the row.
 */
public class TableView {
	final static int LINE_HEIGHT = 14;
	InYear2525 parent;
	int w, h, x, y;

	public TableView(InYear2525 parent, int w, int h, int x, int y){
		this.parent = parent;
		this.w = w;
		this.h = h;
		this.x = x;
		this.y = y;
	}

	public void show(){
		parent.stopLoader();
		ArrayList<Episode> episodes = Episode.all();
		float rowHeight = (float) h / episodes.size();
		float titleWidth = w / 4f;
		parent.pushStyle();
		parent.textSize(10);
		parent.textAlign(PApplet.LEFT, PApplet.TOP);
		for(int i = 0; i < episodes.size(); i++){
			float top = y + i * rowHeight;
			parent.stroke(0);
			parent.noFill();
			parent.rect(x, top, w, rowHeight);
			parent.fill(0);
			parent.text(episodes.get(i).title, x + 5, top + 2, titleWidth - 10, rowHeight - 4);
			float cx = x + titleWidth, cy = top + 2;
			for(Character character : episodes.get(i).characters()){
				boolean icon = character.isIconPresent();
				float itemWidth = icon ? LINE_HEIGHT : parent.textWidth(character.name);
				if(cx + itemWidth > x + w){
					cx = x + titleWidth;
					cy += LINE_HEIGHT;
				}
				if(icon){
					parent.image(parent.loadImage(character.icon_filepath() + ".png"), cx, cy, LINE_HEIGHT - 1, LINE_HEIGHT - 1);
				}else{
					parent.text(character.name, cx, cy);
				}
				cx += itemWidth + 6;
			}
		}
		parent.popStyle();
	}
}
