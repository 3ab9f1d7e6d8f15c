package com.lanvibex.cwecwfg.a.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model2.Page;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Access class for table b, keyed by column id for single lookups and by rid for grouping pages;
 * every query selects the same full column list so readRow can find all its columns.
 */
public class NoteDao  {
    private static final Logger LOG = new Logger(Page.class);


    /**
     * Helper method. It reads a single row from database cursor.
     *
     * @param cursor the cursor positioned on the row to be read.
     * @return the page read.
     */
    private Page readRow(Cursor cursor) {
        Page data = new Page();
        data.setPageIndex(cursor.getInt(cursor.getColumnIndex("rid")));
        // Insert never writes column id, so the id comes from the database.
        data.setId(cursor.getInt(cursor.getColumnIndex("id")));
        data.setTop(cursor.getInt(cursor.getColumnIndex("a")));
        data.setRight(cursor.getInt(cursor.getColumnIndex("b")));
        data.setBottom(cursor.getInt(cursor.getColumnIndex("c")));
        data.setRotation(cursor.getInt(cursor.getColumnIndex("d")));
        data.setZoom(cursor.getInt(cursor.getColumnIndex("e")));
        data.setLabel(cursor.getString(cursor.getColumnIndex("f")));
        data.setSourcePath(cursor.getString(cursor.getColumnIndex("g")));
        data.setImageUrl(cursor.getString(cursor.getColumnIndex("h")));
        data.setCaption(cursor.getString(cursor.getColumnIndex("i")));
        data.setOrientation(cursor.getInt(cursor.getColumnIndex("j")));
        data.setKey(cursor.getString(cursor.getColumnIndex("k")));
        data.setQuality(cursor.getInt(cursor.getColumnIndex("l")));
        data.setHeader(cursor.getString(cursor.getColumnIndex("m")));
        data.setScale(cursor.getInt(cursor.getColumnIndex("n")));
        data.setDpi(cursor.getInt(cursor.getColumnIndex("o")));
        data.setCredit(cursor.getString(cursor.getColumnIndex("p")));
        data.setNote(cursor.getString(cursor.getColumnIndex("q")));
        data.setOcrText(cursor.getString(cursor.getColumnIndex("r")));
        data.setTag(cursor.getString(cursor.getColumnIndex("s")));
        data.setNotes(cursor.getString(cursor.getColumnIndex("t")));
        data.setLayer(cursor.getInt(cursor.getColumnIndex("u")));
        return data;
    }


    /**
     * save a single instance of page object into database.
     *
     * @param page the page to persist in database.
     */
    public int insert(final Page page) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        values.put("rid", page.getPageIndex());
        values.put("a", page.getTop());
        values.put("b", page.getRight());
        values.put("c", page.getBottom());
        values.put("d", page.getRotation());
        values.put("e", page.getZoom());
        values.put("f", page.getLabel());
        values.put("g", page.getSourcePath());
        values.put("h", page.getImageUrl());
        values.put("i", page.getCaption());
        values.put("j", page.getOrientation());
        values.put("k", page.getKey());
        values.put("l", page.getQuality());
        values.put("m", page.getHeader());
        values.put("n", page.getScale());
        values.put("o", page.getDpi());
        values.put("p", page.getCredit());
        values.put("q", page.getNote());
        values.put("r", page.getOcrText());
        values.put("s", page.getTag());
        values.put("t", page.getNotes());
        values.put("u", page.getLayer());
        // The "id" null column hack only applies to an empty values set, which cannot occur here
        // since every column is put.
        db.insert("b", "id", values);
        db.close();
        AppConstants.databaseBusy = false;
        return 0;
    }

    /**
     * retrieves a single page object by id (if present).
     *
     * @param id the id of the page to find in database.
     * @return the page found by id. If no page is found returns null.
     */
    public Page findById(final int id) {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        final String table = "b";
        final String[] columns = new String[]{"rid", "id", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u"};
        final String where = "id=?";
        final String[] whereValues = new String[]{id + ""};
        Cursor cursor = database.query(table, columns, where, whereValues, null, null, null);
        Page data = null;
        // If more than one row matches, each replaces the previous and only the last row read is
        // returned.
        while (cursor.moveToNext()) {
            data = readRow(cursor);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return data;
    }

    /**
     * Retrieve pages whose column k equals the given key.
     *
     * @param key the value of column k.
     * @return a List of pages can be null when nothing is found.
     */
    public List findByKey(final String key) {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        final String table = "b";
        final String[] columns = new String[]{"rid", "id", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u"};
        final String where = "k=?";
        // Matching is exact equality on column k, which receives the key in insert.
        final String[] whereValues = new String[]{key};
        Cursor cursor = database.query(table, columns, where, whereValues, null, null, null);
        // Returns null rather than an empty list when nothing matches, like the other list queries
        // here.
        List results = null;
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList();
            }
            Page page = readRow(cursor);
            results.add(page);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return results;
    }

    /**
     * Retrieve all pages with the given rid.
     *
     * @param rid the value of rid column key.
     * @return a List of pages can be null when nothing is found.
     */
    public List findByRid(final int rid) {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String table = "b";
        String[] columns = new String[]{"rid", "id", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u"};
        String where = "rid=?";
        String[] whereValues = new String[]{rid + ""};
        Cursor cursor = database.query(table, columns, where, whereValues, null, null, null);
        List results = null;
        while (cursor.moveToNext()) {
            if (results == null) {
                results = new ArrayList();
            }
            final Page page = readRow(cursor);
            results.add(page);
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return results;
    }


}
