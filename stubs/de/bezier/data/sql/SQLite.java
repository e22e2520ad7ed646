/*
 * Stand-in for the SQLite class of the de.bezier.data.sql library, which no registry here serves.
 * Only the members this project calls, over the sqlite-jdbc driver.
 */
package de.bezier.data.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import processing.core.PApplet;

public class SQLite {
	/** The last query's rows, held in memory so that the cursor can also move back. */
	public ResultSet result;
	String file;
	Connection connection;

	/** file is looked up in the sketch's data folder. */
	public SQLite(PApplet parent, String file) {
		this.file = parent.dataPath(file);
	}

	public boolean connect() {
		try {
			connection = DriverManager.getConnection("jdbc:sqlite:" + file);
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Runs sql with the values bound to its parameters. A string that returns no rows may hold
	 * several statements, and all of them run.
	 */
	public void query(String sql, Object... values) {
		result = null;
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			if (columns(statement) > 0) {
				CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
				rows.populate(statement.executeQuery());
				result = rows;
			} else if (values.length > 0) {
				statement.executeUpdate();
			} else {
				// a prepared statement runs only the first statement of the string
				try (Statement all = connection.createStatement()) {
					all.executeUpdate(sql);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/** sqlite-jdbc answers a statement that returns no columns with an error rather than 0. */
	static int columns(PreparedStatement statement) {
		try {
			return statement.getMetaData().getColumnCount();
		} catch (SQLException none) {
			return 0;
		}
	}

	public boolean next() {
		try {
			return result != null && result.next();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	public int getInt(String column) {
		try {
			return result.getInt(column);
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public float getFloat(String column) {
		try {
			return result.getFloat(column);
		} catch (SQLException e) {
			e.printStackTrace();
			return 0;
		}
	}

	public String getString(String column) {
		try {
			return result.getString(column);
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
}
