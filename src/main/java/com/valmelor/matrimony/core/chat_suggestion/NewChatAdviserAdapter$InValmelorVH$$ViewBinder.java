/*
 * Wires the eight view fields of an adviser row holder. bind looks each view up by id in source
 * through ButterKnife's Finder and casts it to the field's type; unbind sets every field back to
 * null. Both methods must cover the same fields, so a new @Bind field in the holder needs a line
 * in each.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewChatAdviserAdapter$InValmelorVH$$ViewBinder<T extends NewChatAdviserAdapter$InValmelorVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted field description in its message, when the id is
    // absent from the layout.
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
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    // bottomView is a plain View, so it is stored without castView.
    target.bottomView = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to its views once unbound.
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.addBtn = null;
    target.profilePicIV = null;
    target.typeTV = null;
    target.addIV = null;
    target.imageFL = null;
    target.bottomView = null;
  }
}
