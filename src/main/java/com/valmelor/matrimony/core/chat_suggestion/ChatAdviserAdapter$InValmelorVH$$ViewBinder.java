/*
 * ButterKnife binder for one row of the adviser list. bind finds the six row views by id in the
 * inflated item and assigns them to the InValmelorVH fields, and unbind sets those fields back to
 * null.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatAdviserAdapter$InValmelorVH$$ViewBinder<T extends ChatAdviserAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the quoted field, if the id is missing from
   * chat_adviser_item, so every id here must exist in that layout. castView casts to the type
   * declared on the holder field; for example, profilePicIV is cast to CircleImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    view = finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'");
    target.profilePicIV = finder.castView(view, R.id.profilePicIV, "field 'profilePicIV'");
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
    view = finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'");
    target.selectionIV = finder.castView(view, R.id.selectionIV, "field 'selectionIV'");
    view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
    target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
  }

  /**
   * Clearing the fields lets the holder drop its view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.profilePicIV = null;
    target.baseRL = null;
    target.selectionIV = null;
    target.addIV = null;
  }
}
