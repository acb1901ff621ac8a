/*
 * Fills the four @Bind fields of ExploreProfilesActivity from its layout during ButterKnife.bind,
 * and nulls them in unbind. Each field takes two steps: findRequiredView locates the view by id,
 * then castView converts it to the field's type. Either step fails with an error quoting the field
 * name if the id is absent or the type does not match. That is why the activity can use these
 * fields right after binding without null checks.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ExploreProfilesActivity$$ViewBinder<T extends ExploreProfilesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exploreProfilesWebView, "field 'exploreProfilesWebView'");
    target.exploreProfilesWebView = finder.castView(view, R.id.exploreProfilesWebView, "field 'exploreProfilesWebView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  /**
   * Clears the same four fields that bind set, so the views are no longer reachable through the
   * activity.
   */
  @Override public void unbind(T target) {
    target.exploreProfilesWebView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
