package app.update.config;

/**
 * UpdateFun
 */
public class UpdateSettings {
  public static String apiToken = "";
  public static String appId = "";
  /**
   * 更新UI风格
   * 1:DownLoadDialog
   * 2:Notification
   * startUpdate acts only on dialogStyle 1 or 2; any other value starts neither a dialog nor a
   * download.
   */
  public static int dialogStyle = 2;
}
