/*
 * Keeps Paging records in table c. clear empties the table, insert adds one row per call, and
 * getAll reads every row back into new Paging objects. Count, limit and offset go to columns a, b
 * and c respectively in both directions.
 */
package com.lanvibex.cwecwfg.a.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model2.Paging;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain access class for table c; each method acquires its own database, closes it before
 * returning and then clears AppConstants.databaseBusy.
 */
public class TallyDao {
    private static final Logger LOG = new Logger(TallyDao.class);

    public void clear() {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        // A null where clause deletes every row in c, and the deleted-row count that delete
        // returns is dropped.
        db.delete("c", null, null);
        db.close();
        AppConstants.databaseBusy = false;
    }

    public void insert(Paging paging) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        // The puts are not in column order, but ContentValues is keyed by name, so only the
        // pairing of key and getter must agree with getAll.
        values.put("b", paging.getLimit());
        values.put("a", paging.getCount());
        values.put("c", paging.getOffset());
        db.insert("c", null, values);
        db.close();
        AppConstants.databaseBusy = false;
    }

    public List getAll() {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String[] columns = new String[]{"a", "b", "c"};
        Cursor cursor = database.query("c", columns, null, null, null, null, null);
        // results stays null until the first row arrives, so an empty table returns null rather
        // than an empty list, and callers must check for null.
        List results = null;
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList();
            }
            Paging paging = new Paging();
            paging.setCount(cursor.getInt(cursor.getColumnIndex("a")));
            paging.setLimit(cursor.getInt(cursor.getColumnIndex("b")));
            paging.setOffset(cursor.getInt(cursor.getColumnIndex("c")));
            results.add(paging);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return results;
    }
}
