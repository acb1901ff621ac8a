/*
 * ButterKnife view binder for SuggestedProfileAdapter.InValmelorVH: bind looks up each of the five
 * @Bind ids in the row view and assigns the cast view to the matching holder field, and unbind
 * clears those fields again.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class SuggestedProfileAdapter$InValmelorVH$$ViewBinder<T extends SuggestedProfileAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field if the id is absent from the
        // inflated layout, so layout ids and holder annotations must stay in step.
        view = (View) finder.findRequiredView(source, R.id.candidateNameTV, "field 'candidateNameTV'");
        // castView reports a descriptive error if the found view is not of the field's declared
        // type.
        target.candidateNameTV = (TextView) finder.castView(view, R.id.candidateNameTV, "field 'candidateNameTV'");
        view = (View) finder.findRequiredView(source, R.id.candidateNumberTV, "field 'candidateNumberTV'");
        target.candidateNumberTV = (TextView) finder.castView(view, R.id.candidateNumberTV, "field 'candidateNumberTV'");
        view = (View) finder.findRequiredView(source, R.id.baseLayoutRL, "field 'baseLayoutRL'");
        target.baseLayoutRL = (RelativeLayout) finder.castView(view, R.id.baseLayoutRL, "field 'baseLayoutRL'");
        view = (View) finder.findRequiredView(source, R.id.addressTV, "field 'addressTV'");
        target.addressTV = (TextView) finder.castView(view, R.id.addressTV, "field 'addressTV'");
        view = (View) finder.findRequiredView(source, R.id.adviserIV, "field 'adviserIV'");
        target.adviserIV = (ImageView) finder.castView(view, R.id.adviserIV, "field 'adviserIV'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null drops the holder's references to the row's views.
        target.candidateNameTV = null;
        target.candidateNumberTV = null;
        target.baseLayoutRL = null;
        target.addressTV = null;
        target.adviserIV = null;
    }
}
