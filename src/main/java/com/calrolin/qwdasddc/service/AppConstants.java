package com.calrolin.qwdasddc.service;

/**
 * One flag per tree; this one is separate from the other tree's flag.
 */
public class AppConstants {

    /**
     * Set to true by DatabaseHelper.openDatabase() and back to false by InfoStore when it has
     * closed that database.
     */
    public static boolean databaseBusy = false;

}
