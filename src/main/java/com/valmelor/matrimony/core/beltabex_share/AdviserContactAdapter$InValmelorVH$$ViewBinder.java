/*
 * Attaches the four views of an adviser row to the holder's fields by resource id, and clears them
 * again on unbind. Each lookup is a required one, so a row layout without any of these ids fails
 * when it is bound, and the error names the field. Nulling the fields on unbind means the holder
 * keeps no view references.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdviserContactAdapter$InValmelorVH$$ViewBinder<T extends AdviserContactAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for each lookup, and each result is cast into its typed field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = (TextView) finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = (View) finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = (Button) finder.castView(view, R.id.addBtn, "field 'addBtn'");
    view = (View) finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
    target.profilePicIV = (CircleImageView) finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
    view = (View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = (RelativeLayout) finder.castView(view, R.id.baseRL, "field 'baseRL'");
  }

  @Override
  public void unbind(T target) {
    target.valmelorNameTV = null;
    target.addBtn = null;
    target.profilePicIV = null;
    target.baseRL = null;
  }
}
