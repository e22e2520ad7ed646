/*
 * Stand-in for WordCram's WordCram, which no registry here serves. Only the members this project
 * calls: heavier words first and larger, each at the first place on a spiral out from the canvas
 * centre where it overlaps no other word and stays on the canvas; a word with no such place is left out.
 */
package wordcram;

import java.util.ArrayList;
import java.util.Arrays;

import processing.core.PApplet;

public class WordCram {
	PApplet parent;
	Word[] words = new Word[0];
	int next;
	ArrayList<float[]> placed = new ArrayList<float[]>();

	public WordCram(PApplet parent) {
		this.parent = parent;
	}

	public WordCram fromWords(Word[] words) {
		this.words = words.clone();
		Arrays.sort(this.words, (a, b) -> Float.compare(b.weight, a.weight));
		return this;
	}

	public boolean hasMore() {
		return next < words.length;
	}

	public void drawNext() {
		Word word = words[next++];
		float heaviest = words[0].weight, lightest = words[words.length - 1].weight;
		float size = heaviest == lightest ? 40 : PApplet.map(word.weight, lightest, heaviest, 14, 64);
		parent.pushStyle();
		parent.textSize(size);
		parent.textAlign(PApplet.LEFT, PApplet.TOP);
		float w = parent.textWidth(word.word), h = parent.textAscent() + parent.textDescent();
		for (float angle = 0; angle * 2 < Math.max(parent.width, parent.height); angle += 0.05f) {
			float x = parent.width / 2 + angle * 2 * PApplet.cos(angle) - w / 2;
			float y = parent.height / 2 + angle * 2 * PApplet.sin(angle) - h / 2;
			if (fits(x, y, w, h)) {
				placed.add(new float[] {x, y, w, h});
				parent.fill(40 * (next % 4), 80, 160 - 30 * (next % 4));
				parent.text(word.word, x, y);
				break;
			}
		}
		parent.popStyle();
	}

	boolean fits(float x, float y, float w, float h) {
		if (x < 0 || y < 0 || x + w > parent.width || y + h > parent.height) {
			return false;
		}
		for (float[] other : placed) {
			if (x < other[0] + other[2] && other[0] < x + w && y < other[1] + other[3] && other[1] < y + h) {
				return false;
			}
		}
		return true;
	}
}
