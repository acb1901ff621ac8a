/*
 * ButterKnife binder for a contact row. bind looks up the add icon, the name and number text views
 * and the action button in the inflated item and stores them in the ConnectionRequestViewHolder
 * fields, and unbind clears them.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatContactAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends ChatContactAdapter.ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if in_adviser_list_item lacks the id.
    // castView then casts to the field type, for example Button for addBtn.
    view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
    target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
    view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
  }

  /**
   * Nulling the fields releases the holder's view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.addIV = null;
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.addBtn = null;
  }
}
