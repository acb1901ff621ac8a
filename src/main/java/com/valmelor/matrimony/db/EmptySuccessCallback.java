/*
 * A success callback for a transaction that has an empty body, so completion triggers nothing.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.i;

final class EmptySuccessCallback implements i.c_2 {
    @Override
    public void a(i transaction) {

    }
}
