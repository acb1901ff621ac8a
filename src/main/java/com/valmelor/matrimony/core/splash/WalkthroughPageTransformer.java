/*
 * Fades walkthrough pages by their distance from the ViewPager's current scroll position. The
 * distance is computed from the page's left edge rather than from the position argument, and pages
 * outside one page width on either side get their vertical translation reset.
 */
package com.valmelor.matrimony.core.splash;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class WalkthroughPageTransformer implements ViewPager.PageTransformer {

    final WalkthrougActivity activity;

    WalkthroughPageTransformer(WalkthrougActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = activity.pager.getMeasuredWidth() - activity.pager.getPaddingLeft() - activity.pager.getPaddingRight();
        int paddingLeft = activity.pager.getPaddingLeft();
        // transformPos is the page's offset in page widths: 0 when the page is aligned with the
        // padded start, and 1 when it is one page to the right. For example, with no padding, a
        // page 540 px right of the scroll position in a 1080 px pager gives 0.5.
        float transformPos = (float) (page.getLeft() - (activity.pager.getScrollX() + paddingLeft)) / pageWidth;

        // Alpha is ||pos| - 1| + 0.5. The aligned page gets 1.5, a page at plus or minus 1 gets
        // 0.5, and a page at 0.5 gets 1.0.
        float alphaFactor = Math.abs(Math.abs(transformPos) - 1);

        page.setAlpha(alphaFactor + 0.5f);

        if (transformPos < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setTranslationY(0f);

        } else if (transformPos <= 1) { // [-1,1]

        } else { // (1,+Infinity]
            // Pages outside [-1, 1] have their vertical translation set to 0, while pages within
            // that range keep theirs.
            page.setTranslationY(0f);
        }
    }
}
