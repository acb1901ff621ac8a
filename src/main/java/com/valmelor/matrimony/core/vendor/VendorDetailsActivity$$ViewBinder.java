/*
 * Binds VendorDetailsActivity's eight view fields to their layout ids with ButterKnife's Finder
 * and clears them on unbind. For each field, findRequiredView looks the id up in the source and
 * castView casts the result to the field's declared type. The quoted "field ..." text names the
 * field in the failure message when a required view is absent. Binding has to run after the layout
 * is inflated, which is why VendorDetailsActivity.onCreate calls ButterKnife.bind after
 * setContentView.
 */
package com.valmelor.matrimony.core.vendor;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class VendorDetailsActivity$$ViewBinder<T extends VendorDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileIV, "field 'profileIV'");
    target.profileIV = finder.castView(view, R.id.profileIV, "field 'profileIV'");
    view = finder.findRequiredView(source, R.id.companyNameTV, "field 'companyNameTV'");
    target.companyNameTV = finder.castView(view, R.id.companyNameTV, "field 'companyNameTV'");
    view = finder.findRequiredView(source, R.id.descriptionTV, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.descriptionTV, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.locationTV, "field 'locationTV'");
    target.locationTV = finder.castView(view, R.id.locationTV, "field 'locationTV'");
    view = finder.findRequiredView(source, R.id.emailTV, "field 'emailTV'");
    target.emailTV = finder.castView(view, R.id.emailTV, "field 'emailTV'");
    view = finder.findRequiredView(source, R.id.contactNumberTV, "field 'contactNumberTV'");
    target.contactNumberTV = finder.castView(view, R.id.contactNumberTV, "field 'contactNumberTV'");
    view = finder.findRequiredView(source, R.id.websiteTV, "field 'websiteTV'");
    target.websiteTV = finder.castView(view, R.id.websiteTV, "field 'websiteTV'");
    view = finder.findRequiredView(source, R.id.categoryTV, "field 'categoryTV'");
    target.categoryTV = finder.castView(view, R.id.categoryTV, "field 'categoryTV'");
  }

  /**
   * Setting every bound field to null drops the activity's references to the old views.
   */
  @Override public void unbind(T target) {
    target.profileIV = null;
    target.companyNameTV = null;
    target.descriptionTV = null;
    target.locationTV = null;
    target.emailTV = null;
    target.contactNumberTV = null;
    target.websiteTV = null;
    target.categoryTV = null;
  }
}
