package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ContactSuggestionAdapter$InValmelorVH$$ViewBinder<T extends ContactSuggestionAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.valmelorNameTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'"), R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorContactNumberTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'"), R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        target.addBtn = finder.castView((View) finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'"), R.id.addBtn, "field 'addBtn'");
    }

    @Override
    public void unbind(T target) {
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
    }
}
