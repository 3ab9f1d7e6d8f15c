package com.lanvibex.cwecwfg.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileDownloader {

    /**
     * Opens the system installer for the downloaded file. The int is not used.
     */
    public void install(Context context, int id, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The APK MIME type sends the file to the package installer. NEW_TASK lets a context that
        // is not an Activity start it.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
