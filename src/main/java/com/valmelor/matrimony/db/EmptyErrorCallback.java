/*
 * An error callback for a transaction that does nothing with the transaction or throwable it
 * receives.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.i;

final class EmptyErrorCallback implements i.b_2 {
    @Override
    public void a(i transaction, Throwable error) {

    }
}
