/*
 * A WebView whose only change is in onScrollChanged; the three constructors pass straight through
 * so it can be built from code or inflated from layout XML, with or without a default style.
 */
package com.valmelor.matrimony.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TouchyMyWebView extends WebView {

    public TouchyMyWebView(Context context) {
        super(context);
    }

    public TouchyMyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyMyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // A parent clears this request at the start of each new gesture, so it is renewed on every
        // scroll step.
        super.onScrollChanged(l, t, oldl, oldt);
        // keep the parent from intercepting touch events while the page scrolls
        requestDisallowInterceptTouchEvent(true);
    }
}
