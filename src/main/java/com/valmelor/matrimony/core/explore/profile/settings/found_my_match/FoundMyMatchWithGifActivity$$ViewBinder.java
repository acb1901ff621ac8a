/*
 * ButterKnife binder for the animation screen. It binds the WebView, the toolbar and the toolbar's
 * title and details texts by id, and clears all four fields on unbind.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMyMatchWithGifActivity$$ViewBinder<T extends FoundMyMatchWithGifActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gifWebView, "field 'gifWebView'");
        target.gifWebView = finder.castView(view, R.id.gifWebView, "field 'gifWebView'");
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
        // The title and details views are required ids, so the toolbar layout must contain both.
        view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tool_bar_centre_text, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'");
        target.mDetails = finder.castView(view, R.id.tool_bar_profile_details, "field 'mDetails'");
    }

    @Override public void unbind(T target) {
        target.gifWebView = null;
        target.toolbar = null;
        target.mTitle = null;
        target.mDetails = null;
    }
}
