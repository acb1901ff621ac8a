/*
 * Binds Walkthrough3Fragment's imgNetwork field to the view with id networkIV and nextBtn to the
 * view with id nextBtn, then clears both on unbind. A field name differing from its id is allowed,
 * because the id passed to findRequiredView decides the match and the string only labels errors.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class Walkthrough3Fragment$$ViewBinder<T extends Walkthrough3Fragment> implements ButterKnife.ViewBinder<T> {
    public Walkthrough3Fragment$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imgNetwork = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.networkIV, "field 'imgNetwork'"), R.id.networkIV, "field 'imgNetwork'");
        target.nextBtn = (Button)finder.castView((View)finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'"), R.id.nextBtn, "field 'nextBtn'");
    }

    @Override
    public void unbind(T target) {
        target.imgNetwork = null;
        target.nextBtn = null;
    }
}
