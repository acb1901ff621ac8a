/*
 * ButterKnife binder for ChatSingleProfileActivity. bind looks up five views by ID (toolbar,
 * tool_bar_centre_text, profileIV, sharedProfileRV and sharedProfileTV) and casts each into the
 * field of the same name. unbind sets the same five fields back to null so the activity no longer
 * references the views.
 */
package com.valmelor.matrimony.core.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatSingleProfileActivity$$ViewBinder<T extends ChatSingleProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the layout has no view with that ID, and the quoted field name in the
    // error shows which one is missing.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tool_bar_centre_text, "field 'tool_bar_centre_text'");
    target.tool_bar_centre_text = finder.castView(view, R.id.tool_bar_centre_text, "field 'tool_bar_centre_text'");
    view = finder.findRequiredView(source, R.id.profileIV, "field 'profileIV'");
    target.profileIV = finder.castView(view, R.id.profileIV, "field 'profileIV'");
    view = finder.findRequiredView(source, R.id.sharedProfileRV, "field 'sharedProfileRV'");
    target.sharedProfileRV = finder.castView(view, R.id.sharedProfileRV, "field 'sharedProfileRV'");
    view = finder.findRequiredView(source, R.id.sharedProfileTV, "field 'sharedProfileTV'");
    target.sharedProfileTV = finder.castView(view, R.id.sharedProfileTV, "field 'sharedProfileTV'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tool_bar_centre_text = null;
    target.profileIV = null;
    target.sharedProfileRV = null;
    target.sharedProfileTV = null;
  }
}
