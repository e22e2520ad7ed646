import java.util.ArrayList;

class PhraseInfo {
  /** The episodes a common line is said in. */
  ArrayList<Integer> episode_ids = new ArrayList<Integer>();
}
