package com.lanvibex.cwecwfg.a.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model2.Transfer;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Access class for table d, where column a holds the slot index used as the lookup key by
 * findById, update and deleteById.
 */
public class SlotDao {
    private static final Logger LOG = new Logger(NoteDao.class);


    /**
     * Find all transfer slots in table d.
     *
     * @return a List of results can be null if no transfer found.
     */
    public List getAll() {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String[] columns = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        Cursor cursor = database.query("d", columns, null, null, null, null, null);
        List results = null;
        // The list is only created once a row exists, which is why an empty table gives null.
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList();
            }
            Transfer slot = new Transfer();
            slot.setIndex(cursor.getInt(cursor.getColumnIndex("a")));
            slot.setStart(cursor.getInt(cursor.getColumnIndex("b")));
            slot.setEnd(cursor.getInt(cursor.getColumnIndex("c")));
            // The done flag is stored as an integer; any non-zero value reads back as true, and
            // insert and update always write 1 or 0.
            slot.setDone(cursor.getInt(cursor.getColumnIndex("d")) != 0);
            slot.setLevel(cursor.getInt(cursor.getColumnIndex("e")));
            slot.setFilePath(cursor.getString(cursor.getColumnIndex("f")));
            slot.setSlot(cursor.getInt(cursor.getColumnIndex("g")));
            results.add(slot);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return results;
    }


    /**
     * Removes a transfer slot by index.
     *
     * @param index the index of the transfer slot to delete.
     */
    public void deleteById(final int index) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        String whereClause = "a=?";
        // The index is passed as a string bound argument, so an index of 5 becomes "5" and matches
        // rows where a equals 5.
        String[] whereArgs = new String[]{index + ""};
        db.delete("d", whereClause, whereArgs);
        db.close();
        AppConstants.databaseBusy = false;
    }

    /**
     * Insert a single instance of transfer object into database.
     *
     * @param slot the transfer to persist in database.
     */
    public void insert(final Transfer slot) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        values.put("a", slot.getIndex());
        values.put("b", slot.getStart());
        values.put("c", slot.getEnd());
        values.put("d", slot.isDone() ? 1 : 0);
        values.put("e", slot.getLevel());
        values.put("f", slot.getFilePath());
        values.put("g", slot.getSlot());
        // Nothing here checks for an existing row with the same index, so whether a duplicate is
        // rejected depends on the table definition.
        db.insert("d", null, values);
        db.close();
        AppConstants.databaseBusy = false;
    }

    /**
     * retrieves a transfer slot by index.
     *
     * @param index the index of the transfer to find in database.
     * @return the transfer find by index. If no transfer is found returns null.
     */
    public Transfer findById(final int index) {
        Transfer result = null;
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String[] columns = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        String where = "a=?";
        String[] whereValues = new String[]{index + ""};
        Cursor cursor = database.query("d", columns, where, whereValues, null, null, null);
        List<Transfer>  results = null;
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList<Transfer>(1);
            }
            Transfer slot = new Transfer();
            slot.setIndex(cursor.getInt(cursor.getColumnIndex("a")));
            slot.setStart(cursor.getInt(cursor.getColumnIndex("b")));
            slot.setEnd(cursor.getInt(cursor.getColumnIndex("c")));
            slot.setDone(cursor.getInt(cursor.getColumnIndex("d")) != 0);
            slot.setLevel(cursor.getInt(cursor.getColumnIndex("e")));
            slot.setFilePath(cursor.getString(cursor.getColumnIndex("f")));
            slot.setSlot(cursor.getInt(cursor.getColumnIndex("g")));
            // Each row is added at the front, so if several rows share the index the last row read
            // is the one returned.
            results.add(0, slot);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        // Returns null both when the query finds nothing and when the list was never created.
        if (results != null && results.size() != 0) {
            result = results.get(0);
        }
        return result;
    }

    /**
     * Update a single transfer object instance (if already persisted in database).
     *
     * @param slot the instance of transfer object to update.
     */
    public void update(final Transfer slot) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        // Column a is rewritten with the same index used in the where clause, so the row keeps its
        // key.
        values.put("a", slot.getIndex());
        values.put("b", slot.getStart());
        values.put("c", slot.getEnd());
        values.put("d", slot.isDone() ? 1 : 0);
        values.put("e", slot.getLevel());
        values.put("f", slot.getFilePath());
        values.put("g", slot.getSlot());
        String where = "a=?";
        String[] whereValues = new String[]{slot.getIndex() + ""};
        // Updates every row whose a equals the slot index; if none matches, nothing is written and
        // no row is added.
        db.update("d", values, where, whereValues);
        db.close();
        AppConstants.databaseBusy = false;
    }

}
