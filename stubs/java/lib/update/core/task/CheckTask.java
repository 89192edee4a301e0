// Replacement for the version check of the UpdateFun library (not served), written for this project:
// asks the distribution service for the app's latest version and offers a newer one in UpdateDialog.
package lib.update.core.task;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.update.config.UpdateConfig;
import app.update.config.UpdateSettings;
import cn.hugeterry.updatefun.view.UpdateDialog;

public class CheckTask implements Runnable {
    public final Context context;

    public CheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // The keys the screens set: apiToken holds the API token, appId the app id.
        String address = System.getProperty("app.update.url", "http://api.fir.im/apps/latest/")
                + UpdateSettings.appId + "?api_token=" + UpdateSettings.apiToken;
        try (Reader in = new InputStreamReader(new URL(address).openStream(), StandardCharsets.UTF_8)) {
            JsonObject latest = new Gson().fromJson(in, JsonObject.class);
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (Thread.currentThread().isInterrupted() || latest.get("version").getAsInt() <= installed) {
                return;
            }
            UpdateConfig.hasNewVersion = true;
            UpdateConfig.appName = latest.get("name").getAsString();
            UpdateConfig.downloadUrl = latest.get("installUrl").getAsString();
            context.startActivity(new Intent(context, UpdateDialog.class)
                    .putExtra("title", "发现新版本 " + latest.get("versionShort").getAsString())
                    .putExtra("changelog", latest.get("changelog").getAsString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (IOException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
