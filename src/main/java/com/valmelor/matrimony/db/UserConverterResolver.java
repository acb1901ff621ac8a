/*
 * Returns the Boolean converter of the User_Table that FlowManager.c yields for the table class;
 * any other table type makes the cast throw.
 */
package com.valmelor.matrimony.db;

import c.e.a.a.a.g;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.a.e_2;

final class UserConverterResolver implements e_2.a_2 {
    @Override
    public g a(Class<?> table) {
        return ((User_Table) FlowManager.c(table)).global_typeConverterBooleanConverter;
    }
}
