/*
 * A transaction step that persists each ContactDBObject it is given by calling the object's own
 * save(); it ignores the database wrapper argument.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.b.a.f_2;
import com.raizlabs.android.dbflow.structure.b.i;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;

final class ContactSaver implements f_2.c_2<ContactDBObject> {
    @Override
    public void a(ContactDBObject data, i databaseWrapper) {
        data.save();
    }
}
