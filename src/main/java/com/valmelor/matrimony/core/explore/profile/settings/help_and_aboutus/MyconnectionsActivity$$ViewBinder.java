/*
 * Links the four view fields of MyconnectionsActivity to views in its layout, and clears them
 * again. bind finds each view by id in the source, casts it and assigns it to the target's
 * package-private field. unbind nulls the same four fields.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MyconnectionsActivity$$ViewBinder<T extends MyconnectionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes binding fail, and the error message names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.myConnectionsWebView, "field 'myConnectionsWebView'");
    target.myConnectionsWebView = (WebView) finder.castView(view, R.id.myConnectionsWebView, "field 'myConnectionsWebView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = (RelativeLayout) finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = (Button) finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  /**
   * After this runs, any use of the target's view fields throws NullPointerException until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.myConnectionsWebView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
