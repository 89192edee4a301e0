// Replacement for the download of the UpdateFun library (not served), written for this project:
// fetches the new version's file with progress (in a notification when given one), then asks to install it.
package lib.update.core.task;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;

import app.update.config.UpdateConfig;

public class DownloadTask extends Thread {
    public final Context context;
    public final Notification.Builder builder;

    public DownloadTask(Context context, Notification.Builder builder) {
        this.context = context.getApplicationContext();
        this.builder = builder;
    }

    @Override
    public void run() {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), UpdateConfig.apkName);
        UpdateConfig.savePath = file.getParent();
        try {
            URLConnection connection = new URL(UpdateConfig.downloadUrl).openConnection();
            long total = connection.getContentLengthLong();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    if (isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != shown) {
                        onProgress(shown = percent);
                    }
                }
            }
            UpdateConfig.state = 0;
            onDone(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onProgress(int percent) {
        if (builder != null) {
            builder.setProgress(100, percent, false);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());
        }
    }

    public void onDone(File file) {
        if (builder != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
