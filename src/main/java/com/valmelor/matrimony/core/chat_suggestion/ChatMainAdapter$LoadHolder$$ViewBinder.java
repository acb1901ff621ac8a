/*
 * Generated ButterKnife binder for ChatMainAdapter$LoadHolder. bind finds the required progressBar
 * view in source, failing if the id is absent, and casts it into the holder's field; unbind nulls
 * that field again.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatMainAdapter$LoadHolder$$ViewBinder<T extends ChatMainAdapter$LoadHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
