/*
 * Links the three views that OfferParentFragment marks with @Bind to their fields, and clears
 * those fields again on unbind. Each lookup uses findRequiredView and then castView, passing a
 * description of the target field that the finder uses in its messages. The layout id
 * profileTabLayout fills the notificationTabLayout field, and profile_pager fills
 * notificationViewPager.
 */
package com.valmelor.matrimony.core.explore.offer_fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;

public class OfferParentFragment$$ViewBinder<T extends OfferParentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for all three lookups; each cast happens right after its own
    // find.
    View view;
    view = finder.findRequiredView(source, R.id.profileTabLayout, "field 'notificationTabLayout'");
    target.notificationTabLayout = finder.castView(view, R.id.profileTabLayout, "field 'notificationTabLayout'");
    view = finder.findRequiredView(source, R.id.profile_pager, "field 'notificationViewPager'");
    target.notificationViewPager = finder.castView(view, R.id.profile_pager, "field 'notificationViewPager'");
    view = finder.findRequiredView(source, R.id.profileTabRL, "field 'profileTabRL'");
    target.profileTabRL = finder.castView(view, R.id.profileTabRL, "field 'profileTabRL'");
  }

  @Override
  public void unbind(T target) {
    // All three references are nulled, so the fragment keeps no views once they are unbound.
    target.notificationTabLayout = null;
    target.notificationViewPager = null;
    target.profileTabRL = null;
  }
}
