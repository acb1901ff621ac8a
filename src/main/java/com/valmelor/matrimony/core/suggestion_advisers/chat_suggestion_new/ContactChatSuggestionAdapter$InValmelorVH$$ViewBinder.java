package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ContactChatSuggestionAdapter$InValmelorVH$$ViewBinder<T extends ContactChatSuggestionAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.valmelorNameTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'"), R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorContactNumberTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'"), R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        target.addBtn = finder.castView((View) finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'"), R.id.addBtn, "field 'addBtn'");
        target.selectionIV = finder.castView((View) finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'"), R.id.selectionIV, "field 'selectionIV'");
        target.baseRL = finder.castView((View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'");
    }

    @Override
    public void unbind(T target) {
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
        target.selectionIV = null;
        target.baseRL = null;
    }
}
