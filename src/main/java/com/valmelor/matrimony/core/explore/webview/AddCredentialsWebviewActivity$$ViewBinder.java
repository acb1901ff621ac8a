/*
 * Connects AddCredentialsWebviewActivity to its layout through ButterKnife. bind finds each
 * required view by id in the source and casts it into the matching field, and unbind sets the same
 * three fields back to null.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AddCredentialsWebviewActivity$$ViewBinder<T extends AddCredentialsWebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, when the layout has no view with
    // this id, so a renamed layout id must also be changed here.
    view = finder.findRequiredView(source, R.id.profileTabLayout, "field 'notificationTabLayout'");
    target.notificationTabLayout = finder.castView(view, R.id.profileTabLayout, "field 'notificationTabLayout'");
    view = finder.findRequiredView(source, R.id.profile_pager, "field 'notificationViewPager'");
    target.notificationViewPager = finder.castView(view, R.id.profile_pager, "field 'notificationViewPager'");
    view = finder.findRequiredView(source, R.id.profileTabRL, "field 'profileTabRL'");
    target.profileTabRL = finder.castView(view, R.id.profileTabRL, "field 'profileTabRL'");
  }

  @Override
  public void unbind(T target) {
    target.notificationTabLayout = null;
    target.notificationViewPager = null;
    target.profileTabRL = null;
  }
}
