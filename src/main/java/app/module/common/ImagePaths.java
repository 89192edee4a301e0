package app.module.common;

import android.os.Environment;

/**
 * The app's folders under external storage; MyApplication creates them at start.
 */
public final class ImagePaths {
    /**
     * Set once at class load. Each path ends with '/', so file names are appended directly.
     */
    public static final String ROOT = Environment.getExternalStorageDirectory() + "/suFeeds/";
    public static final String cachePath = ROOT + "cache/";
    public static final String imagePath = ROOT + "image/";
}
