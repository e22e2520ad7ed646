/*
 * Maps rows of the characters table to Character objects through the one SQLite connection that
 * DataMapper keeps in a static field, so every query here moves the same shared cursor. Each
 * finder issues its SQL, calls next(), and builds a Character from the row the cursor is on. The
 * relationship queries read the grouped_top_characters view, so createViewforRelatedCharacters
 * must have run on that database first.
 */
import de.bezier.data.sql.SQLite;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class Character extends DataMapper {
  public static final String imageFolder = "data/images/";
  int id;
  String name;

  /**
   * Must be called after next() has placed the cursor on a row; super(db) also overwrites the
   * static DataMapper.db.
   */
  Character(SQLite db) {
    super(db);
    this.id = db.getInt("id");
    this.name = db.getString("character_name");
  }

  /**
   * Returns at most 20 characters: the subquery counts phrases per character and keeps the 20
   * largest counts, and the join drops characters with no phrases.
   */
  public static ArrayList<Character> all() {
    ArrayList<Character> characters = new ArrayList<Character>();
    db.query("SELECT c1.character_name, c1.id FROM characters c1 JOIN " +
             "(SELECT character_id, count(1) as total FROM phrases p " +
             "GROUP BY character_id ORDER BY total DESC limit 20) p " +
             "ON c1.id = p.character_id");
    while (db.next()) {
      characters.add(new Character(db));
    }
    return characters;
  }
  public static Character find(int character_id) {
    db.query("SELECT * FROM characters WHERE id = " + character_id + " LIMIT 1");
    db.next();
    return new Character(db);
  }
  /**
   * Joins the folder and the bare id, e.g. id 7 gives data/images/7, without the .png that
   * isIconPresent appends.
   */
  public String icon_filepath() {
    return imageFolder + id;
  }

/*------------------------------relationships-------------------------------------------*/  
  public static void createViewforRelatedCharacters() {
   // top_characters counts phrases per character per episode; grouped_top_characters keeps a row
   // only if at most 10 rows of the same episode have a total at least as large, counting itself.
   // With totals 9, 7, 7, each 7 counts three rows, so a tie that pushes the count past 10 drops
   // every tied row.
   db.query("DROP VIEW IF EXISTS top_characters ;" +
            "create view top_characters AS " +
            "SELECT c.character_name AS name, p.character_id AS character_id, episode_id, count(1) AS total FROM phrases p" +
            " JOIN characters c ON p.character_id = c.id GROUP BY name, episode_id ORDER BY episode_id ASC, total DESC;" +
            "DROP VIEW IF EXISTS grouped_top_characters;" +
            "create view grouped_top_characters AS " +
            "SELECT tc1.name as name, tc1.episode_id as episode_id, tc1.total AS total, tc1.character_id as character_id " +
            "FROM top_characters AS tc1 " +
            "INNER JOIN top_characters AS tc2 ON (tc1.episode_id = tc2.episode_id) AND (tc1.total <= tc2.total) " +
            "GROUP BY tc1.name, tc1.episode_id, tc1.total " +
            "HAVING COUNT(*) <= 10 order by tc1.episode_id ASC, tc1.total DESC;"); 
  }  
  
  public static ArrayList<Character> getCommonlyTogetherCharactersList() {
    ArrayList<Character> characters = new ArrayList<Character>();
    db.query("SELECT * FROM characters WHERE id in" +
            "(SELECT character_id FROM grouped_top_characters gtc GROUP BY name, character_id, total ORDER BY" +
            " total DESC);");
        while (db.next()) {
        characters.add(new Character(db));
      }
    return characters;        
  }
  
  /**
   * Finds the episodes where the given character ranks in the top ten, then every top-ten
   * character of those episodes, the given one included.
   */
  public static ArrayList<Character> getCommonlyTogetherCharacters(int character_id) {
    ArrayList<Character> characters = new ArrayList<Character>();
      db.query("SELECT * FROM characters WHERE id in" +
            "(SELECT character_id FROM grouped_top_characters WHERE episode_id in" +
            " (SELECT episode_id FROM grouped_top_characters WHERE character_id = " + character_id +"));");
        while (db.next()) {
           characters.add(new Character(db));
              }
    return characters;  
    }
/*------------------------------relationships-------------------------------------------*/  

  public boolean isIconPresent() {
    ClassLoader classLoader = ClassLoader.getSystemClassLoader();
      InputStream fstream = classLoader.getResourceAsStream(imageFolder + id + ".png");
      DataInputStream in;
      in = new DataInputStream(fstream);
      // A null stream means no such .png on the classpath; otherwise the stream is closed and true
      // is returned even if closing fails.
      if (fstream != null) {
        try {
          in.close();
        } catch (IOException e) {
        }
        return true;
      }
      return false;
  } 
}
