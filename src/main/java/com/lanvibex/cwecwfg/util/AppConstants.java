package com.lanvibex.cwecwfg.util;

/**
 * This tree's flag; the other tree keeps a separate one.
 */
public class AppConstants {

    /**
     * Set to true by DatabaseHelper.acquireDatabase() and back to false by each access class when
     * it has closed that database.
     */
    public static boolean databaseBusy = false;

}
