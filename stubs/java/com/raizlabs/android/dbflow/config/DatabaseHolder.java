// Part of the small DBFlow 4 replacement (see FlowManager).
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/** The databases of a holder, by the model classes of their tables. */
public abstract class DatabaseHolder {
    protected final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();
}
