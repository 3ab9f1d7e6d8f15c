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
 * AppConstants.testMode to false when it finishes, so callers see that flag cleared after any
 * call.
 */
public class RecordDao
{
  private static final Logger LOG;
  private static final String TABLE_NAME = "g";

  public RecordDao()
  {
  }

  /**
   * Writes column rid and columns a to x from the AppInfo getters. Column id is never put, so
   * SQLite assigns it. The return value is the new row id, or -1 if SQLiteDatabase.insert fails.
   */
  public long insert(AppInfo appInfo)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    appInfo.toString();
    ContentValues values = new ContentValues();
    values.put("rid", Integer.valueOf(appInfo.getSequence()));
    values.put("a", appInfo.getTitle());
    values.put("b", Integer.valueOf(appInfo.getVersionCode()));
    values.put("c", Integer.valueOf(appInfo.getFileSize()));
    values.put("d", appInfo.getPackageName());
    values.put("e", appInfo.getDownloadUrl());
    values.put("f", appInfo.getDescription());
    values.put("g", appInfo.getHomepage());
    values.put("h", Integer.valueOf(appInfo.getKind()));
    values.put("i", Integer.valueOf(appInfo.getMinSdk()));
    values.put("j", appInfo.getSummary());
    values.put("k", appInfo.getTag());
    values.put("l", appInfo.getSourceUrl());
    values.put("m", Integer.valueOf(appInfo.getRank()));
    values.put("n", Integer.valueOf(appInfo.getWeight()));
    values.put("o", Integer.valueOf(appInfo.getScore()));
    values.put("p", Integer.valueOf(appInfo.getLevel()));
    values.put("q", appInfo.getTagLine());
    values.put("r", Integer.valueOf(appInfo.getReviewCount()));
    values.put("s", Integer.valueOf(appInfo.getRanking()));
    values.put("t", Integer.valueOf(appInfo.getPosition()));
    values.put("u", Integer.valueOf(appInfo.getWidth()));
    values.put("v", Integer.valueOf(appInfo.getPriority()));
    values.put("w", Float.valueOf(appInfo.getRating()));
    values.put("x", Integer.valueOf(appInfo.getInstallCount()));
    // The nullColumnHack "id" only takes effect for an empty ContentValues. That never happens
    // here, because all 25 keys are always put.
    long rowId = database.insert("g", "id", values);
    database.close();
    AppConstants.testMode = false;
    return rowId;
  }

  /**
   * Returns the first row whose rid equals i, or null when no row matches. Every matching row is
   * still read into the list before the first one is picked.
   */
  public AppInfo findByRid(int i)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    Cursor cursor;
    // Any projection used with readRecord must contain all 26 names. Their order does not matter,
    // because readRecord looks each column up by name.
    String columns[] = new String[26];
    columns[0] = "id";
    columns[1] = "rid";
    columns[2] = "a";
    columns[3] = "b";
    columns[4] = "c";
    columns[5] = "d";
    columns[6] = "e";
    columns[7] = "f";
    columns[8] = "g";
    columns[9] = "h";
    columns[10] = "i";
    columns[11] = "j";
    columns[12] = "k";
    columns[13] = "l";
    columns[14] = "m";
    columns[15] = "n";
    columns[16] = "o";
    columns[17] = "p";
    columns[18] = "q";
    columns[19] = "r";
    columns[20] = "s";
    columns[21] = "t";
    columns[22] = "u";
    columns[23] = "v";
    columns[24] = "w";
    columns[25] = "x";
    // The int is bound as its decimal text, for example 42 becomes "42". SQLite then compares it
    // using the affinity of column rid.
    cursor = database.query("g", columns, "rid=?", new String[] {
      (new StringBuilder()).append(i).append("").toString()
    }, null, null, null);
    ArrayList arraylist = null;
    while (cursor.moveToNext()) 
    {
      if (arraylist == null)
      {
        arraylist = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      appInfo.toString();
      arraylist.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.testMode = false;
    if (arraylist == null || arraylist.size() == 0)
      return null;
    return (AppInfo)arraylist.get(0);
  }

  /**
   * Returns every row whose column v equals 1; insert and update store getPriority() in column v.
   * When no row matches, the result is null, not an empty list, so callers must check for null.
   */
  public List findVisible()
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    Cursor cursor;
    String columns[] = new String[26];
    columns[0] = "id";
    columns[1] = "rid";
    columns[2] = "a";
    columns[3] = "b";
    columns[4] = "c";
    columns[5] = "d";
    columns[6] = "e";
    columns[7] = "f";
    columns[8] = "g";
    columns[9] = "h";
    columns[10] = "i";
    columns[11] = "j";
    columns[12] = "k";
    columns[13] = "l";
    columns[14] = "m";
    columns[15] = "n";
    columns[16] = "o";
    columns[17] = "p";
    columns[18] = "q";
    columns[19] = "r";
    columns[20] = "s";
    columns[21] = "t";
    columns[22] = "u";
    columns[23] = "v";
    columns[24] = "w";
    columns[25] = "x";
    cursor = database.query("g", columns, "v=?", new String[] {
      "1"
    }, null, null, null);
    ArrayList arraylist = null;
    while (cursor.moveToNext()) 
    {
      if (arraylist == null)
      {
        arraylist = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      arraylist.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.testMode = false;
    return arraylist;
  }

  /**
   * Matches column f exactly, and insert and update store getDescription() in f. A null s is
   * appended as the text "null", so it matches only rows whose f holds that literal text. When no
   * row matches, the result is null.
   */
  public List findByName(String s)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    Cursor cursor;
    String columns[] = new String[26];
    columns[0] = "id";
    columns[1] = "rid";
    columns[2] = "a";
    columns[3] = "b";
    columns[4] = "c";
    columns[5] = "d";
    columns[6] = "e";
    columns[7] = "f";
    columns[8] = "g";
    columns[9] = "h";
    columns[10] = "i";
    columns[11] = "j";
    columns[12] = "k";
    columns[13] = "l";
    columns[14] = "m";
    columns[15] = "n";
    columns[16] = "o";
    columns[17] = "p";
    columns[18] = "q";
    columns[19] = "r";
    columns[20] = "s";
    columns[21] = "t";
    columns[22] = "u";
    columns[23] = "v";
    columns[24] = "w";
    columns[25] = "x";
    cursor = database.query("g", columns, "f=?", new String[] {
      (new StringBuilder()).append(s).append("").toString()
    }, null, null, null);
    ArrayList arraylist = null;
    while (cursor.moveToNext()) 
    {
      if (arraylist == null)
      {
        arraylist = new ArrayList();
      }
      AppInfo appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      appInfo.toString();
      arraylist.add(appInfo);
    }
    cursor.close();
    database.close();
    AppConstants.testMode = false;
    return arraylist;
  }

  /**
   * Copies the cursor's current row into appInfo by column name. getColumnIndex returns -1 for a
   * name the projection lacks, so the cursor must include every column read here. Column id is
   * stored through setId, which update matches on.
   */
  public void readRecord(AppInfo appInfo, Cursor cursor)
  {
    appInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
    appInfo.setSequence(cursor.getInt(cursor.getColumnIndex("rid")));
    appInfo.setTitle(cursor.getString(cursor.getColumnIndex("a")));
    appInfo.setVersionCode(cursor.getInt(cursor.getColumnIndex("b")));
    appInfo.setFileSize(cursor.getInt(cursor.getColumnIndex("c")));
    appInfo.setPackageName(cursor.getString(cursor.getColumnIndex("d")));
    appInfo.setDownloadUrl(cursor.getString(cursor.getColumnIndex("e")));
    appInfo.setDescription(cursor.getString(cursor.getColumnIndex("f")));
    appInfo.setHomepage(cursor.getString(cursor.getColumnIndex("g")));
    appInfo.setKind(cursor.getInt(cursor.getColumnIndex("h")));
    appInfo.setMinSdk(cursor.getInt(cursor.getColumnIndex("i")));
    appInfo.setSummary(cursor.getString(cursor.getColumnIndex("j")));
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
    appInfo.setPriority(cursor.getInt(cursor.getColumnIndex("v")));
    appInfo.setRating(cursor.getFloat(cursor.getColumnIndex("w")));
    appInfo.setInstallCount(cursor.getInt(cursor.getColumnIndex("x")));
  }

  /**
   * Returns the row whose id equals i, or null when there is none. Only the first row is read.
   */
  public AppInfo findById(int i)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    Cursor cursor;
    String columns[] = new String[26];
    columns[0] = "id";
    columns[1] = "rid";
    columns[2] = "a";
    columns[3] = "b";
    columns[4] = "c";
    columns[5] = "d";
    columns[6] = "e";
    columns[7] = "f";
    columns[8] = "g";
    columns[9] = "h";
    columns[10] = "i";
    columns[11] = "j";
    columns[12] = "k";
    columns[13] = "l";
    columns[14] = "m";
    columns[15] = "n";
    columns[16] = "o";
    columns[17] = "p";
    columns[18] = "q";
    columns[19] = "r";
    columns[20] = "s";
    columns[21] = "t";
    columns[22] = "u";
    columns[23] = "v";
    columns[24] = "w";
    columns[25] = "x";
    cursor = database.query("g", columns, "id=?", new String[] {
      (new StringBuilder()).append(i).append("").toString()
    }, null, null, null);
    AppInfo appInfo;
    if (cursor.moveToNext())
    {
      appInfo = new AppInfo();
      readRecord(appInfo, cursor);
      appInfo.toString();
    } else
    {
      appInfo = null;
    }
    cursor.close();
    database.close();
    AppConstants.testMode = false;
    return appInfo;
  }

  /**
   * Writes every column except id to the row whose id equals appInfo.getId(). If no row has that
   * id, nothing changes, and the affected-row count is discarded.
   */
  public void update(AppInfo appInfo)
  {
    SQLiteDatabase database = DatabaseHelper.acquireDatabase();
    ContentValues values = new ContentValues();
    values.put("rid", Integer.valueOf(appInfo.getSequence()));
    values.put("a", appInfo.getTitle());
    values.put("b", Integer.valueOf(appInfo.getVersionCode()));
    values.put("c", Integer.valueOf(appInfo.getFileSize()));
    values.put("d", appInfo.getPackageName());
    values.put("e", appInfo.getDownloadUrl());
    values.put("f", appInfo.getDescription());
    values.put("g", appInfo.getHomepage());
    values.put("h", Integer.valueOf(appInfo.getKind()));
    values.put("i", Integer.valueOf(appInfo.getMinSdk()));
    values.put("j", appInfo.getSummary());
    values.put("k", appInfo.getTag());
    values.put("l", appInfo.getSourceUrl());
    values.put("m", Integer.valueOf(appInfo.getRank()));
    values.put("n", Integer.valueOf(appInfo.getWeight()));
    values.put("o", Integer.valueOf(appInfo.getScore()));
    values.put("p", Integer.valueOf(appInfo.getLevel()));
    values.put("q", appInfo.getTagLine());
    values.put("r", Integer.valueOf(appInfo.getReviewCount()));
    values.put("s", Integer.valueOf(appInfo.getRanking()));
    values.put("t", Integer.valueOf(appInfo.getPosition()));
    values.put("u", Integer.valueOf(appInfo.getWidth()));
    values.put("v", Integer.valueOf(appInfo.getPriority()));
    values.put("w", Float.valueOf(appInfo.getRating()));
    values.put("x", Integer.valueOf(appInfo.getInstallCount()));
    database.update("g", values, "id=?", new String[] {
      (new StringBuilder()).append(appInfo.getId()).append("").toString()
    });
    database.close();
    AppConstants.testMode = false;
  }

  /**
   * Sets LOG once when the class loads.
   */
  static 
  {
    LOG = new Logger(RecordDao.class);
  }
}
