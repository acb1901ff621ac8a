/*
 * Registering this listener has no effect on paging and only keeps a reference to the fragment.
 * The pager is moved from the tab side by ExploreTabSelectedListener, and nothing here reacts to
 * swipes.
 */
package com.valmelor.matrimony.core.explore.webview;

import androidx.viewpager.widget.ViewPager;

// page change listener for ExploreFragment; all callbacks are empty
class ExplorePageChangeListener implements ViewPager.OnPageChangeListener {

    final ExploreFragment fragment;

    ExplorePageChangeListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }
}
