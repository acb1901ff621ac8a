/*
 * Puts the connect-to-contact screen's web view and toolbar into the activity's fields when bound,
 * failing if either view is missing from the layout. On unbind it sets both fields back to null,
 * so the activity no longer holds the views.
 */
package com.valmelor.matrimony.core.network_map;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class NetwrorkMapConnectToContactActivity$$ViewBinder<T extends NetwrorkMapConnectToContactActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.networkMapView = finder.castView(finder.findRequiredView(source, R.id.networkMapConnectContactView, "field 'networkMapView'"), R.id.networkMapConnectContactView, "field 'networkMapView'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.networkMapView = null;
    target.toolbar = null;
  }
}
