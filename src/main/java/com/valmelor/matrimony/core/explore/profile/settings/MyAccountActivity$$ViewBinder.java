/*
 * Fills and clears the view fields of MyAccountActivity. bind finds each required view by its
 * layout id in the source and casts it into the target's field of the same name. unbind nulls
 * those seven fields so the activity releases the views. A lookup fails immediately if the
 * inflated layout lacks one of the ids.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for every lookup, before the view is cast to the field's declared type.
    View view;
    // The quoted field name appears in ButterKnife's error if the view is missing or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.changeNumberRL, "field 'changeNumberRL'");
    target.changeNumberRL = finder.castView(view, R.id.changeNumberRL, "field 'changeNumberRL'");
    view = finder.findRequiredView(source, R.id.deactivateRL, "field 'deactivateRL'");
    target.deactivateRL = finder.castView(view, R.id.deactivateRL, "field 'deactivateRL'");
    view = finder.findRequiredView(source, R.id.blockedRL, "field 'blockedRL'");
    target.blockedRL = finder.castView(view, R.id.blockedRL, "field 'blockedRL'");
    view = finder.findRequiredView(source, R.id.blockedProfileNumberTV, "field 'blockedProfileNumberTV'");
    target.blockedProfileNumberTV = finder.castView(view, R.id.blockedProfileNumberTV, "field 'blockedProfileNumberTV'");
    view = finder.findRequiredView(source, R.id.mobileNumberTV, "field 'mobileNumberTV'");
    target.mobileNumberTV = finder.castView(view, R.id.mobileNumberTV, "field 'mobileNumberTV'");
    view = finder.findRequiredView(source, R.id.versionTV, "field 'versionTV'");
    target.versionTV = finder.castView(view, R.id.versionTV, "field 'versionTV'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.changeNumberRL = null;
    target.deactivateRL = null;
    target.blockedRL = null;
    target.blockedProfileNumberTV = null;
    target.mobileNumberTV = null;
    target.versionTV = null;
  }
}
