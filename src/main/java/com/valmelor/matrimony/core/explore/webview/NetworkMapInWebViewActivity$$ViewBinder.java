/*
 * Binds the toolbar and its centre title and profile-details text views into the activity, and
 * nulls all three on unbind.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import com.csiskd.christian.matrimony.R;

public class NetworkMapInWebViewActivity$$ViewBinder<T extends NetworkMapInWebViewActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each findRequiredView fails when its id is missing; the quoted text only names the field
        // in that error.
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");


        // The title and details views are looked up in the whole source, not only inside the
        // toolbar.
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
