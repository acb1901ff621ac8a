/*
 * Wires three views of an ExploreFragment to their fields and releases them again. bind looks up
 * each view by resource id in the given source, casts it to the field's type and stores it on the
 * target. unbind sets the same three fields to null so the fragment keeps no references to views
 * that are gone.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ExploreFragment$$ViewBinder<T extends ExploreFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text names the field in the error ButterKnife reports when the layout has no view
        // with this id.
        view = finder.findRequiredView(source, R.id.profileTabLayout, "field 'profileTabLayout'");
        target.profileTabLayout = finder.castView(view, R.id.profileTabLayout, "field 'profileTabLayout'");
        view = finder.findRequiredView(source, R.id.profile_pager, "field 'profile_pager'");
        target.profile_pager = finder.castView(view, R.id.profile_pager, "field 'profile_pager'");
        view = finder.findRequiredView(source, R.id.profileTabRL, "field 'profileTabRL'");
        target.profileTabRL = finder.castView(view, R.id.profileTabRL, "field 'profileTabRL'");
    }

    @Override
    public void unbind(T target) {
        target.profileTabLayout = null;
        target.profile_pager = null;
        target.profileTabRL = null;
    }
}
