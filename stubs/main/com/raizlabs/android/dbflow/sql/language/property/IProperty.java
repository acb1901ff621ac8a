// Stands in for DBFlow (not served): a column or expression a query names.
package com.raizlabs.android.dbflow.sql.language.property;

import java.util.List;

public interface IProperty {

    void appendTo(StringBuilder query, List<String> args);
}
