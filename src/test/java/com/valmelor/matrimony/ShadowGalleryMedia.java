package com.valmelor.matrimony;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Robolectric's MediaStore hands back a blank 100x100 bitmap for any image; as on a device, this
 * one decodes the image the resolver opens, so a picked photo keeps its pixels.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowGalleryMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream image = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(image);
        }
    }
}
