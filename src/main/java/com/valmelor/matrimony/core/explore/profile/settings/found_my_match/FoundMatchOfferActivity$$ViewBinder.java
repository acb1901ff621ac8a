/*
 * Generated ButterKnife binder for the found-match offer screen. bind finds six required views by
 * id in the source, casts each one to its field's type and assigns it, and unbind nulls the same
 * six fields. Both toolbar text views are bound here as fields, so the activity can set them
 * without calling findViewById itself.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMatchOfferActivity$$ViewBinder<T extends FoundMatchOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing, and castView fails
    // the same way when the view is a different type, so any layout change must keep each id and
    // its widget class.
    view = finder.findRequiredView(source, R.id.gifWebView, "field 'gifWebView'");
    target.gifWebView = (WebView) finder.castView(view, R.id.gifWebView, "field 'gifWebView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.tool_bar_centre_text, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar_profile_details, "field 'mDetails'");
    target.mDetails = (TextView) finder.castView(view, R.id.tool_bar_profile_details, "field 'mDetails'");
    view = finder.findRequiredView(source, R.id.viewMoreOffersBT, "field 'viewMoreOffersBT'");
    target.viewMoreOffersBT = (Button) finder.castView(view, R.id.viewMoreOffersBT, "field 'viewMoreOffersBT'");
    view = finder.findRequiredView(source, R.id.contactCustomerSupportTV, "field 'contactCustomerSupportTV'");
    target.contactCustomerSupportTV = (TextView) finder.castView(view, R.id.contactCustomerSupportTV, "field 'contactCustomerSupportTV'");
  }

  @Override public void unbind(T target) {
    target.gifWebView = null;
    target.toolbar = null;
    target.mTitle = null;
    target.mDetails = null;
    target.viewMoreOffersBT = null;
    target.contactCustomerSupportTV = null;
  }
}
