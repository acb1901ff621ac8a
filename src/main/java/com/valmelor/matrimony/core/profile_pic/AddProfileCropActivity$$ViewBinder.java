/*
 * Binds the crop screen's views for an AddProfileCropActivity. bind looks up the set button, crop
 * view and toolbar by id and casts each into the target's field, and unbind clears those same
 * three fields so the activity no longer holds them.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class AddProfileCropActivity$$ViewBinder<T extends AddProfileCropActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when the id is absent, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.setTV, "field 'txtSet'");
    target.txtSet = (Button) finder.castView(view, R.id.setTV, "field 'txtSet'");
    view = finder.findRequiredView(source, R.id.cropImageView, "field 'cropImageView'");
    target.cropImageView = (CropImageView) finder.castView(view, R.id.cropImageView, "field 'cropImageView'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.txtSet = null;
    target.cropImageView = null;
    target.toolbar = null;
  }
}
