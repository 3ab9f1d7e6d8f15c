/*
 * Copies AppInfo objects to and from rows of table b, whose columns id, rid and a through x each
 * map to one AppInfo field. Each public method opens its own database with
 * DatabaseHelper.openDatabase and runs one insert, query or update. It then closes the database
 * and sets the shared static flag AppConstants.databaseBusy to false, in that order. Reads build
 * fresh AppInfo objects through fillFromCursor, and no Bitmap, Item, DownloadTask or screenshot
 * list is ever stored.
 */
package com.calrolin.qwdasddc.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calrolin.qwdasddc.core.model.AppInfo;
import com.calrolin.qwdasddc.database.DatabaseHelper;
import com.calrolin.qwdasddc.service.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class InfoStore {
    private final static Logger logger = new Logger(InfoStore.class);

    /**
     * Writes 25 columns, everything except id, so the row id comes from the database. The return
     * value is the row id from SQLiteDatabase.insert, or -1 when the insert fails, and it is not
     * written back into info.
     */
    public long insert(AppInfo info) {
        SQLiteDatabase db = DatabaseHelper.openDatabase();
        ContentValues cv = new ContentValues();
        cv.put("rid", info.getRid());
        cv.put("a", info.getTitle());
        cv.put("b", info.getRating());
        cv.put("c", info.getDownloads());
        cv.put("d", info.getDescription());
        cv.put("e", info.getIconUrl());
        cv.put("f", info.getBannerUrl());
        cv.put("g", info.getApkUrl());
        cv.put("h", info.getType());
        cv.put("i", info.getStatus());
        cv.put("j", info.getPackageName());
        cv.put("k", info.getVersionName());
        cv.put("l", info.getMd5());
        cv.put("m", info.getMinSdk());
        cv.put("n", info.getMaxSdk());
        cv.put("o", info.getPriority());
        cv.put("p", info.getScore());
        cv.put("q", info.getScreenshotUrl());
        cv.put("r", info.getSortOrder());
        cv.put("s", info.getPosition());
        cv.put("t", info.getWeight());
        cv.put("u", info.getFlags());
        cv.put("v", info.getVisible());
        cv.put("w", info.getRatio());
        cv.put("x", info.getSequence());
        // The id argument is the null-column hack, which only matters for an empty ContentValues;
        // that cannot happen here because all 25 keys are always put.
        long id = db.insert("b", "id", cv);

        db.close();
        AppConstants.databaseBusy = false;
        return id;

    }

    /**
     * Collects every row with the given rid but returns only the first. With no sort order, SQLite
     * decides which duplicate comes first, and no match returns null.
     */
    public AppInfo findByRid(int rid) {
        SQLiteDatabase db = DatabaseHelper.openDatabase();

        String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
        String whereClause = "rid=?";
        // Turns the int into its decimal text, so 42 becomes "42", because selection arguments are
        // strings.
        String[] whereArgs = {"" + rid};
        String groupBy = null;
        String groupByHaving = null;
        String sortOrder = null;

        Cursor c = db.query("b", columns, whereClause, whereArgs, groupBy, groupByHaving, sortOrder);
        List list = null;
        while (c.moveToNext()) {
            if (list == null) {
                list = new ArrayList();
            }
            AppInfo info = new AppInfo();
            fillFromCursor(info, c);
            list.add(info);
        }
        c.close();
        db.close();
        AppConstants.databaseBusy = false;
        return list == null || list.size() == 0 ? null : (AppInfo) list.get(0);
    }
    /**
     * Returns every row whose v column equals 1. When none match it returns null rather than an
     * empty list, so callers must check for null.
     */
    public List findVisible() {
        SQLiteDatabase db = DatabaseHelper.openDatabase();

        String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
        String whereClause = "v=?";
        String[] whereArgs = {"1"};
        String groupBy = null;
        String groupByHaving = null;
        String sortOrder = null;

        Cursor c = db.query("b", columns, whereClause, whereArgs, groupBy, groupByHaving, sortOrder);
        List list = null;
        while (c.moveToNext()) {
            if (list == null) {
                list = new ArrayList();
            }
            AppInfo info = new AppInfo();
            fillFromCursor(info, c);
            list.add(info);
        }
        c.close();
        db.close();
        AppConstants.databaseBusy = false;
        return list;
    }

    /**
     * Like findVisible, this returns all matching rows, or null when there are none.
     */
    public List findByBannerUrl(String bannerUrl) {
        SQLiteDatabase db = DatabaseHelper.openDatabase();

        String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
        String whereClause = "f=?";
        // String concatenation turns a null bannerUrl into the text "null". A null argument
        // therefore matches rows whose f column holds that text, never rows where f is SQL NULL.
        String[] whereArgs = {""+bannerUrl};
        String groupBy = null;
        String groupByHaving = null;
        String sortOrder = null;

        Cursor c = db.query("b", columns, whereClause, whereArgs, groupBy, groupByHaving, sortOrder);
        List list = null;
        while (c.moveToNext()) {
            if (list == null) {
                list = new ArrayList();
            }
            AppInfo info = new AppInfo();
            fillFromCursor(info, c);
            list.add(info);
        }
        c.close();
        db.close();
        AppConstants.databaseBusy = false;
        return list;
    }

    /**
     * Reads the cursor's current row into info field by field. The cursor must already sit on a
     * row and must include all 26 columns the finders request, since a missing name makes
     * getColumnIndex return -1. Column w is read as a float for ratio; every other numeric column
     * is read as an int.
     */
    public void fillFromCursor(AppInfo info, Cursor c) {
        info.setId(c.getInt(c.getColumnIndex("id")));
        info.setRid(c.getInt(c.getColumnIndex("rid")));
        info.setTitle(c.getString(c.getColumnIndex("a")));
        info.setRating(c.getInt(c.getColumnIndex("b")));
        info.setDownloads(c.getInt(c.getColumnIndex("c")));
        info.setDescription(c.getString(c.getColumnIndex("d")));
        info.setIconUrl(c.getString(c.getColumnIndex("e")));
        info.setBannerUrl(c.getString(c.getColumnIndex("f")));
        info.setApkUrl(c.getString(c.getColumnIndex("g")));

        info.setType(c.getInt(c.getColumnIndex("h")));
        info.setStatus(c.getInt(c.getColumnIndex("i")));
        info.setPackageName(c.getString(c.getColumnIndex("j")));
        info.setVersionName(c.getString(c.getColumnIndex("k")));
        info.setMd5(c.getString(c.getColumnIndex("l")));
        info.setMinSdk(c.getInt(c.getColumnIndex("m")));
        info.setMaxSdk(c.getInt(c.getColumnIndex("n")));

        info.setPriority(c.getInt(c.getColumnIndex("o")));
        info.setScore(c.getInt(c.getColumnIndex("p")));
        info.setScreenshotUrl(c.getString(c.getColumnIndex("q")));
        info.setSortOrder(c.getInt(c.getColumnIndex("r")));
        info.setPosition(c.getInt(c.getColumnIndex("s")));
        info.setWeight(c.getInt(c.getColumnIndex("t")));
        info.setFlags(c.getInt(c.getColumnIndex("u")));
        info.setVisible(c.getInt(c.getColumnIndex("v")));
        info.setRatio(c.getFloat(c.getColumnIndex("w")));
        info.setSequence(c.getInt(c.getColumnIndex("x")));
    }



    /**
     * Reads at most one row, the first match for the id, and returns null when the id is absent.
     */
    public AppInfo findById(int id) {
        AppInfo info = null;
        SQLiteDatabase db = DatabaseHelper.openDatabase();

        String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
        String whereClause = "id=?";
        String[] whereArgs = {"" + id};
        String groupBy = null;
        String groupByHaving = null;
        String sortOrder = null;
        Cursor c = db.query("b", columns, whereClause, whereArgs, groupBy, groupByHaving, sortOrder);
        if (c.moveToNext()) {
            info = new AppInfo();
            fillFromCursor(info, c);
        }
        c.close();
        db.close();
        AppConstants.databaseBusy = false;
        return info;
    }

    /**
     * Overwrites the same 25 columns that insert writes, in the row whose id equals info.getId().
     * The count of changed rows is ignored, so an id with no row, such as 0 on an object never
     * given its id, updates nothing and reports nothing.
     */
    public void update(AppInfo info) {
        SQLiteDatabase db = DatabaseHelper.openDatabase();
        ContentValues cv = new ContentValues();
        cv.put("rid", info.getRid());
        cv.put("a", info.getTitle());
        cv.put("b", info.getRating());
        cv.put("c", info.getDownloads());
        cv.put("d", info.getDescription());
        cv.put("e", info.getIconUrl());
        cv.put("f", info.getBannerUrl());
        cv.put("g", info.getApkUrl());
        cv.put("h", info.getType());
        cv.put("i", info.getStatus());
        cv.put("j", info.getPackageName());
        cv.put("k", info.getVersionName());
        cv.put("l", info.getMd5());
        cv.put("m", info.getMinSdk());
        cv.put("n", info.getMaxSdk());
        cv.put("o", info.getPriority());
        cv.put("p", info.getScore());
        cv.put("q", info.getScreenshotUrl());
        cv.put("r", info.getSortOrder());
        cv.put("s", info.getPosition());
        cv.put("t", info.getWeight());
        cv.put("u", info.getFlags());
        cv.put("v", info.getVisible());
        cv.put("w", info.getRatio());
        cv.put("x", info.getSequence());

        String whereClause = "id=?";
        String[] whereArgs = {info.getId() + ""};
        db.update("b", cv, whereClause, whereArgs);
        db.close();
        AppConstants.databaseBusy = false;
    }

}
