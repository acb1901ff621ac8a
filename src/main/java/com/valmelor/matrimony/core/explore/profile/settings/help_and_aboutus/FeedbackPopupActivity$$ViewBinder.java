/*
 * Binds FeedbackPopupActivity's send button, feedback text box and toolbar to their views in the
 * layout when ButterKnife.bind is called on the activity. Each view is found by id and cast to its
 * field's type, and an error quoting the field is raised if the id is absent or the type is wrong.
 * unbind resets all three fields to null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FeedbackPopupActivity$$ViewBinder<T extends FeedbackPopupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.saveBT, "field 'saveBT'");
    target.saveBT = finder.castView(view, R.id.saveBT, "field 'saveBT'");
    view = finder.findRequiredView(source, R.id.feedbackET, "field 'feedbackET'");
    target.feedbackET = finder.castView(view, R.id.feedbackET, "field 'feedbackET'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  /**
   * Drops the view references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.saveBT = null;
    target.feedbackET = null;
    target.toolbar = null;
  }
}
