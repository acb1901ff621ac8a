/*
 * Copies the two ButterKnife-bound views of BeltabexInterfaceActivity from its layout into the
 * activity's fields and sets them back to null in unbind. ButterKnife.bind(this) in onCreate
 * reaches bind, so both fields are null until that call.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class BeltabexInterfaceActivity$$ViewBinder<T extends com.valmelor.matrimony.core.beltabex_interface.BeltabexInterfaceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, so a layout without either view stops binding instead of leaving a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBarCircularIndeterminate, "field 'progress'");
    target.progress = finder.castView(view, R.id.progressBarCircularIndeterminate, "field 'progress'");
    view = finder.findRequiredView(source, R.id.progressLoadingText, "field 'mLoadingtext'");
    target.mLoadingtext = finder.castView(view, R.id.progressLoadingText, "field 'mLoadingtext'");
  }

  @Override public void unbind(T target) {
    target.progress = null;
    target.mLoadingtext = null;
  }
}
