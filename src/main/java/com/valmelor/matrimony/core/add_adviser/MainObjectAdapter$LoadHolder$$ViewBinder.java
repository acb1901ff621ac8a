/*
 * Sets MainObjectAdapter$LoadHolder.progressBar from the required R.id.progressBar view, cast to
 * ProgressBar, and nulls it in unbind; bind throws if the layout lacks that id.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

//Generated code from Butter Knife. Do not modify!
public class MainObjectAdapter$LoadHolder$$ViewBinder<T extends MainObjectAdapter$LoadHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        target.progressBar = null;
    }
}
