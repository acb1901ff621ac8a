/*
 * Fills the five view fields of an adapter row holder from the inflated row and clears them again.
 * The holder's constructor calls ButterKnife.bind, which runs bind with the row view as source.
 * Each id is looked up as a required view and cast to the declared field type, for example
 * profilePicIV to a CircleImageView.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AddChatMemberAdapter$InValmelorVH$$ViewBinder<T extends AddChatMemberAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
        view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
        target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
        view = finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
        target.profilePicIV = finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
        view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
        target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
    }

    @Override
    public void unbind(T target) {
        // unbind sets all five fields to null, dropping the row's view references.
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
        target.profilePicIV = null;
        target.baseRL = null;
    }
}
