/*
 * Binds the main web view, the GIF web view and the parentRL layout into the fragment's fields,
 * and sets all three to null on unbind.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import com.csiskd.christian.matrimony.R;

public class NetworkMapWebViewFragment$$ViewBinder<T extends NetworkMapWebViewFragment> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
        // findRequiredView fails when any of the three ids is missing from the inflated view.
        target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");

        view = finder.findRequiredView(source, R.id.gifWebView, "field 'gifWebView'");
        target.gifWebView = finder.castView(view, R.id.gifWebView, "field 'gifWebView'");

        // The layout id parentRL is stored in the field named baseRL.
        view = finder.findRequiredView(source, R.id.parentRL, "field 'baseRL'");
        target.baseRL = finder.castView(view, R.id.parentRL, "field 'baseRL'");

    }

    @Override
    public void unbind(T target) {

        target.mWebView = null;
        target.gifWebView = null;
        target.baseRL = null;

    }
}
