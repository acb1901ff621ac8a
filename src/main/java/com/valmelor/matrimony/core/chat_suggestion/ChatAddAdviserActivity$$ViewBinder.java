/*
 * Binds the twelve view fields of ChatAddAdviserActivity to views in its layout and later releases
 * them. ButterKnife.bind in the activity's onCreate runs bind after setContentView. bind looks up
 * each id in source and casts the view to the field's type. unbind then clears every field that
 * bind set.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatAddAdviserActivity$$ViewBinder<T extends ChatAddAdviserActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding fails at bind time rather than at first use, because findRequiredView throws when an
   * id is missing from the layout, and the quoted string names the field in that error. One view
   * variable is reused for every lookup, and each cast takes its type from the field it is
   * assigned to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar field is bound from R.id.h, so the layout must give its toolbar that id for this
    // lookup to succeed.
    view = finder.findRequiredView(source, R.id.h, "field 'tool_bar'");
    target.tool_bar = finder.castView(view, R.id.h, "field 'tool_bar'");
    view = finder.findRequiredView(source, R.id.valmelorRV, "field 'adviserRV'");
    target.adviserRV = finder.castView(view, R.id.valmelorRV, "field 'adviserRV'");
    view = finder.findRequiredView(source, R.id.suggestionRV, "field 'suggestionRV'");
    target.suggestionRV = finder.castView(view, R.id.suggestionRV, "field 'suggestionRV'");
    view = finder.findRequiredView(source, R.id.contactRV, "field 'contactRV'");
    target.contactRV = finder.castView(view, R.id.contactRV, "field 'contactRV'");
    view = finder.findRequiredView(source, R.id.loadingRL, "field 'loadingRL'");
    target.loadingRL = finder.castView(view, R.id.loadingRL, "field 'loadingRL'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.valmelorText, "field 'valmelorText'");
    target.valmelorText = finder.castView(view, R.id.valmelorText, "field 'valmelorText'");
    view = finder.findRequiredView(source, R.id.contactText, "field 'contactText'");
    target.contactText = finder.castView(view, R.id.contactText, "field 'contactText'");
    view = finder.findRequiredView(source, R.id.suggestionText, "field 'suggestionText'");
    target.suggestionText = finder.castView(view, R.id.suggestionText, "field 'suggestionText'");
    view = finder.findRequiredView(source, R.id.baseLayoutRL, "field 'baseLayoutRL'");
    target.baseLayoutRL = finder.castView(view, R.id.baseLayoutRL, "field 'baseLayoutRL'");
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.nextBtn, "field 'nextBtn'");
  }

  /**
   * Sets each field that bind filled back to null, so the activity no longer refers to its views
   * once unbound. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tool_bar = null;
    target.adviserRV = null;
    target.suggestionRV = null;
    target.contactRV = null;
    target.loadingRL = null;
    target.progressBar = null;
    target.valmelorText = null;
    target.contactText = null;
    target.suggestionText = null;
    target.baseLayoutRL = null;
    target.searchET = null;
    target.nextBtn = null;
  }
}
