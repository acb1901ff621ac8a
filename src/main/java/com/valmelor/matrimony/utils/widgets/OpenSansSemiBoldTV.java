/*
 * A TextView that draws in the semibold Open Sans font from the app assets, with subpixel text
 * positioning added to its paint flags. Both the two- and three-argument constructors call
 * applySemiBoldFont, and the one-argument constructor delegates to the two-argument one. The font
 * comes from a static cache shared by every instance and is read from assets only when the cache
 * has no entry.
 */
package com.valmelor.matrimony.utils.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

/*

 OpenSansSemiBoldTV is a text view using the Open Sans semi bold font
 */
public class OpenSansSemiBoldTV extends AppCompatTextView {


    // Cache for the loaded fonts to prevent "Fonts Leaking"
    private static SimpleArrayMap<String, Typeface> fontCache = new SimpleArrayMap<>(12);

    public OpenSansSemiBoldTV(Context context) {
        this(context, null);
    }

    public OpenSansSemiBoldTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySemiBoldFont(context);
    }

    public OpenSansSemiBoldTV(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applySemiBoldFont(context);
    }

    private void applySemiBoldFont(Context context) {
        String fontName = "open_sans_semibold";
        // The cache key is the font name. On a miss, font/open_sans_semibold.ttf is read from
        // assets and stored, so later views reuse the same Typeface.
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), String.format("font/%s.ttf", fontName));
            fontCache.put(fontName, typeface);
        }
        this.setTypeface(typeface);
        //Enable subpixel text positioning
        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }


}
