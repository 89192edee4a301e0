// Replacement for the download dialog of the UpdateFun library (not served), written for this project:
// downloads the new version with a progress bar and a percentage; 取消 stops it.
package cn.hugeterry.updatefun.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import app.update.ViewIds;
import app.update.config.UpdateConfig;
import lib.update.core.task.DownloadTask;

public class DownLoadDialog extends Activity {
    public ProgressBar progress;
    public TextView count;
    public DownloadTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        progress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progress.setId(ViewIds.downloaddialog_progress);
        progress.setMax(100);
        count = new TextView(this);
        count.setId(ViewIds.downloaddialog_count);
        count.setText("0%");
        TextView close = new TextView(this);
        close.setId(ViewIds.downloaddialog_close);
        close.setText("取消");
        close.setPadding(0, 24, 0, 0);
        close.setOnClickListener(v -> {
            task.interrupt();
            UpdateConfig.state = 0;
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(progress);
        layout.addView(count);
        layout.addView(close);
        setContentView(layout);

        task = new DownloadTask(this, null) {
            @Override
            public void onProgress(int percent) {
                runOnUiThread(() -> {
                    progress.setProgress(percent);
                    count.setText(percent + "%");
                });
            }

            @Override
            public void onDone(File file) {
                super.onDone(file);
                runOnUiThread(DownLoadDialog.this::finish);
            }
        };
        task.start();
    }
}
