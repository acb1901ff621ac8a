/*
 * Binds the five row views of a RoleAdapter.RoleViewHolder through ButterKnife's finder, using the
 * same ids as the holder's @Bind fields, and clears them again on unbind.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class RoleAdapter$RoleViewHolder$$ViewBinder<T extends RoleAdapter.RoleViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView fails with the quoted field description when the id is absent from the row
    // layout, and castView checks that the view has the declared type.
    target.baseRL = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'"));
    target.forWhomTV = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.forWhomTV, "field 'forWhomTV'"), R.id.forWhomTV, "field 'forWhomTV'"));
    target.statusTV = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.statusTV, "field 'statusTV'"), R.id.statusTV, "field 'statusTV'"));
    target.profileIV = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.profileIV, "field 'profileIV'"), R.id.profileIV, "field 'profileIV'"));
    // bottomView is declared as a plain View, so no cast is needed.
    target.bottomView = ((View) finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'"));
  }

  @Override
  public void unbind(T target) {
    // Clearing every field lets the holder drop its references to the row's views.
    target.baseRL = null;
    target.forWhomTV = null;
    target.statusTV = null;
    target.profileIV = null;
    target.bottomView = null;
  }
}
