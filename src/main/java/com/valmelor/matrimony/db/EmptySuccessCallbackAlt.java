/*
 * A success callback that takes no action when it is invoked.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.i;

final class EmptySuccessCallbackAlt implements i.c_2 {
    @Override
    public void a(i transaction) {
    }
}
