package com.lanvibex.cwecwfg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.ui.detail.MeasuredLayout;

/**
 * The detail screen of one app, opened with show(Context, AppInfo).
 */
public class DetailActivity extends Activity {

    /**
     * The AppInfo to show; its pictures can't travel in an Intent, so it is kept here.
     */
    private static AppInfo appInfo;

    public static void show(Context context, AppInfo info) {
        // Stored before the activity starts because onCreate reads it. A later show() replaces it.
        appInfo = info;
        Intent intent = new Intent(context, DetailActivity.class);
        // This flag is needed when context is not an Activity, such as the Application used in
        // tests.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the service and the layout, so every later database open has a path.
        DatabaseHelper.init(this);
        startService(new Intent(this, WatchService.class));
        setContentView(new MeasuredLayout(this, appInfo));
    }
}
