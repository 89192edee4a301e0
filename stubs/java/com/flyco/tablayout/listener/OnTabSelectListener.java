// Small stand-in for the FlycoTabLayout library, written for this project (the real one is not served here).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
