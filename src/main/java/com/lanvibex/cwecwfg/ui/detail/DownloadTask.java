/*
 * Runs in the background and reports a download's progress to a DownloadProgressView. The
 * constructor resolves the download source once from the app's description. run then polls SlotDao
 * for that source's transfer record, turns it into a percentage, and posts the target text view
 * and new text to the view's handler. It sleeps 500 ms between polls and stops after a poll that
 * computes exactly 100.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.content.Context;
import android.os.Message;
import android.widget.TextView;

import com.lanvibex.cwecwfg.model2.Page;
import com.lanvibex.cwecwfg.model2.Transfer;
import com.lanvibex.cwecwfg.model.app.AppInfo;
import com.lanvibex.cwecwfg.download.FileDownloader;
import com.lanvibex.cwecwfg.image.AdStore;
import com.lanvibex.cwecwfg.a.database.SlotDao;
import com.lanvibex.cwecwfg.util.config.Constants;

class DownloadTask implements Runnable {

    final DownloadProgressView progressView;

    SlotDao slotDao;

    AdStore adStore;

    FileDownloader installer;

    TextView percentText;

    Context context;

    Page downloadSource;

    public DownloadTask(DownloadProgressView progressView, Context context, AppInfo appInfo, TextView percentText) {
        this.progressView = progressView;
        slotDao = new SlotDao();
        adStore = new AdStore();
        installer = new FileDownloader();
        this.percentText = percentText;
        this.context = context;
        // Resolved once here; run reuses its id on every poll.
        downloadSource = adStore.findAd(appInfo.getDescription());
    }

    @Override
    public void run() {
        int percent;
        try {
            // Poll the download record every 500 ms until it reaches 100%
            do {
                Transfer downloadInfo = slotDao.findById(downloadSource.getId());

                // The 100L keeps the multiplication in long arithmetic, and the division
                // truncates. For example, start 999 and end 1000 give 99, so 100 appears only once
                // the ratio is whole.
                percent = (int) (downloadInfo.getStart() * 100L / downloadInfo.getEnd());

                Message m = new Message();
                // The message object pairs the target view with its text; at 100 a completion
                // message replaces the percentage.
                m.obj = new Object[] { percentText, percent == 100 ? "下载完成！" : percent + "%" };
                if (percent == 100) {
                    // Once the download is complete, tapping the text hands the downloaded file to
                    // the installer.
                    percentText.setOnClickListener(new InstallClickListener(this, downloadInfo));
                }
                m.what = Constants.MSG_SET_TEXT;
                progressView.handler.sendMessage(m);

                Thread.sleep(500);
            } while (percent != 100);
        } catch (Exception e) {
            progressView.logger.error("线程出现错误！", e);
        }

    }
}
