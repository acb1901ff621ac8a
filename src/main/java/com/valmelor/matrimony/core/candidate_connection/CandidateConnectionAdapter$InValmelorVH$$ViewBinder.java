/*
 * ButterKnife binder for the adapter's row holder: bind runs when the InValmelorVH constructor
 * calls ButterKnife.bind, and it fills nine view fields from the inflated row, while unbind clears
 * the same nine. The ids and field names here must stay in step with the @Bind annotations on
 * InValmelorVH and with the row layout, because each id is looked up and written to the field of
 * the same name.
 */
package com.valmelor.matrimony.core.candidate_connection;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

/**
 * Assigns each InValmelorVH field from the row view by id. findRequiredView fails binding when an
 * id is absent from the layout. castView fails when the found view does not match the field's
 * type.
 */
public class CandidateConnectionAdapter$InValmelorVH$$ViewBinder<T extends com.valmelor.matrimony.core.candidate_connection.CandidateConnectionAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
    view = finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
    target.profilePicIV = finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
    view = finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'");
    target.typeTV = finder.castView(view, R.id.typeTV, "field 'typeTV'");
    view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
    target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
    view = finder.findRequiredView(source, R.id.imageFL, "field 'imageFL'");
    target.imageFL = finder.castView(view, R.id.imageFL, "field 'imageFL'");
    view = finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'");
    target.selectionIV = finder.castView(view, R.id.selectionIV, "field 'selectionIV'");
    view = finder.findRequiredView(source, R.id.referBtn, "field 'referBtn'");
    target.referBtn = finder.castView(view, R.id.referBtn, "field 'referBtn'");
  }

  /**
   * Nulls every field bound above, so a holder kept after unbind no longer refers to its views,
   * and calling a method on any of them afterwards throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.addBtn = null;
    target.profilePicIV = null;
    target.typeTV = null;
    target.addIV = null;
    target.imageFL = null;
    target.selectionIV = null;
    target.referBtn = null;
  }
}
