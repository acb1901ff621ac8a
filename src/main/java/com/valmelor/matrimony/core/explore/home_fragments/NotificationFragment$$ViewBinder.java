/*
 * ButterKnife binder that fills NotificationFragment's three view fields from the layout and
 * clears them again. bind() looks up each id with findRequiredView, which throws if the view is
 * missing, and casts it to the field's type. unbind() sets the fields to null so the fragment
 * keeps no views once its view is gone.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The tab layout and pager are found under the profile ids.
        target.notificationTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.profileTabLayout, "field 'notificationTabLayout'"), R.id.profileTabLayout, "field 'notificationTabLayout'");
        target.notificationViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.profile_pager, "field 'notificationViewPager'"), R.id.profile_pager, "field 'notificationViewPager'");
        target.profileTabRL = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.profileTabRL, "field 'profileTabRL'"), R.id.profileTabRL, "field 'profileTabRL'");
    }

    @Override
    public void unbind(T target) {
        target.notificationTabLayout = null;
        target.notificationViewPager = null;
        target.profileTabRL = null;
    }
}
