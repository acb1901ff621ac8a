/*
 * Binds Walkthrough2Fragment's networkIV field to the ImageView with id networkIV in the given
 * view, and sets it back to null on unbind. A missing view fails binding with a message naming the
 * field.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class Walkthrough2Fragment$$ViewBinder<T extends Walkthrough2Fragment> implements ButterKnife.ViewBinder<T> {
    public Walkthrough2Fragment$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.networkIV = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.networkIV, "field 'networkIV'"), R.id.networkIV, "field 'networkIV'");
    }

    @Override
    public void unbind(T target) {
        target.networkIV = null;
    }
}
