/*
 * Fills and clears the view fields of ChangeMobileNumberActivity. bind looks up each view by its
 * layout id in the source and casts it into the matching field of the target. unbind sets the same
 * ten fields back to null, so the activity no longer holds the views. bind has to run on an
 * inflated layout, because every lookup is required and a missing id fails at once.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChangeMobileNumberActivity$$ViewBinder<T extends ChangeMobileNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for each lookup, before the view is cast to that field's type.
    View view;
    // The quoted text names the field in ButterKnife's error message if the id is absent from the
    // layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.saveBT, "field 'saveBT'");
    target.saveBT = finder.castView(view, R.id.saveBT, "field 'saveBT'");
    view = finder.findRequiredView(source, R.id.flagLayout, "field 'flagLayout'");
    target.flagLayout = finder.castView(view, R.id.flagLayout, "field 'flagLayout'");
    view = finder.findRequiredView(source, R.id.newFlagLayout, "field 'newFlagLayout'");
    target.newFlagLayout = finder.castView(view, R.id.newFlagLayout, "field 'newFlagLayout'");
    view = finder.findRequiredView(source, R.id.countryCodeTV, "field 'countryCodeTV'");
    target.countryCodeTV = finder.castView(view, R.id.countryCodeTV, "field 'countryCodeTV'");
    view = finder.findRequiredView(source, R.id.newCountryCodeTV, "field 'newCountryCodeTV'");
    target.newCountryCodeTV = finder.castView(view, R.id.newCountryCodeTV, "field 'newCountryCodeTV'");
    view = finder.findRequiredView(source, R.id.oldMobileNumberET, "field 'oldMobileNumberET'");
    target.oldMobileNumberET = finder.castView(view, R.id.oldMobileNumberET, "field 'oldMobileNumberET'");
    view = finder.findRequiredView(source, R.id.newMobileNumberET, "field 'newMobileNumberET'");
    target.newMobileNumberET = finder.castView(view, R.id.newMobileNumberET, "field 'newMobileNumberET'");
    view = finder.findRequiredView(source, R.id.flagIV, "field 'flagIV'");
    target.flagIV = finder.castView(view, R.id.flagIV, "field 'flagIV'");
    view = finder.findRequiredView(source, R.id.newFlagIV, "field 'newFlagIV'");
    target.newFlagIV = finder.castView(view, R.id.newFlagIV, "field 'newFlagIV'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.saveBT = null;
    target.flagLayout = null;
    target.newFlagLayout = null;
    target.countryCodeTV = null;
    target.newCountryCodeTV = null;
    target.oldMobileNumberET = null;
    target.newMobileNumberET = null;
    target.flagIV = null;
    target.newFlagIV = null;
  }
}
