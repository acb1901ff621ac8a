/*
 * Binds and releases the five views of ContactSuggestionActivity: bind looks up each required view
 * by id in the source and casts it into the matching field, and unbind nulls the same five fields
 * so the activity no longer holds the views.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ContactSuggestionActivity$$ViewBinder<T extends ContactSuggestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.mainRV, "field 'mainRV'");
    target.mainRV = finder.castView(view, R.id.mainRV, "field 'mainRV'");
    view = finder.findRequiredView(source, R.id.backIV, "field 'backIV'");
    target.backIV = finder.castView(view, R.id.backIV, "field 'backIV'");
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
    view = finder.findRequiredView(source, R.id.messagesTV, "field 'messagesTV'");
    target.messagesTV = finder.castView(view, R.id.messagesTV, "field 'messagesTV'");
  }

  @Override public void unbind(T target) {
    target.mainRV = null;
    target.backIV = null;
    target.searchET = null;
    target.nextBtn = null;
    target.messagesTV = null;
  }
}
