/*
 * Keeps WalkthrougActivity's navigationStep in line with the page being scrolled, and shows
 * nextBtn only while position is 4, the fifth page.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class WalkthroughPageChangeListener implements ViewPager.OnPageChangeListener {

    final WalkthrougActivity activity;

    WalkthroughPageChangeListener(WalkthrougActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager calls onPageScrolled repeatedly during a drag, with position as the leftmost
        // visible page, so a swipe resets the auto-scroll step. The indicator is made visible here
        // but is never hidden.
        activity.navigationStep = position;
        if (position == 4) {
            activity.nextBtn.setVisibility(View.VISIBLE);
        } else {
            activity.nextBtn.setVisibility(View.INVISIBLE);
            activity.indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
