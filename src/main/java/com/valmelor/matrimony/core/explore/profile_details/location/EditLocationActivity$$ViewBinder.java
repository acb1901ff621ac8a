/*
 * Looks up the toolbar, location label, Save button and location row of the edit-location screen
 * by id under source and stores each in the activity's field; unbind clears all four.
 * ButterKnife.bind(this) in onCreate runs this before the activity touches any of these views.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class EditLocationActivity$$ViewBinder<T extends EditLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is toolbar but the layout id is tool_bar, so renaming either one means updating
    // both here.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.locationTV, "field 'locationTV'");
    target.locationTV = finder.castView(view, R.id.locationTV, "field 'locationTV'");
    view = finder.findRequiredView(source, R.id.nextBT, "field 'nextBT'");
    target.nextBT = finder.castView(view, R.id.nextBT, "field 'nextBT'");
    view = finder.findRequiredView(source, R.id.locationRL, "field 'locationRL'");
    target.locationRL = finder.castView(view, R.id.locationRL, "field 'locationRL'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.locationTV = null;
    target.nextBT = null;
    target.locationRL = null;
  }
}
