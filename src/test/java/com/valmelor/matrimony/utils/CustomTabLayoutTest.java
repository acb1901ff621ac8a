package com.valmelor.matrimony.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;

import app.res.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabLayoutTest {

    @Test
    public void tabsShowTheAppStringsPinnedToStringIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CustomTabLayout tabs = new CustomTabLayout(activity);
        tabs.addTab(tabs.newTab().setText(R.string.found_a_match));
        tabs.addTab(tabs.newTab().setText(R.string.shortlisted));

        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));

        TabLayout.Tab first = tabs.getTabAt(0);
        assertEquals(activity.getString(StringIds.found_a_match), first.getText().toString());
        assertEquals(1080, tabs.getMeasuredWidth());
        assertEquals(StringIds.language, R.string.language);
    }
}
