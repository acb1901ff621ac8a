/*
 * TabLayout that, after each measure pass, uses reflection to write the parent's private
 * mTabMinWidth, so each tab's minimum width is the measured width divided evenly among the tabs.
 */
package com.valmelor.matrimony.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {
            // With no tabs, float division by zero gives Infinity, which the int cast would turn
            // into Integer.MAX_VALUE.
            if(this.getTabCount() == 0) return;

            Field mTabMinWidth = TabLayout.class.getDeclaredField("mTabMinWidth");
            mTabMinWidth.setAccessible(true);
            // Example: 1000 px across 3 tabs gives 333.33, which truncates to 333. Because this
            // runs after super.onMeasure, it only affects later passes.
            mTabMinWidth.set(this, (int) ((float) this.getMeasuredWidth() / this.getTabCount()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
