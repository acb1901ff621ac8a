/*
 * A SpannableString that covers its whole text with the Open Sans typeface from CommonUtils and
 * with a relative size of 1.0, which leaves the size unchanged. AlertDialogHelper wraps its title,
 * message and button label in it.
 */
package com.valmelor.matrimony.utils.widgets;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;

public class TypefaceSpannableString extends SpannableString {


    public TypefaceSpannableString(CharSequence source) {
        super(source);

        final CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(CommonUtils.loadOpenSansTypeface(MyApplication.getInstance().getAssets()));
        // Exclusive-exclusive bounds keep text inserted at either end outside these spans.
        super.setSpan(typefaceSpan, 0, source.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setSpan(new RelativeSizeSpan(1.0f), 0, source.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
