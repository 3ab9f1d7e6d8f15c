package com.calrolin.qwdasddc.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calrolin.qwdasddc.service.AppConstants;

/**
 * Holds this tree's table b, in a database file of its own since the other tree keeps other rows
 * in its own table b. init(Context) creates the file; every openDatabase() call then opens a
 * connection of its own, which the caller closes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This is null until init(Context) runs, so openDatabase() must come after init.
     */
    private static String path;

    private DatabaseHelper(Context context) {
        super(context, "qwdasddc.db", null, 1);
    }

    public static void init(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        // Opening once creates the file and runs onCreate if the file is new. The helper is then
        // closed and only the path is kept.
        path = helper.getWritableDatabase().getPath();
        helper.close();
    }

    public static SQLiteDatabase openDatabase() {
        AppConstants.databaseBusy = true;
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uses the same columns as table g of the other tree, so the two layouts stay identical.
        db.execSQL("CREATE TABLE b " + com.lanvibex.cwecwfg.database.DatabaseHelper.APP_COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
