/*
 * Holds static storage settings: a root directory under external storage, a mutable token starting
 * empty, and a Double 999 for no location.
 */
package app.bus;

import android.os.Environment;

public class StorageConfig {
    public static final String rootDir =       Environment.getExternalStorageDirectory() + "/SzLocalAndroid/";
    public static       String token = "";
    public static final Double noLocation   = (double)999;

    static {
        String imageDir = rootDir + "image/";
        String apkDir = rootDir + "apk/";
    }
}
