/*
 * Wires the eight fields of a MainObjectAdapter$InValmelorVH to views under source and clears them
 * again. bind finds each id with findRequiredView, which throws when the id is missing from the
 * layout, and the description string names the field in that error; castView then checks the view
 * against the field's declared type. unbind nulls the same eight fields so the holder stops
 * referencing the views. A field added to the holder with @Bind needs a matching line in both
 * methods.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

//Generated code from Butter Knife. Do not modify!
public class MainObjectAdapter$InValmelorVH$$ViewBinder<T extends MainObjectAdapter$InValmelorVH> implements ButterKnife.ViewBinder<T> {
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
        // bottomView is declared as View, so no castView is needed.
        target.bottomView = view;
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
    }
}
