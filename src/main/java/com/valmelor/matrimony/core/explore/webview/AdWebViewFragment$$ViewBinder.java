/*
 * Binds AdWebViewFragment's two web views, swipe-refresh container and parent layout by id from
 * source, casting each to its field's type; unbind sets all four fields back to null. Every view
 * is required, so the layout must contain all four ids or bind fails, and the quoted field name
 * appears in the error.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AdWebViewFragment$$ViewBinder<T extends AdWebViewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.gifWebView, "field 'gifWebView'");
        target.gifWebView = finder.castView(view, R.id.gifWebView, "field 'gifWebView'");
        view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeContainer, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.parentRL, "field 'baseRL'");
        target.baseRL = finder.castView(view, R.id.parentRL, "field 'baseRL'");
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.gifWebView = null;
        target.swipeRefreshLayout = null;
        target.baseRL = null;
    }
}
