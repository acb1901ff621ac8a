/*
 * Binds the walkthrough activity's indicator, pager and next button to the views with the matching
 * ids, and sets the fields back to null on unbind. findRequiredView receives a field description
 * for its error message, so a layout missing any of the three ids fails at bind time. castView
 * then converts each view to its field's type.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.viewpagerindicator.CirclePageIndicator;

public class WalkthrougActivity$$ViewBinder<T extends WalkthrougActivity> implements ButterKnife.ViewBinder<T> {
    public WalkthrougActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.indicator = (CirclePageIndicator)finder.castView((View)finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
        target.pager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
        target.nextBtn = (Button)finder.castView((View)finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'"), R.id.nextBtn, "field 'nextBtn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the view references once binding ends.
        target.indicator = null;
        target.pager = null;
        target.nextBtn = null;
    }
}
