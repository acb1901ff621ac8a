/*
 * A transaction step that persists each RoleObj it receives by calling its save(); the database
 * wrapper goes unused.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.f_2;
import com.raizlabs.android.dbflow.structure.b.i;
import com.valmelor.matrimony.core.explore.RoleObj;

final class RoleSaver implements f_2.c_2<RoleObj> {
    @Override
    public void a(RoleObj roleObjects, i databaseWrapper) {
        roleObjects.save();
    }
}
