package com.valmelor.matrimony.core.buildnetwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

/**
 * Binds the three row views by id for RelationViewHolder. findRequiredView fails if an id is
 * missing from the inflated layout.
 */
public class AdviserRelationAdapter$RelationViewHolder$$ViewBinder<T extends AdviserRelationAdapter.RelationViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.baseRL = ((RelativeLayout)finder.castView((View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'"));
    target.relationShipTV = ((TextView)finder.castView((View) finder.findRequiredView(source, R.id.relationShipTV, "field 'relationShipTV'"), R.id.relationShipTV, "field 'relationShipTV'"));
    target.selectionIV = ((ImageView)finder.castView((View) finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'"), R.id.selectionIV, "field 'selectionIV'"));
  }

  /**
   * Clears the view references so the holder no longer keeps the row's views.
   */
  public void unbind(T target) {
    target.baseRL = null;
    target.relationShipTV = null;
    target.selectionIV = null;
  }
}
