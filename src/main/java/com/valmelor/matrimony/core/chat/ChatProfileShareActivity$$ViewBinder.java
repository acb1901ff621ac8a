/*
 * ButterKnife binder for ChatProfileShareActivity. bind finds the list view and the toolbar by ID
 * and casts them into the activity's fields; unbind clears both fields so the activity no longer
 * holds the views.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatProfileShareActivity$$ViewBinder<T extends ChatProfileShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the ID, and the quoted field name in its error
    // message shows which view is missing.
    view = finder.findRequiredView(source, R.id.suggestedProfileRV, "field 'suggestedProfileRV'");
    target.suggestedProfileRV = finder.castView(view, R.id.suggestedProfileRV, "field 'suggestedProfileRV'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.suggestedProfileRV = null;
    target.toolbar = null;
  }
}
