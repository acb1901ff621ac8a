// Stands in for the chat SDK: its contact service, kept as JSON in SharedPreferences.
package com.beltabex.mobicomkit.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.beltabex.mobicommons.json.e_2;
import com.beltabex.mobicommons.people.contact.Contact;

public class a {

    private final SharedPreferences prefs;

    public a(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("beltabex_contacts", Context.MODE_PRIVATE);
    }

    /**
     * The kept contact with this user id; one not met yet is known by its id alone.
     */
    public Contact a(String userId) {
        String json = prefs.getString(userId, null);
        return json != null ? (Contact) e_2.a(json, Contact.class) : new Contact(userId, null, null);
    }

    /**
     * The contact's picture when its image is a file on this device, else null.
     */
    public Bitmap a(Context context, Contact contact) {
        String image = contact.imageUrl();
        if (image == null || image.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(image);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        return null;
    }

    /**
     * Keeps the contact; a name or image not given leaves the kept one as it is.
     */
    public void save(String userId, String fullName, String imageUrl) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        Contact kept = a(userId);
        String name = fullName != null && !fullName.isEmpty() ? fullName : (kept.g().equals(userId) ? null : kept.g());
        String image = imageUrl != null && !imageUrl.isEmpty() ? imageUrl : kept.imageUrl();
        prefs.edit().putString(userId, e_2.a(new Contact(userId, name, image), Contact.class)).commit();
    }
}
