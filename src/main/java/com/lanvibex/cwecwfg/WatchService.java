package com.lanvibex.cwecwfg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lanvibex.cwecwfg.database.DatabaseHelper;
import com.lanvibex.cwecwfg.util.DownloadCompleteNotifier;
import com.lanvibex.cwecwfg.util.config.Constants;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the check for finished downloads every Constants.REFRESH_INTERVAL_MS, on the executor that
 * the detail screen's download tasks share.
 */
public class WatchService extends Service {

    /**
     * Static and never shut down. Its four threads serve this check and every task that
     * getExecutor() hands it to.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);

    public static ScheduledExecutorService getExecutor() {
        return executor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseHelper.init(this);
        // With a fixed delay, each run starts REFRESH_INTERVAL_MS after the previous one ends, so
        // runs never overlap. The first run starts at once.
        executor.scheduleWithFixedDelay(new DownloadCompleteNotifier(this), 0,
                Constants.REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
