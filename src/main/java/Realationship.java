import java.util.ArrayList;
import java.util.HashMap;

import processing.core.PApplet;

/**
 * The characters most seen together, on a circle inside the h x w area less the x and y margins,
 * with a line from the chosen character to each one that shares one of its episodes.
 */
public class Realationship {
	InYear2525 parent;
	int h, w, x, y;

	public Realationship(InYear2525 parent, int h, int w, int x, int y){
		this.parent = parent;
		this.h = h;
		this.w = w;
		this.x = x;
		this.y = y;
	}

	public void show(){
		Character.createViewforRelatedCharacters();
		ArrayList<Character> characters = Character.getCommonlyTogetherCharactersList();
		ArrayList<Character> together = Character.getCommonlyTogetherCharacters(parent.character_id);
		parent.stopLoader();

		float radius = Math.min(w / 2 - x, h / 2 - y);
		HashMap<Integer, float[]> places = new HashMap<Integer, float[]>();
		for(int i = 0; i < characters.size(); i++){
			float angle = PApplet.TWO_PI * i / characters.size();
			places.put(characters.get(i).id, new float[]{w / 2 + radius * PApplet.cos(angle), h / 2 + radius * PApplet.sin(angle)});
		}
		parent.pushStyle();
		parent.stroke(200, 0, 0);
		float[] chosen = places.get(parent.character_id);
		for(Character character : together){
			if(character.id != parent.character_id){
				float[] place = places.get(character.id);
				parent.line(chosen[0], chosen[1], place[0], place[1]);
			}
		}
		parent.textAlign(PApplet.CENTER, PApplet.CENTER);
		parent.textSize(12);
		for(Character character : characters){
			float[] place = places.get(character.id);
			parent.noStroke();
			parent.fill(character.id == parent.character_id ? parent.color(200, 0, 0) : parent.color(70, 120, 180));
			parent.ellipse(place[0], place[1], 10, 10);
			parent.fill(0);
			parent.text(character.name, place[0], place[1] + 14);
		}
		parent.popStyle();
	}
}
