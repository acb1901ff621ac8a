/*
 * Supplies bitmaps for contacts to its superclass: the overridden a(Object) casts each item to
 * Contact and delegates to the owning activity's contactService with the application context.
 */
package com.valmelor.matrimony.core.chat;

import android.content.Context;
import android.graphics.Bitmap;

import com.beltabex.mobicommons.people.contact.Contact;

class ContactBitmapLoader extends c.b.a.a.a.c_2 {

    final ChatSingleProfileActivity activity;

    ContactBitmapLoader(ChatSingleProfileActivity activity, Context context, int i) {
        super(context, i);
        this.activity = activity;
    }

    @Override
    protected Bitmap a(Object obj) {
        // The cast throws ClassCastException if anything other than a Contact is passed in.
        return activity.contactService.a(activity.getApplicationContext(), (Contact) obj);
    }
}
