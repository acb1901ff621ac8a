/*
 * Connects the invite screen's four widgets to the activity's fields. bind looks up each view by
 * id in the source and casts it into the matching field, and unbind clears those fields again.
 */
package com.valmelor.matrimony.core.default_candidate_invitation;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class InviteDefaultCandidateActivity$$ViewBinder<T extends com.valmelor.matrimony.core.default_candidate_invitation.InviteDefaultCandidateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted field text only
    // labels that error.
    view = finder.findRequiredView(source, R.id.welcomeTV, "field 'welcomeTV'");
    target.welcomeTV = finder.castView(view, R.id.welcomeTV, "field 'welcomeTV'");
    view = finder.findRequiredView(source, R.id.outerPB, "field 'outerPB'");
    target.outerPB = finder.castView(view, R.id.outerPB, "field 'outerPB'");
    view = finder.findRequiredView(source, R.id.addNewCandidateBtn, "field 'addNewCandidateBtn'");
    target.addNewCandidateBtn = finder.castView(view, R.id.addNewCandidateBtn, "field 'addNewCandidateBtn'");
    view = finder.findRequiredView(source, R.id.becomeCandidateBtn, "field 'becomeCandidateBtn'");
    target.becomeCandidateBtn = finder.castView(view, R.id.becomeCandidateBtn, "field 'becomeCandidateBtn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to views that are no longer in use.
    target.welcomeTV = null;
    target.outerPB = null;
    target.addNewCandidateBtn = null;
    target.becomeCandidateBtn = null;
  }
}
