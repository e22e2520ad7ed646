import de.bezier.data.sql.SQLite;

import java.util.ArrayList;

class Season extends DataMapper {
  int id;
  Integer number;

  /**
   * Reads the row the shared cursor currently points at.
   */
  Season(SQLite db) {
    super(db);
    this.id = db.getInt("id");
    this.number = db.getInt("number");
  }

  public static ArrayList<Season> all() {
    ArrayList<Season> seasons = new ArrayList<Season>();
    db.query("SELECT * FROM seasons ORDER BY number");
    while (db.next()) {
      seasons.add(new Season(db));
    }
    return seasons;
  }

  /**
   * Points the shared cursor at one row per character who speaks in the season: name, and total,
   * the number of the season's episodes they speak in. Most first.
   */
  public static SQLite charactersAppearancesPerSeason(int season_id) {
    db.query("SELECT c.character_name AS name, count(DISTINCT p.episode_id) AS total FROM phrases p" +
             " JOIN characters c ON p.character_id = c.id JOIN episodes e ON p.episode_id = e.id" +
             " WHERE e.season_id = ? GROUP BY c.id, c.character_name ORDER BY total DESC, name", season_id);
    return db;
  }
}
