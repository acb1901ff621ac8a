/*
 * An error callback that takes no action; its arguments are unused.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.i;

final class EmptyErrorCallbackAlt implements i.b_2 {
    @Override
    public void a(i transaction, Throwable error) {
    }
}
