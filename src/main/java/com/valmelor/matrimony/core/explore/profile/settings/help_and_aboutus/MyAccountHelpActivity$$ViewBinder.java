/*
 * Assigns MyAccountHelpActivity's WebView, toolbar, no-connection panel and retry button from its
 * layout when ButterKnife.bind runs. Each view is fetched with findRequiredView and cast to its
 * field's type, and the call fails with a message quoting the field if the id is missing or the
 * type does not match. unbind nulls the same four fields so the activity stops referencing its
 * views.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MyAccountHelpActivity$$ViewBinder<T extends MyAccountHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myAccountWebView, "field 'myAccountWebView'");
    target.myAccountWebView = finder.castView(view, R.id.myAccountWebView, "field 'myAccountWebView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  /**
   * Reverses bind by clearing all four view fields on the activity.
   */
  @Override public void unbind(T target) {
    target.myAccountWebView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
