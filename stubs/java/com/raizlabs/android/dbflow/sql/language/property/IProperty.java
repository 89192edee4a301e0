// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Query;

/** A column; getQuery() gives its quoted name. */
public interface IProperty extends Query {
}
