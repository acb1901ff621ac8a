/*
 * Copies four views from the inflated AboutUsActivity layout into the activity's bound fields when
 * ButterKnife.bind runs on the activity, and clears those fields in unbind. Each view is looked up
 * with findRequiredView and then cast to the field's type. If an id is missing or its view has the
 * wrong type, the lookup fails with an error naming the quoted field, so the layout must declare
 * all four ids.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aboutUsView, "field 'aboutUsView'");
    target.aboutUsView = finder.castView(view, R.id.aboutUsView, "field 'aboutUsView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  /**
   * Sets every bound field back to null so the activity stops holding references to its views once
   * unbinding is done.
   */
  @Override public void unbind(T target) {
    target.aboutUsView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
