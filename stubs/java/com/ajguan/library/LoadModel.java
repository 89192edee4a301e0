// Small stand-in for the EasyRefreshLayout library, written for this project (the real one is not served here).
package com.ajguan.library;

/** When EasyRefreshLayout asks for more: at the very end, about one screen ahead, or never. */
public enum LoadModel { COMMON_MODEL, ADVANCE_MODEL, NONE }
