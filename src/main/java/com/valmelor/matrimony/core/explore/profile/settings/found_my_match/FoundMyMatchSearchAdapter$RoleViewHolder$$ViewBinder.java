/*
 * ButterKnife binder for a search-result row holder. It finds the name text, the profile image and
 * the details layout by id, casts each into the holder's field, and clears all three on unbind.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMyMatchSearchAdapter$RoleViewHolder$$ViewBinder<T extends FoundMyMatchSearchAdapter.RoleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nameTV, "field 'nameTV'");
        target.nameTV = finder.castView(view, R.id.nameTV, "field 'nameTV'");
        view = finder.findRequiredView(source, R.id.profileIV, "field 'profileIV'");
        target.profileIV = finder.castView(view, R.id.profileIV, "field 'profileIV'");
        view = finder.findRequiredView(source, R.id.detailsRL, "field 'detailsRL'");
        target.detailsRL = finder.castView(view, R.id.detailsRL, "field 'detailsRL'");
    }

    /**
     * Clearing the fields releases the row's views. The holder must not be used after unbinding.
     */
    @Override public void unbind(T target) {
        target.nameTV = null;
        target.profileIV = null;
        target.detailsRL = null;
    }
}
