/*
 * Wires the nine fields of a MainObjectListAdapter$InValmelorVH to views under source and nulls
 * them again in unbind. It repeats the eight lookups of MainObjectAdapter$InValmelorVH$$ViewBinder
 * and adds selectionIV. Each lookup uses findRequiredView, so a layout missing any of the nine ids
 * makes bind throw with the field named in the description string; castView then checks the view
 * against the field's declared type. The fields bound here and the fields cleared in unbind must
 * stay the same set.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

//Generated code from Butter Knife. Do not modify!
public class MainObjectListAdapter$InValmelorVH$$ViewBinder<T extends MainObjectListAdapter$InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
        view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
        target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
        view = finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
        target.profilePicIV = finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
        view = finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'");
        target.typeTV = finder.castView(view, R.id.typeTV, "field 'typeTV'");
        view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
        target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
        view = finder.findRequiredView(source, R.id.imageFL, "field 'imageFL'");
        target.imageFL = finder.castView(view, R.id.imageFL, "field 'imageFL'");
        view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
        // bottomView is a plain View, so it skips castView.
        target.bottomView = view;
        // Only this holder has selectionIV, so a layout used here needs R.id.selectionIV even if
        // it binds fine for MainObjectAdapter's holder.
        view = finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'");
        target.selectionIV = finder.castView(view, R.id.selectionIV, "field 'selectionIV'");
    }

    @Override
    public void unbind(T target) {
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
        target.profilePicIV = null;
        target.typeTV = null;
        target.addIV = null;
        target.imageFL = null;
        target.bottomView = null;
        target.selectionIV = null;
    }
}
