/*
 * Generated ButterKnife binder that the ConnectionRequestViewHolder constructor reaches through
 * ButterKnife.bind. bind looks up five required views in the inflated row and stores them on the
 * holder, throwing with the quoted field name if an id is missing or its view has another type.
 * unbind nulls the same five fields. Because it assigns the holder's fields directly, renaming or
 * retyping a holder field needs the same change here.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatSuggestionAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends ChatSuggestionAdapter.ConnectionRequestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addIV, "field 'addIV'");
    target.addIV = finder.castView(view, R.id.addIV, "field 'addIV'");
    view = finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    target.valmelorNameTV = finder.castView(view, R.id.valmelorNameTV, "field 'valmelorNameTV'");
    view = finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    target.valmelorContactNumberTV = finder.castView(view, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
    view = finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.addBtn, "field 'addBtn'");
    view = finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'");
    target.baseRL = finder.castView(view, R.id.baseRL, "field 'baseRL'");
  }

  @Override public void unbind(T target) {
    target.addIV = null;
    target.valmelorNameTV = null;
    target.valmelorContactNumberTV = null;
    target.addBtn = null;
    target.baseRL = null;
  }
}
