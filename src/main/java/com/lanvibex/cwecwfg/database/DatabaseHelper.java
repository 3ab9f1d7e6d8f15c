package com.lanvibex.cwecwfg.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvibex.cwecwfg.util.AppConstants;

/**
 * Holds the schema of tables a, b, c, d, f and g. init(Context) creates the database file;
 * every acquireDatabase() call then opens a connection of its own, which the caller closes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Columns of table g, read and written by RecordDao. Table b of the other tree has the same
     * layout.
     */
    public static final String APP_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, rid INTEGER,"
            + " a TEXT, b INTEGER, c INTEGER, d TEXT, e TEXT, f TEXT, g TEXT, h INTEGER, i INTEGER,"
            + " j TEXT, k TEXT, l TEXT, m INTEGER, n INTEGER, o INTEGER, p INTEGER, q TEXT,"
            + " r INTEGER, s INTEGER, t INTEGER, u INTEGER, v INTEGER, w REAL, x INTEGER)";

    /**
     * This is null until init(Context) runs, so acquireDatabase() must come after init.
     */
    private static String path;

    private DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so raising the version alone changes no table.
        super(context, "cwecwfg.db", null, 1);
    }

    public static void init(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        // onCreate runs only when the file does not exist yet. Tables added to onCreate later
        // never reach an existing file.
        path = helper.getWritableDatabase().getPath();
        helper.close();
    }

    public static SQLiteDatabase acquireDatabase() {
        // Set before opening; each caller clears it after closing.
        AppConstants.databaseBusy = true;
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after rows are deleted.
        db.execSQL("CREATE TABLE a (id INTEGER PRIMARY KEY AUTOINCREMENT, a TEXT, b TEXT, c TEXT,"
                + " d TEXT, e TEXT, f INTEGER, g INTEGER, h INTEGER, i INTEGER, j REAL, k REAL,"
                + " l TEXT, m TEXT, n TEXT, o TEXT, p TEXT, q TEXT, r TEXT, s INTEGER, t INTEGER)");
        db.execSQL("CREATE TABLE b (id INTEGER PRIMARY KEY AUTOINCREMENT, rid INTEGER, a INTEGER,"
                + " b INTEGER, c INTEGER, d INTEGER, e INTEGER, f TEXT, g TEXT, h TEXT, i TEXT,"
                + " j INTEGER, k TEXT, l INTEGER, m TEXT, n INTEGER, o INTEGER, p TEXT, q TEXT,"
                + " r TEXT, s TEXT, t TEXT, u INTEGER)");
        // Tables c, d and f have no id column.
        db.execSQL("CREATE TABLE c (a INTEGER, b INTEGER, c INTEGER)");
        db.execSQL("CREATE TABLE d (a INTEGER, b INTEGER, c INTEGER, d INTEGER, e INTEGER, f TEXT,"
                + " g INTEGER)");
        db.execSQL("CREATE TABLE f (a TEXT, b TEXT, c INTEGER, d INTEGER, e INTEGER, f INTEGER,"
                + " g INTEGER, h INTEGER, i INTEGER, j TEXT, k INTEGER)");
        // APP_COLUMNS begins with its own "(", so it follows the table name directly.
        db.execSQL("CREATE TABLE g " + APP_COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
