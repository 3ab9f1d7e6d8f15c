/*
 * On a tap, passes the transfer's downloaded file to the task's FileDownloader, along with the
 * task's context and the source's getTop value.
 */
package com.lanvibex.cwecwfg.ui.detail;

import android.view.View;

import com.lanvibex.cwecwfg.model2.Transfer;

import java.io.File;

class InstallClickListener implements View.OnClickListener {

    final DownloadTask task;

    final Transfer downloadInfo;

    InstallClickListener(DownloadTask task, Transfer downloadInfo) {
        this.task = task;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onClick(View v) {
        File apk = new File(downloadInfo.getFilePath());
        task.installer.install(task.context, task.downloadSource.getTop(), apk);
    }

}
