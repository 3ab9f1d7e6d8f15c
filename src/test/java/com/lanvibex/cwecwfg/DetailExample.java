package com.lanvibex.cwecwfg;

import android.view.View;

import com.lanvibex.cwecwfg.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric: stores a download at 75%, opens the detail screen for an app
 * made in code and prints the texts that the screen shows. Left out of the default test run; run
 * it with mvn -B -q test -Dtest=DetailExample.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailExample {

    @Test
    public void run() throws Exception {
        DatabaseHelper.init(RuntimeEnvironment.getApplication());
        // 3 of 4 is 75%, the percent this run prints.
        AppTest.storeDownload("sky-notes", 3, 4, "/sdcard/sky.apk");
        View screen = AppTest.open(RuntimeEnvironment.getApplication(), AppTest.appInfo());
        // Waiting past 0% makes sure the stored progress is shown, not the starting value.
        AppTest.waitForText(screen, text -> text.endsWith("%") && !text.equals("0%"));
        for (String text : AppTest.texts(screen)) {
            // Carriage returns become spaces and are trimmed so the output is readable.
            System.out.println(text.replace('\r', ' ').trim());
        }
    }
}
