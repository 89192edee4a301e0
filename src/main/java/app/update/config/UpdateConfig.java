/*
 * Holds static update values that UpdateManager reads and writes; state 2 means an update is ready
 * to start.
 */
package app.update.config;

/**
 * UpdateFun
 */
public class UpdateConfig {
    /**
     * stopUpdate resets this and notifyEnabled to false.
     */
    public static Boolean hasNewVersion = false;
    public static Boolean notifyEnabled = false;
    public static int state = 0;
    // 默认保存apk文件的名字
    public static String apkName = "newversion" + ".apk";
    public static String savePath = "";
    public static String appName = "";
    public static String downloadUrl;
    public static boolean forceDownload = false;
}
