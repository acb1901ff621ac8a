/*
 * Binds the nine widget fields of DynamicPopupActivity to the views of its inflated layout and
 * clears them again. bind looks each view up by id in source through the ButterKnife finder, which
 * fails with the quoted field description when a view is absent, then casts it to the field's type
 * and stores it on target. unbind sets the same nine fields back to null so the activity no longer
 * holds its views.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class DynamicPopupActivity$$ViewBinder<T extends DynamicPopupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs during ButterKnife.bind(activity) in onCreate, so every lookup here must succeed before
   * onCreate attaches its click listeners, because those listeners are set on these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.bodyTextTV, "field 'bodyTextTV'");
    target.bodyTextTV = finder.castView(view, R.id.bodyTextTV, "field 'bodyTextTV'");
    view = finder.findRequiredView(source, R.id.bodyTitleTV, "field 'bodyTitleTV'");
    target.bodyTitleTV = finder.castView(view, R.id.bodyTitleTV, "field 'bodyTitleTV'");
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.okBT, "field 'okBT'");
    target.okBT = finder.castView(view, R.id.okBT, "field 'okBT'");
    view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
    target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
    view = finder.findRequiredView(source, R.id.okBT1, "field 'okBT1'");
    target.okBT1 = finder.castView(view, R.id.okBT1, "field 'okBT1'");
    view = finder.findRequiredView(source, R.id.closeBT, "field 'closeBT'");
    target.closeBT = finder.castView(view, R.id.closeBT, "field 'closeBT'");
    view = finder.findRequiredView(source, R.id.okBT2, "field 'okBT2'");
    target.okBT2 = finder.castView(view, R.id.okBT2, "field 'okBT2'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order; after this call, code in the
   * activity that reads them sees null.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.bodyTextTV = null;
    target.bodyTitleTV = null;
    target.cancelBtn = null;
    target.okBT = null;
    target.buttonLL = null;
    target.okBT1 = null;
    target.closeBT = null;
    target.okBT2 = null;
  }
}
