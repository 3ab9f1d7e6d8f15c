/*
 * Stores Volume records in table a, with twenty data columns a to t plus an id column that insert
 * leaves for the database to assign. insert returns that row id, and findById reads a row back and
 * copies its id into the Volume's number. update matches rows on that number, so a Volume must
 * carry the id of its row, for example one returned by findById, before update can change it.
 */
package com.lanvibex.cwecwfg.a.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model2.Volume;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

/**
 * DAO class for tasks stored in table a.
 */
public class TaskDao {
    private static final Logger LOG = new Logger(Volume.class);

    /**
     * Insert a single instance of  task object into database.
     *
     * @param task  the task to persist in database.
     * @return the row id of the inserted task.
     */
    public long insert(Volume task) {
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        values.put("a", task.getTitle());
        values.put("b", task.getSubtitle());
        values.put("c", task.getAuthor());
        values.put("d", task.getPublisher());
        values.put("e", task.getIsbn());
        values.put("f", task.getYear());
        values.put("g", task.getPageCount());
        values.put("h", task.getEdition());
        values.put("i", task.getVolumeNo());
        values.put("j", task.getPrice());
        values.put("k", task.getWeight());
        values.put("l", task.getLanguage());
        values.put("m", task.getGenre());
        values.put("n", task.getFormat());
        values.put("o", task.getCoverUrl());
        values.put("p", task.getSummary());
        values.put("q", task.getSeries());
        values.put("r", task.getNotes());
        values.put("s", task.getRating());
        values.put("t", task.getStatus());
        // SQLiteDatabase.insert returns the new row id, or -1 on error. The "id" argument is the
        // null column hack, used only when values is empty, and that cannot happen here because
        // twenty keys are always put.
        long id = db.insert("a", "id", values);
        db.close();
        AppConstants.databaseBusy = false;
        return id;
    }

    public Volume findById(final int taskId) {
        SQLiteDatabase database = DatabaseHelper.acquireDatabase();
        String[] columns = new String[]{"id", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t"};
        String where = "id=?";
        // The int id is bound as a string argument, so taskId 7 becomes "7" in the id=? clause.
        String[] whereValues = new String[]{taskId + ""};
        Cursor cursor = database.query("a", columns, where, whereValues, null, null, null);
        Volume task = null;
        while (cursor.moveToNext()) {
            // The Volume is created on the first row only. If no row matches, task stays null and
            // null is returned; if several rows matched, each would overwrite the same object and
            // the last one read would win.
            if (task == null) {
                task = new Volume();
            }
            task.setNumber(cursor.getInt(cursor.getColumnIndex("id")));
            task.setTitle(cursor.getString(cursor.getColumnIndex("a")));
            task.setSubtitle(cursor.getString(cursor.getColumnIndex("b")));
            task.setAuthor(cursor.getString(cursor.getColumnIndex("c")));
            task.setPublisher(cursor.getString(cursor.getColumnIndex("d")));
            task.setIsbn(cursor.getString(cursor.getColumnIndex("e")));
            // Columns f to i hold year, page count, edition and volume number in insert and update
            // as well, so each column's getter and setter pairing must stay in step across all
            // three methods.
            task.setYear(cursor.getInt(cursor.getColumnIndex("f")));
            task.setPageCount(cursor.getInt(cursor.getColumnIndex("g")));
            task.setEdition(cursor.getInt(cursor.getColumnIndex("h")));
            task.setVolumeNo(cursor.getInt(cursor.getColumnIndex("i")));
            // Price and weight are doubles, read with getDouble so their fractions stay.
            task.setPrice(cursor.getDouble(cursor.getColumnIndex("j")));
            task.setWeight(cursor.getDouble(cursor.getColumnIndex("k")));
            task.setLanguage(cursor.getString(cursor.getColumnIndex("l")));
            task.setGenre(cursor.getString(cursor.getColumnIndex("m")));
            task.setFormat(cursor.getString(cursor.getColumnIndex("n")));
            task.setCoverUrl(cursor.getString(cursor.getColumnIndex("o")));
            task.setSummary(cursor.getString(cursor.getColumnIndex("p")));
            task.setSeries(cursor.getString(cursor.getColumnIndex("q")));
            task.setNotes(cursor.getString(cursor.getColumnIndex("r")));
            // Rating and status come back from columns s and t as ints, the last two of the twenty
            // data columns.
            task.setRating(cursor.getInt(cursor.getColumnIndex("s")));
            task.setStatus(cursor.getInt(cursor.getColumnIndex("t")));
        }
        cursor.close();
        database.close();
        AppConstants.databaseBusy = false;
        return task;
    }

    /**
     * Update a single task object instance (if already persisted in database).
     *
     * @param task  the instance of task object to update.
     */
    public void update(final Volume task) {
        // update builds the same twenty values as insert and never includes id, so the matched row
        // keeps its id.
        SQLiteDatabase db = DatabaseHelper.acquireDatabase();
        ContentValues values = new ContentValues();
        values.put("a", task.getTitle());
        values.put("b", task.getSubtitle());
        values.put("c", task.getAuthor());
        values.put("d", task.getPublisher());
        values.put("e", task.getIsbn());
        values.put("f", task.getYear());
        values.put("g", task.getPageCount());
        values.put("h", task.getEdition());
        values.put("i", task.getVolumeNo());
        values.put("j", task.getPrice());
        values.put("k", task.getWeight());
        values.put("l", task.getLanguage());
        values.put("m", task.getGenre());
        values.put("n", task.getFormat());
        values.put("o", task.getCoverUrl());
        values.put("p", task.getSummary());
        values.put("q", task.getSeries());
        values.put("r", task.getNotes());
        values.put("s", task.getRating());
        values.put("t", task.getStatus());
        String where = "id=?";
        // The match uses getNumber, which findById fills from column id. A number with no row
        // leaves the table unchanged and nothing is reported, because the changed-row count from
        // update is dropped.
        String[] whereValues = new String[]{task.getNumber() + ""};
        db.update("a", values, where, whereValues);
        db.close();
        AppConstants.databaseBusy = false;
    }

}
