/*
 * Holds two fixed integer menu identifiers as public compile-time constants.
 */
package app.bus;

public final class MenuIds {
    public static final int act_webview_menu = 0x7f0c0000;

    public static final int search_menu = 0x7f0c0003;
}
