// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }
}
