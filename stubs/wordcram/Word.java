/*
 * Stand-in for WordCram's Word, which no registry here serves: a text and its weight.
 */
package wordcram;

public class Word {
	String word;
	float weight;

	public Word(String word, float weight) {
		this.word = word;
		this.weight = weight;
	}
}
