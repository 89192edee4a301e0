// Small stand-in for the CC component bus library, written for this project (the real one is not served here).
package com.billy.cc.core.component;

public interface IComponentCallback {
    void onResult(CC cc, CCResult result);
}
