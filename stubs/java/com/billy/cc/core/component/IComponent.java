// Small stand-in for the CC component bus library, written for this project (the real one is not served here).
package com.billy.cc.core.component;

/** A component reachable by name through {@link CC}. */
public interface IComponent {
    String getName();

    /** Returns true when the result will be sent later through {@link CC#sendCCResult}. */
    boolean onCall(CC cc);
}
