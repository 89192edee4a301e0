/*
 * Sets up process-wide services at start-up. attachBaseContext installs multidex. onCreate then
 * starts the CC component bus, swipe-back for activities, a CalligraphyTrainer built with a folder
 * under external storage, the cache and image directories, and crash reporting.
 */
package com.mitatro.sufeeds;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.tencent.bugly.crashreport.CrashReport;

import app.module.common.ImagePaths;
import app.feed2.FeedSource;
import app.network.CalligraphyTrainer;

import com.billy.android.swipe.SmartSwipeBack;
import com.billy.cc.core.component.CC;

import java.io.File;

public class MyApplication extends Application {

    /**
     * Each directory has its own try block, so a failure on the cache path still lets the image
     * path be attempted.
     */
    public final void createStorageDirs() {
        String cachePath = ImagePaths.cachePath;
        try {
            File file = new File(cachePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imagePath = ImagePaths.imagePath;
        try {
            File file = new File(imagePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CC.init(this, true, false);
        // The predicate returns false for FeedSource activities, which leaves them out of
        // sliding-back.
        SmartSwipeBack.activitySlidingBack(this, activity -> !(activity instanceof FeedSource));
        CalligraphyTrainer.Builder builder = new CalligraphyTrainer.Builder();
        // The folder is named under the external storage root, for example <root>/suFeeds/.
        builder.name(Environment.getExternalStorageDirectory() + "/suFeeds/");
        builder.build();
        createStorageDirs();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
