/*
 * Maps rows of the episodes table to Episode objects over DataMapper's shared SQLite connection;
 * find and all read episodes, and characters() lists who speaks in one episode through the phrases
 * table.
 */
import de.bezier.data.sql.SQLite;

import java.util.ArrayList;

class Episode extends DataMapper {
  int id;
  int season_id;
  String title;
  int number;
  String air_date;

  /**
   * Reads the row the shared cursor is on; the episode_number column is stored as number.
   */
  Episode(SQLite db) {
    super(db);
    this.id = db.getInt("id");
    this.season_id = db.getInt("season_id");
    this.title = db.getString("title");
    this.number = db.getInt("episode_number");
    this.air_date = db.getString("air_date");
  }

  public static Episode find(int id) {
    db.query("SELECT * FROM episodes WHERE id = " + id + " LIMIT 1");
    db.next();
    return new Episode(db);
  }

  public static ArrayList<Episode> all() {
    ArrayList<Episode> episodes = new ArrayList<Episode>();
    db.query("SELECT * FROM episodes");
    while (db.next()) {
      episodes.add(new Episode(db));
    }
    return episodes;
  }
  /**
   * The selected id and character_name columns are exactly what the Character constructor reads.
   */
  public ArrayList<Character> characters() {
    ArrayList<Character> characters = new ArrayList<Character>();
    // Grouping on both columns lists each character once per episode, however many phrases
    // they have.
    String sql = "SELECT c.id, c.character_name" +
                 " FROM characters c" +
                 " JOIN phrases p ON p.character_id = c.id WHERE p.episode_id = " + id +
                 " GROUP BY 1, 2";
    db.query(sql);               
    while (db.next()) {
      characters.add(new Character(db));
    }
    return characters;
  }
}
