// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.StringJoiner;

public class Select implements Query {
    private final IProperty[] properties;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    @Override
    public String getQuery() {
        StringJoiner columns = new StringJoiner(",", "SELECT ", "").setEmptyValue("SELECT *");
        for (IProperty property : properties) {
            columns.add(property.getQuery());
        }
        return columns.toString();
    }
}
