/*
 * Binds the activity's four annotated view fields by resource id: each view is looked up as
 * required and then cast to the field's type, with the field name used in the failure message.
 * unbind sets the same four fields to null so the activity no longer refers to those views.
 */
package com.valmelor.matrimony.core.location;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class LocationSearchActivity$$ViewBinder<T extends LocationSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.placeListView, "field 'placeListView'");
    target.placeListView = finder.castView(view, R.id.placeListView, "field 'placeListView'");
    view = finder.findRequiredView(source, R.id.gpsAccessIV, "field 'gpsAccessIV'");
    target.gpsAccessIV = finder.castView(view, R.id.gpsAccessIV, "field 'gpsAccessIV'");
    view = finder.findRequiredView(source, R.id.footer, "field 'footer'");
    target.footer = finder.castView(view, R.id.footer, "field 'footer'");
  }

  @Override
  public void unbind(T target) {
    target.searchET = null;
    target.placeListView = null;
    target.gpsAccessIV = null;
    target.footer = null;
  }
}
