/*
 * ButterKnife view binder for Walkthrough4Fragment. bind looks up networkIV and nextBtn in source,
 * casts them and assigns them to imgNetwork and nextBtn, and unbind clears both fields. The quoted
 * field names are used in the error that findRequiredView raises when a view is missing.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class Walkthrough4Fragment$$ViewBinder<T extends Walkthrough4Fragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.networkIV, "field 'imgNetwork'");
        target.imgNetwork = finder.castView(view, R.id.networkIV, "field 'imgNetwork'");
        view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'");
        target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    }

    @Override public void unbind(T target) {
        target.imgNetwork = null;
        target.nextBtn = null;
    }
}
