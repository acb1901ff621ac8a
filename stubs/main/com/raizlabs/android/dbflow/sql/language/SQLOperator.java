// Stands in for DBFlow (not served): a condition of a WHERE clause; values go into args in the
// order of their placeholders.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder query, List<String> args);
}
