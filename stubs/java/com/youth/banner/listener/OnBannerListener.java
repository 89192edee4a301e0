// Small stand-in for the Banner 1.4 library, written for this project (the real one is not served here).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
