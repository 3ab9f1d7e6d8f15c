/*
 * Stores Item objects in table f, whose eleven columns a to k map one to one onto Item fields.
 * getContentValues builds the row on the way in and readItem fills an Item on the way out. Every
 * public method opens its own database through DatabaseHelper, closes it before returning, and
 * then sets AppConstants.databaseBusy to false. update has no row filter and loadFirst reads only
 * one row, so the class works with the table as one shared record.
 */
package com.lanvibex.cwecwfg.a.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model2.Item;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

public class FrameDao {
    private static final Logger LOG = new Logger(FrameDao.class);

    public int count(){
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        Cursor cursor = database.rawQuery("select count(*) from f", null);
        // count(*) yields exactly one row even on an empty table, so moveToNext succeeds and
        // column 0 holds the total, 0 when the table is empty.
        cursor.moveToNext();
        int count = cursor.getInt(0);
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return count;
    }

    public void insert(Item item) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = getContentValues(item);
        // Each call adds a new row, and nothing here removes older ones; with several rows,
        // loadFirst still returns only one of them.
        db.insert("f", null, values);
        db.close();
        AppConstants.databaseBusy = false;
    }

    public Item loadFirst() {
        Item item = null;
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        // The column list must include every name readItem looks up, since getColumnIndex returns
        // -1 for a column that was not selected.
        String[] columns = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k",};
        // No ordering is passed, so with several rows the first one is whichever SQLite yields; an
        // empty table leaves item null.
        Cursor cursor = database.query("f", columns, null, null, null, null, null);
        if (cursor.moveToNext()) {
                item = readItem(cursor);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return item;
    }

    public void update(Item item) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = getContentValues(item);
        // A null where clause with null arguments makes the update apply to every row of f.
        // Because update never inserts, an empty table stays empty.
        String where = null;
        String[] whereValues = null;
        db.update("f", values, where, whereValues);
        db.close();
        AppConstants.databaseBusy = false;
    }

    /**
     * Reads an item from the current position of the cursor.
     */
    protected Item readItem(final Cursor cursor) {
        Item item = new Item();
        item.setTitle(cursor.getString(cursor.getColumnIndex("a")));
        item.setAuthor(cursor.getString(cursor.getColumnIndex("b")));
        item.setRating(cursor.getInt(cursor.getColumnIndex("c")));
        item.setSortOrder(cursor.getInt(cursor.getColumnIndex("d")));
        item.setGroupOrder(cursor.getInt(cursor.getColumnIndex("e")));
        item.setStartPage(cursor.getInt(cursor.getColumnIndex("f")));
        item.setEndPage(cursor.getInt(cursor.getColumnIndex("g")));
        // Column h is read with getLong rather than getInt, so a timestamp beyond the int range
        // keeps its full value.
        item.setTimestamp(cursor.getLong(cursor.getColumnIndex("h")));
        item.setVersion(cursor.getInt(cursor.getColumnIndex("i")));
        item.setTagsJson(cursor.getString(cursor.getColumnIndex("j")));
        item.setPriority(cursor.getInt(cursor.getColumnIndex("k")));
        return item;
    }

    /**
     * Keys here and in readItem must stay paired, for example title in a and priority in k, or
     * values will be read into the wrong fields.
     */
    private ContentValues getContentValues(Item item) {
        // insert and update both build their row from this map, so a new Item field needs a key
        // here, a matching read in readItem and a name in loadFirst's column list.
        ContentValues values = new ContentValues();
        values.put("a", item.getTitle());
        values.put("b", item.getAuthor());
        values.put("c", item.getRating());
        values.put("d", item.getSortOrder());
        values.put("e", item.getGroupOrder());
        values.put("f", item.getStartPage());
        values.put("g", item.getEndPage());
        values.put("h", item.getTimestamp());
        values.put("i", item.getVersion());
        values.put("j", item.getTagsJson());
        values.put("k", item.getPriority());
        return values;
    }
}
