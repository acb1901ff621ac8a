/*
 * Binds AdWebViewActivity's toolbar, centre title and profile-details views. bind looks each one
 * up by id in source and casts it to its target field's type, and unbind sets the same three
 * fields back to null. The quoted field text only labels the error ButterKnife raises when a
 * required view is missing or has the wrong type.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AdWebViewActivity$$ViewBinder<T extends AdWebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.tool_bar_centre_text, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'");
        target.mDetails = finder.castView(view, R.id.tool_bar_profile_details, "field 'mDetails'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.mTitle = null;
        target.mDetails = null;
    }
}
