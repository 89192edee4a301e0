// Small stand-in for the EasyRefreshLayout library, written for this project (the real one is not served here).
package com.ajguan.library;

/** When EasyRefreshLayout asks for more: this project turns it off. */
public enum LoadModel { NONE }
