/*
 * Maps AppInfo objects to and from rows of a SQLite table holding an id column, rid and the
 * single-letter columns a through x. insert and update both write the same 25 values taken from
 * AppInfo getters. findByRid, findVisible, findByName and findById each query all 26 columns and
 * hand each row to readRecord, which fills an AppInfo through its setters. The id that readRecord
 * stores is the key update later matches on, so an AppInfo must come from a read before it can be
 * updated in place. Column-to-getter pairs must stay the same across insert, update and
 * readRecord, or values come back in the wrong fields.
 */
package com.lanvibex.cwecwfg.data.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.util.AppConstants;
import com.lanvibex.cwecwfg.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for table "g". Each method opens its own database through
 * DatabaseHelper.acquireDatabase() and closes it before returning. Each method also sets
 * AppConstants.databaseBusy to false when it finishes, so callers see that flag cleared after any
 * call.
 */
public class RecordDao
{
  private static final Logger LOG = new Logger(RecordDao.class);
  /**
   * Every query, insert and update in this class targets this one table.
   */
  private static final String TABLE_NAME = "g";

  /**
   * Puts rid from getSequence and a through x from the other getters, 25 values in all; id is left
   * out of values. Returns the row id reported by SQLiteDatabase.insert, which is -1 when the
   * insert fails.
   */
  public long insert(AppInfo appInfo)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    ContentValues values = new ContentValues();
    values.put("rid", appInfo.getSequence());
    values.put("a", appInfo.getIntro());
    values.put("b", appInfo.getVersionCode());
    values.put("c", appInfo.getFileSize());
    values.put("d", appInfo.getPackageName());
    values.put("e", appInfo.getTitle());
    values.put("f", appInfo.getDescription());
    values.put("g", appInfo.getHeader());
    values.put("h", appInfo.getKind());
    values.put("i", appInfo.getSizeKb());
    values.put("j", appInfo.getVersionName());
    values.put("k", appInfo.getTag());
    values.put("l", appInfo.getSourceUrl());
    values.put("m", appInfo.getRank());
    values.put("n", appInfo.getWeight());
    values.put("o", appInfo.getScore());
    values.put("p", appInfo.getLevel());
    values.put("q", appInfo.getTagLine());
    values.put("r", appInfo.getReviewCount());
    values.put("s", appInfo.getRanking());
    values.put("t", appInfo.getPosition());
    values.put("u", appInfo.getWidth());
    // v holds getPriority, and findVisible selects only rows where this column equals 1.
    values.put("v", appInfo.getPriority());
    // w takes the rating, and readRecord reads it back with getFloat; every other column is read
    // as an int or a string.
    values.put("w", appInfo.getRating());
    values.put("x", appInfo.getInstallCount());
    // The second argument names the column SQLite sets to NULL only when values is empty, which
    // cannot happen here because 25 keys were put above.
    long rowId = database.insert(TABLE_NAME, "id", values);
    database.close();
    AppConstants.databaseBusy = false;
    return rowId;
  }

  /**
   * Returns the first row whose rid equals rid, or null when no row matches. Every matching row is
   * still read into the list before the first one is picked.
   */
  public AppInfo findByRid(int rid)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
    // Selection arguments are bound as strings, so rid 7 is passed as "7".
    Cursor cursor = database.query(TABLE_NAME, columns, "rid=?", new String[] {
      rid + ""
    }, null, null, null);
    // Stays null until the first row arrives, so an empty result creates no list.
    ArrayList results = null;
    while (cursor.moveToNext()) 
    {
      if (results == null)
      {
        results = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      results.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.databaseBusy = false;
    if (results == null || results.size() == 0)
      return null;
    return (AppInfo)results.get(0);
  }

  /**
   * Returns all rows whose v column equals 1, or null rather than an empty list when none do, so
   * callers must check for null before iterating.
   */
  public List findVisible()
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
    Cursor cursor = database.query(TABLE_NAME, columns, "v=?", new String[] {
      "1"
    }, null, null, null);
    // Null until a row is read; when nothing matches, this null is what the method returns.
    ArrayList results = null;
    while (cursor.moveToNext()) 
    {
      if (results == null)
      {
        results = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      results.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.databaseBusy = false;
    return results;
  }

  /**
   * Matches column f exactly, and insert and update store getDescription() in f. A null name is
   * appended as the text "null", so it matches only rows whose f holds that literal text. When no
   * row matches, the result is null.
   */
  public List findByName(String name)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
    Cursor cursor = database.query(TABLE_NAME, columns, "f=?", new String[] {
      name + ""
    }, null, null, null);
    // Same lazy list as the other finders: when no row matches, it stays null.
    ArrayList results = null;
    while (cursor.moveToNext()) 
    {
      if (results == null)
      {
        results = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      results.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.databaseBusy = false;
    return results;
  }

  /**
   * Copies the cursor's current row into appInfo by column name. getColumnIndex returns -1 for a
   * name the projection lacks, so the cursor must include every column read here. Column id is
   * stored through setId, which update matches on.
   */
  public void readRecord(AppInfo appInfo, Cursor cursor)
  {
    // Neither insert nor update writes id, so this read is where an AppInfo gets the key that
    // update later uses to find its row.
    appInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
    appInfo.setSequence(cursor.getInt(cursor.getColumnIndex("rid")));
    appInfo.setIntro(cursor.getString(cursor.getColumnIndex("a")));
    appInfo.setVersionCode(cursor.getInt(cursor.getColumnIndex("b")));
    appInfo.setFileSize(cursor.getInt(cursor.getColumnIndex("c")));
    appInfo.setPackageName(cursor.getString(cursor.getColumnIndex("d")));
    appInfo.setTitle(cursor.getString(cursor.getColumnIndex("e")));
    appInfo.setDescription(cursor.getString(cursor.getColumnIndex("f")));
    appInfo.setHeader(cursor.getString(cursor.getColumnIndex("g")));
    appInfo.setKind(cursor.getInt(cursor.getColumnIndex("h")));
    appInfo.setSizeKb(cursor.getInt(cursor.getColumnIndex("i")));
    appInfo.setVersionName(cursor.getString(cursor.getColumnIndex("j")));
    appInfo.setTag(cursor.getString(cursor.getColumnIndex("k")));
    appInfo.setSourceUrl(cursor.getString(cursor.getColumnIndex("l")));
    appInfo.setRank(cursor.getInt(cursor.getColumnIndex("m")));
    appInfo.setWeight(cursor.getInt(cursor.getColumnIndex("n")));
    appInfo.setScore(cursor.getInt(cursor.getColumnIndex("o")));
    appInfo.setLevel(cursor.getInt(cursor.getColumnIndex("p")));
    appInfo.setTagLine(cursor.getString(cursor.getColumnIndex("q")));
    appInfo.setReviewCount(cursor.getInt(cursor.getColumnIndex("r")));
    appInfo.setRanking(cursor.getInt(cursor.getColumnIndex("s")));
    appInfo.setPosition(cursor.getInt(cursor.getColumnIndex("t")));
    appInfo.setWidth(cursor.getInt(cursor.getColumnIndex("u")));
    // v is read into priority, the same value findVisible filters on.
    appInfo.setPriority(cursor.getInt(cursor.getColumnIndex("v")));
    appInfo.setRating(cursor.getFloat(cursor.getColumnIndex("w")));
    appInfo.setInstallCount(cursor.getInt(cursor.getColumnIndex("x")));
  }

  /**
   * Returns the row whose id equals id, or null when there is none. Only the first row is read.
   */
  public AppInfo findById(int id)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    String[] columns = {"id", "rid", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
    Cursor cursor = database.query(TABLE_NAME, columns, "id=?", new String[] {
      id + ""
    }, null, null, null);
    AppInfo appInfo;
    // A fresh cursor sits before the first row, so this moveToNext lands on row one; any further
    // rows with the same id are ignored.
    if (cursor.moveToNext())
    {
      appInfo = new AppInfo();
      readRecord(appInfo, cursor);
    } else
    {
      appInfo = null;
    }
    cursor.close();
    database.close();
    AppConstants.databaseBusy = false;
    return appInfo;
  }

  /**
   * Overwrites the 25 columns insert writes, in the row whose id equals appInfo.getId(), leaving
   * id itself unchanged. The affected-row count from SQLiteDatabase.update is discarded, so an id
   * with no row writes nothing and the caller gets no sign of it.
   */
  public void update(AppInfo appInfo)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    ContentValues values = new ContentValues();
    values.put("rid", appInfo.getSequence());
    values.put("a", appInfo.getIntro());
    values.put("b", appInfo.getVersionCode());
    values.put("c", appInfo.getFileSize());
    values.put("d", appInfo.getPackageName());
    values.put("e", appInfo.getTitle());
    values.put("f", appInfo.getDescription());
    values.put("g", appInfo.getHeader());
    values.put("h", appInfo.getKind());
    values.put("i", appInfo.getSizeKb());
    values.put("j", appInfo.getVersionName());
    values.put("k", appInfo.getTag());
    values.put("l", appInfo.getSourceUrl());
    values.put("m", appInfo.getRank());
    values.put("n", appInfo.getWeight());
    values.put("o", appInfo.getScore());
    values.put("p", appInfo.getLevel());
    values.put("q", appInfo.getTagLine());
    values.put("r", appInfo.getReviewCount());
    values.put("s", appInfo.getRanking());
    values.put("t", appInfo.getPosition());
    values.put("u", appInfo.getWidth());
    values.put("v", appInfo.getPriority());
    values.put("w", appInfo.getRating());
    values.put("x", appInfo.getInstallCount());
    // getId is turned into text for the bound argument, e.g. 12 becomes "12".
    database.update(TABLE_NAME, values, "id=?", new String[] {
      appInfo.getId() + ""
    });
    database.close();
    AppConstants.databaseBusy = false;
  }
}
