/*
 * Runs an app update in two stages driven by the shared static fields of UpdateConfig and
 * UpdateSettings. getInstance builds a single manager whose constructor starts a CheckTask thread
 * unless UpdateConfig.state is already 2. startUpdate then either opens DownLoadDialog or starts a
 * DownloadTask thread with a notification builder, depending on dialogStyle. When state is not 2
 * it clears the singleton so a later getInstance starts a fresh check. stopUpdate interrupts the
 * stored threads and resets the two flags.
 */
package app.update;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.update.config.UpdateConfig;
import app.update.config.UpdateSettings;
import lib.update.core.task.CheckTask;
import lib.update.core.task.DownloadTask;
import cn.hugeterry.updatefun.view.DownLoadDialog;

/**
 * UpdateFun
 */
public class UpdateManager {

  /**
   * volatile is needed for the double-checked locking in getInstance, so another thread never sees
   * a half-built instance.
   */
  public static volatile UpdateManager instance;
  /**
   * Static so stopUpdate can interrupt threads started by any instance or call.
   */
  public static Thread checkThread;
  public static Thread downloadThread;


  public UpdateManager(Context mContext) {
    // When state is already 2 no check thread starts, and checkThread keeps any earlier value.
    if (UpdateConfig.state != 2) {
      checkThread = new Thread(new CheckTask(mContext));
      checkThread.start();
    }
  }

  public static UpdateManager getInstance(Context mContext) {
    // The outer check skips locking once built; the inner one stops two racing threads from each
    // building a manager and each starting a check thread.
    if (instance == null) {
      synchronized (UpdateManager.class) {
        if (instance == null) {
          instance = new UpdateManager(mContext);
        }
      }
    }
    return instance;
  }

  public static void startUpdate(Context mContext) {
    if (UpdateConfig.state == 2) {
      // For example, if the app's label is "demo", apkName becomes "demo.apk".
      UpdateConfig.apkName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()) + ".apk";
      switch (UpdateSettings.dialogStyle) {
        case 1:
          Intent i = new Intent();
          i.setClass(mContext, DownLoadDialog.class);
          ((Activity) mContext).startActivityForResult(i, 0);
          break;
        case 2:
          PendingIntent mPendingIntent =
              PendingIntent.getActivity(mContext, 0, new Intent(mContext, mContext.getClass()), 0);
          Notification.Builder mBuilder = new Notification.Builder(mContext);
          mBuilder.setSmallIcon(android.R.drawable.stat_sys_download).setTicker("开始下载");
          // name stays "" when the package lookup fails or the label is empty, giving an empty
          // title.
          String name = "";
          try {
            String label = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).applicationInfo.loadLabel(mContext.getPackageManager()).toString();
            if (label != null && label.length() > 0) {
              name = label;
            }
          } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
          }
          mBuilder.setContentTitle(name).setContentText("正在更新")
              .setContentIntent(mPendingIntent).setWhen(System.currentTimeMillis());

          // DownloadTask is a Thread subclass; it gets the builder to post progress on it.
          downloadThread = new DownloadTask(mContext, mBuilder);
          downloadThread.start();
          break;
      }
    } else {
      if (instance != null) {
        // The next getInstance then builds a new manager, which starts another check.
        instance = null;
      }
    }
  }

  public static void stopUpdate() {
    // downloadThread is set only by startUpdate under this same state and style, so it stays
    // null until startUpdate has run.
    if (UpdateConfig.state == 2 && UpdateSettings.dialogStyle == 2 && downloadThread != null) {
      downloadThread.interrupt();
    }
    // Interrupted whenever set, even if that check thread has already finished.
    if (checkThread != null) {
      checkThread.interrupt();
    }
    if (UpdateConfig.hasNewVersion) {
      UpdateConfig.hasNewVersion = false;
    }
    if (UpdateConfig.notifyEnabled) {
      UpdateConfig.notifyEnabled = false;
    }
  }
}
