package com.valmelor.matrimony.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmelor.matrimony.utils.CommonUtils;

/*

 OpenSanRegTV is a text view using the Open Sans regular font
 */
public class OpenSanRegTV extends AppCompatTextView {

    public OpenSanRegTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CommonUtils.loadOpenSansTypeface(context.getAssets()));
    }
}
