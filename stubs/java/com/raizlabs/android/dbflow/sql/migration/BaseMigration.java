// Small stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this project (the real one is not served here).
package com.raizlabs.android.dbflow.sql.migration;

/** Base of a database migration; the project declares one and runs none. */
public abstract class BaseMigration {
}
