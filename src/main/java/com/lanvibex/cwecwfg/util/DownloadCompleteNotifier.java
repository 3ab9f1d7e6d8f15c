package com.lanvibex.cwecwfg.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.model2.Transfer;

import java.io.File;
import java.util.List;

/**
 * 自动检查下载任务是否完成
 *
 */
public class DownloadCompleteNotifier implements Runnable {

    private static final String TAG = DownloadCompleteNotifier.class.getName();
    private static final Logger LOG = new Logger(DownloadCompleteNotifier.class);
    SlotDao taskRepo;
    private Context context;
    NotificationManager notificationManager;

    public DownloadCompleteNotifier(Context ctx) {
        taskRepo = new SlotDao();
        this.context = ctx;
        this.notificationManager = (NotificationManager) this.context
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void run() {
        try {
            List<Transfer> tasks = taskRepo.getAll();
            if (tasks != null) {
                for (int i = 0; i < tasks.size(); i++) {
                    Transfer transfer = tasks.get(i);
                    if (transfer.isDone() && transfer.getSlot() == 0) {
                        File file = new File(transfer.getFilePath());
                        if (file.exists()) {
                            Notification notification = new Notification();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(file),
                                    "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            int id = (int) SystemClock.uptimeMillis();
                            PendingIntent pi = PendingIntent.getActivity(context, id,
                                    intent, 0);

                            notification.icon = android.R.drawable.stat_sys_download_done;
                            notification.flags |= Notification.FLAG_ONGOING_EVENT;
                            notification.flags |= Notification.FLAG_NO_CLEAR;
                            notification.setLatestEventInfo(context, "下载完成",
                                    "下载完成了哦", pi);
                            notificationManager.notify(transfer.getLevel(), notification);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.debug("jctzlxxcw！", e);
        }
    }


}
