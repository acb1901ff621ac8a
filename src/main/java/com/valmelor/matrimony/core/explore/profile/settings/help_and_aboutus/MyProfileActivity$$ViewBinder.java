/*
 * Links the four view fields of MyProfileActivity to views in its layout, and clears them again.
 * bind looks up each view by id in the source, casts it to the field's type and writes it straight
 * into the target's package-private field. unbind sets the same fields back to null.
 * ButterKnife.bind in the activity reaches this class through its name.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text in its message when the id is absent, so a
    // layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.myProfileWebView, "field 'myProfileWebView'");
    // castView fails in the same way if the view found under this id is not a WebView.
    target.myProfileWebView = (WebView) finder.castView(view, R.id.myProfileWebView, "field 'myProfileWebView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = (RelativeLayout) finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = (Button) finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  /**
   * Clearing the fields drops the activity's hold on its views; any later use of them throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.myProfileWebView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
