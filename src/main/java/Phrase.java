import java.util.ArrayList;

class Phrase extends DataMapper {
  /**
   * The lines said more than once, most said first, ties by their text, at most 20: each
   * {String line, PhraseInfo}. Menus keep an index into this list, so its order must not change.
   */
  public static ArrayList<Object[]> getCommonPhrases() {
    ArrayList<Object[]> phrases = new ArrayList<Object[]>();
    db.query("SELECT phrase, count(1) AS total, group_concat(DISTINCT episode_id) AS episode_ids FROM phrases" +
             " GROUP BY phrase HAVING total > 1 ORDER BY total DESC, phrase LIMIT 20");
    while (db.next()) {
      PhraseInfo info = new PhraseInfo();
      for (String episode_id : db.getString("episode_ids").split(",")) {
        info.episode_ids.add(Integer.parseInt(episode_id));
      }
      phrases.add(new Object[] {db.getString("phrase"), info});
    }
    return phrases;
  }
}
