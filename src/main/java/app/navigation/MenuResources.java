/*
 * Names three int constants with consecutive values, 2131492864 to 2131492866, in name order.
 */
package app.navigation;

public final class MenuResources {
    public static final int act_webview_menu = 2131492864;
    public static final int menu_bottom_navigation = 2131492865;
    public static final int menu_home = 2131492866;
}
