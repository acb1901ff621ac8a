/*
 * Implements ButterKnife's ViewBinder for UserEditProfileActivity. bind finds the toolbar, centre
 * title and details views by id and casts them into the activity's fields, and unbind sets those
 * three fields back to null.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class UserEditProfileActivity$$ViewBinder<T extends UserEditProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw at bind time, naming the field from the
    // description string.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tool_bar_centre_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'");
    target.mDetails = finder.castView(view, R.id.tool_bar_profile_details, "field 'mDetails'");
  }

  /**
   * Nulling the fields releases the activity's hold on the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mTitle = null;
    target.mDetails = null;
  }
}
