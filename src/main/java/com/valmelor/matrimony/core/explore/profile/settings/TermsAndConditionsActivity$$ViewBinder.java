/*
 * Fills and clears the four view fields of TermsAndConditionsActivity. bind finds each required
 * view by id in the source and casts it into the target, failing at once if the layout lacks one.
 * unbind nulls the same fields so the activity stops holding the views.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class TermsAndConditionsActivity$$ViewBinder<T extends TermsAndConditionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.faqView, "field 'faqView'");
    target.faqView = finder.castView(view, R.id.faqView, "field 'faqView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.noInternetRl, "field 'noInternetRl'");
    target.noInternetRl = finder.castView(view, R.id.noInternetRl, "field 'noInternetRl'");
    view = finder.findRequiredView(source, R.id.tryBT, "field 'tryBT'");
    target.tryBT = finder.castView(view, R.id.tryBT, "field 'tryBT'");
  }

  @Override
  public void unbind(T target) {
    target.faqView = null;
    target.toolbar = null;
    target.noInternetRl = null;
    target.tryBT = null;
  }
}
