// Part of the small DBFlow 4 replacement (see config.FlowManager).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/** A condition; its values go to args, one for each ? it writes. */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
