/*
 * Binds and releases the twelve view fields of AdviserDetailsPopupActivity for ButterKnife. bind
 * looks up each required view by resource id in the source and casts it into the matching target
 * field. unbind sets those same fields back to null. Each lookup and cast also passes a
 * descriptive string naming the field.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AdviserDetailsPopupActivity$$ViewBinder<T extends AdviserDetailsPopupActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView must come before its castView, because the cast reuses the view just
   * found. A required id that is missing from the layout fails here instead of leaving a null
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileNameTV, "field 'profileNameTV'");
    target.profileNameTV = finder.castView(view, R.id.profileNameTV, "field 'profileNameTV'");
    // genderTV is bound to R.id.yourGenderTV, so the field name and the layout id differ. The
    // layout must keep that id.
    view = finder.findRequiredView(source, R.id.yourGenderTV, "field 'genderTV'");
    target.genderTV = finder.castView(view, R.id.yourGenderTV, "field 'genderTV'");
    view = finder.findRequiredView(source, R.id.ageTV, "field 'ageTV'");
    target.ageTV = finder.castView(view, R.id.ageTV, "field 'ageTV'");
    view = finder.findRequiredView(source, R.id.heightTV, "field 'heightTV'");
    target.heightTV = finder.castView(view, R.id.heightTV, "field 'heightTV'");
    view = finder.findRequiredView(source, R.id.aboutTV, "field 'aboutTV'");
    target.aboutTV = finder.castView(view, R.id.aboutTV, "field 'aboutTV'");
    view = finder.findRequiredView(source, R.id.placeDetailsTV, "field 'placeDetailsTV'");
    target.placeDetailsTV = finder.castView(view, R.id.placeDetailsTV, "field 'placeDetailsTV'");
    view = finder.findRequiredView(source, R.id.marriageStatusTV, "field 'marriageStatusTV'");
    target.marriageStatusTV = finder.castView(view, R.id.marriageStatusTV, "field 'marriageStatusTV'");
    view = finder.findRequiredView(source, R.id.connectionProfileIV, "field 'connectionProfileIV'");
    target.connectionProfileIV = finder.castView(view, R.id.connectionProfileIV, "field 'connectionProfileIV'");
    view = finder.findRequiredView(source, R.id.manageConnectionBT, "field 'manageConnectionBT'");
    target.manageConnectionBT = finder.castView(view, R.id.manageConnectionBT, "field 'manageConnectionBT'");
    view = finder.findRequiredView(source, R.id.closeBtn, "field 'closeBtn'");
    target.closeBtn = finder.castView(view, R.id.closeBtn, "field 'closeBtn'");
    view = finder.findRequiredView(source, R.id.aboutMeText, "field 'aboutMeText'");
    target.aboutMeText = finder.castView(view, R.id.aboutMeText, "field 'aboutMeText'");
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
  }

  /**
   * Clears exactly the twelve fields that bind sets. A field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.profileNameTV = null;
    target.genderTV = null;
    target.ageTV = null;
    target.heightTV = null;
    target.aboutTV = null;
    target.placeDetailsTV = null;
    target.marriageStatusTV = null;
    target.connectionProfileIV = null;
    target.manageConnectionBT = null;
    target.closeBtn = null;
    target.aboutMeText = null;
    target.titleTV = null;
  }
}
