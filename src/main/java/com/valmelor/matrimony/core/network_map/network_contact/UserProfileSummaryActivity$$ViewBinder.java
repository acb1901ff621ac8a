/*
 * Binds the profile summary screen's eleven views into the activity's fields by id, failing if any
 * of them is absent from the layout. On unbind it sets all eleven fields back to null.
 */
package com.valmelor.matrimony.core.network_map.network_contact;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class UserProfileSummaryActivity$$ViewBinder<T extends UserProfileSummaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
        // Each view is first looked up as required and then cast to the field's type. The id and
        // the "field '...'" text are passed to both steps, so a failure at either step names the
        // view and the field.
        target.profileNameTV = finder.castView((View) finder.findRequiredView(source, R.id.profileNameTV, "field 'profileNameTV'"), R.id.profileNameTV, "field 'profileNameTV'");
        target.ageTV = finder.castView((View) finder.findRequiredView(source, R.id.ageTV, "field 'ageTV'"), R.id.ageTV, "field 'ageTV'");
        target.genderTV = finder.castView((View) finder.findRequiredView(source, R.id.genderTV, "field 'genderTV'"), R.id.genderTV, "field 'genderTV'");
        target.placeDetailsTV = finder.castView((View) finder.findRequiredView(source, R.id.placeDetailsTV, "field 'placeDetailsTV'"), R.id.placeDetailsTV, "field 'placeDetailsTV'");
        target.heightTV = finder.castView((View) finder.findRequiredView(source, R.id.heightTV, "field 'heightTV'"), R.id.heightTV, "field 'heightTV'");
        target.closeBtn = finder.castView((View) finder.findRequiredView(source, R.id.closeBtn, "field 'closeBtn'"), R.id.closeBtn, "field 'closeBtn'");
        target.educationLevelTV = finder.castView((View) finder.findRequiredView(source, R.id.educationLevelTV, "field 'educationLevelTV'"), R.id.educationLevelTV, "field 'educationLevelTV'");
        target.occupationTV = finder.castView((View) finder.findRequiredView(source, R.id.occupationTV, "field 'occupationTV'"), R.id.occupationTV, "field 'occupationTV'");
        // The religion field is bound to the subCasteTV id, the same id as the @Bind on the
        // activity field, so both places must keep the same id.
        target.religionTV = finder.castView((View) finder.findRequiredView(source, R.id.subCasteTV, "field 'religionTV'"), R.id.subCasteTV, "field 'religionTV'");
        target.headingTV = finder.castView((View) finder.findRequiredView(source, R.id.headingTV, "field 'headingTV'"), R.id.headingTV, "field 'headingTV'");
        target.userProfileIV = finder.castView((View) finder.findRequiredView(source, R.id.userProfileIV, "field 'userProfileIV'"), R.id.userProfileIV, "field 'userProfileIV'");
  }

  /**
   * Must clear exactly the fields that bind sets; a view added to bind needs a matching null here.
   */
  @Override
  public void unbind(final T target) {
    target.profileNameTV = null;
    target.ageTV = null;
    target.genderTV = null;
    target.placeDetailsTV = null;
    target.heightTV = null;
    target.closeBtn = null;
    target.educationLevelTV = null;
    target.occupationTV = null;
    target.religionTV = null;
    target.headingTV = null;
    target.userProfileIV = null;
  }
}
