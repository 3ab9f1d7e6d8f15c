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
        db.delete("c", null, null);
        db.close();
        AppConstants.databaseBusy = false;
    }

    public void insert(Paging count) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        // Limit goes to column b, count to a and offset to c; getAll reads them back with the same
        // mapping, so both must change together.
        values.put("b", count.getLimit());
        values.put("a", count.getCount());
        values.put("c", count.getOffset());
        db.insert("c", null, values);
        db.close();
        AppConstants.databaseBusy = false;
    }

    /**
     * Returns null, not an empty list, when table c has no rows, so callers must check for null
     * before iterating.
     */
    public List getAll() {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String[] columns = new String[]{"a", "b", "c"};
        // No selection or ordering is given, so rows come back in whatever order SQLite returns
        // them.
        Cursor cursor = database.query("c", columns, null, null, null, null, null);
        List results = null;
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList();
            }
            Paging count = new Paging();
            count.setCount(cursor.getInt(cursor.getColumnIndex("a")));
            count.setLimit(cursor.getInt(cursor.getColumnIndex("b")));
            count.setOffset(cursor.getInt(cursor.getColumnIndex("c")));
            results.add(count);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return results;
    }
}
