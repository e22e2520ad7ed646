import de.bezier.data.sql.SQLite;

import java.sql.SQLException;

import processing.core.PApplet;

public abstract class DataMapper {
  /**
   * One connection and cursor shared by every mapper. Each query replaces the previous result set.
   */
  public static SQLite db;
  public static PApplet parent;

  DataMapper() { }
  DataMapper(SQLite db) {
    DataMapper.db = db;
  }

  public static void connect(InYear2525 parent) {
      DataMapper.parent = parent;
      db = new SQLite(parent, "futurama.db");
      db.connect();
  }
  
   /**
    * Jumps to the last row to read its number, then rewinds so the next next() starts at row one.
    * Returns 0 on error.
    */
   public static int rowCount() {
      int count = 0;
      try { 
          db.result.last(); // moves cursor to the last row
          count = db.result.getRow(); // get row id 
          db.result.beforeFirst(); // moves cursor to the before first row
      } catch (SQLException e) {
          e.printStackTrace();
      }  
      return count;
  } 
}
