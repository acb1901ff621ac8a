package com.valmelor.matrimony.core.splash;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class WalkthroughPageChangeListener implements ViewPager.f_2 {

    final WalkthrougActivity activity;

    WalkthroughPageChangeListener(WalkthrougActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Keeps activity.navigationStep equal to the current page.
        activity.navigationStep = position;
        // Page 4 shows nextBtn; every other page hides it and shows the indicator. The indicator
        // is never hidden here.
        if (position == 4) {
            activity.nextBtn.setVisibility(View.VISIBLE);
        } else {
            activity.nextBtn.setVisibility(View.INVISIBLE);
            activity.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void a(int position) {
    }

    @Override
    public void b(int state) {
    }
}
