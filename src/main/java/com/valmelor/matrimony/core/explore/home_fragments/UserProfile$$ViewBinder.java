/*
 * Butter Knife binder for UserProfile. bind finds three required views in the source by id and
 * casts them into the fragment's fields, and unbind sets those fields to null. findRequiredView
 * fails when an id is missing from the inflated layout, and the error message names the field.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;

public class UserProfile$$ViewBinder<T extends UserProfile> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileTabLayout, "field 'notificationTabLayout'");
    target.notificationTabLayout = finder.castView(view, R.id.profileTabLayout, "field 'notificationTabLayout'");
    view = finder.findRequiredView(source, R.id.profile_pager, "field 'notificationViewPager'");
    target.notificationViewPager = finder.castView(view, R.id.profile_pager, "field 'notificationViewPager'");
    view = finder.findRequiredView(source, R.id.profileTabRL, "field 'profileTabRL'");
    target.profileTabRL = finder.castView(view, R.id.profileTabRL, "field 'profileTabRL'");
  }

  /**
   * Reached through ButterKnife.unbind in UserProfile.onDestroyView, so the fields are null once
   * the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.notificationTabLayout = null;
    target.notificationViewPager = null;
    target.profileTabRL = null;
  }
}
