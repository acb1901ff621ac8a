/*
 * ButterKnife binder for a status row holder. It finds the status text, status icon and base
 * layout by id, casts them into the holder's fields, and nulls the fields on unbind.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMyMatchStatusAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends FoundMyMatchStatusAdapter.ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'");
        target.statusTV = finder.castView(view, R.id.statusTV, "field 'statusTV'");
        view = finder.findRequiredView(source, R.id.statusIV, "field 'statusIV'");
        target.statusIV = finder.castView(view, R.id.statusIV, "field 'statusIV'");
        view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
        target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
    }

    /**
     * The holder's view fields must not be used after this clears them.
     */
    @Override public void unbind(T target) {
        target.statusTV = null;
        target.statusIV = null;
        target.baseRL = null;
    }
}
