/*
 * ButterKnife binder that looks up five required views in the activity's layout by id and casts
 * each one into the matching field. Unbinding clears those same fields.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMyMatchGridActivity$$ViewBinder<T extends FoundMyMatchGridActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If an id is missing from the inflated layout, findRequiredView fails and names the
        // quoted field. Every one of these ids must therefore exist in the layout before binding.
        view = finder.findRequiredView(source, R.id.foundMyMatchGrid, "field 'foundMyMatchGrid'");
        target.foundMyMatchGrid = finder.castView(view, R.id.foundMyMatchGrid, "field 'foundMyMatchGrid'");
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.foundOutSideRL, "field 'foundOutSideRL'");
        target.foundOutSideRL = finder.castView(view, R.id.foundOutSideRL, "field 'foundOutSideRL'");
        view = finder.findRequiredView(source, R.id.searchBT, "field 'searchBT'");
        target.searchBT = finder.castView(view, R.id.searchBT, "field 'searchBT'");
        view = finder.findRequiredView(source, R.id.noMatchTV, "field 'noMatchTV'");
        target.noMatchTV = finder.castView(view, R.id.noMatchTV, "field 'noMatchTV'");
    }

    /**
     * Nulling the fields drops the references to the activity's views. The fields must not be read
     * after this call.
     */
    @Override public void unbind(T target) {
        target.foundMyMatchGrid = null;
        target.toolbar = null;
        target.foundOutSideRL = null;
        target.searchBT = null;
        target.noMatchTV = null;
    }
}
