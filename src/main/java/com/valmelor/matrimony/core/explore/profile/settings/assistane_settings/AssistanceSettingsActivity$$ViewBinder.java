/*
 * Generated ButterKnife binder that finds the tool_bar view in the given source, casts it to
 * Toolbar and stores it in the activity's toolbar field; unbind sets that field back to null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.assistane_settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AssistanceSettingsActivity$$ViewBinder<T extends AssistanceSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
