/*
 * Binds the two views of ChatLikeDislikeActivity for ButterKnife. bind looks up the spinner and
 * its caption by id and stores them in the activity's package-private fields, and unbind clears
 * them again.
 */
package com.valmelor.matrimony.core.chat.chat_like_dislike;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ChatLikeDislikeActivity$$ViewBinder<T extends ChatLikeDislikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field name is
    // used only in that error message. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.progressBarCircularIndeterminate, "field 'progress'");
    target.progress = finder.castView(view, R.id.progressBarCircularIndeterminate, "field 'progress'");
    view = finder.findRequiredView(source, R.id.progressLoadingText, "field 'mLoadingtext'");
    target.mLoadingtext = finder.castView(view, R.id.progressLoadingText, "field 'mLoadingtext'");
  }

  /**
   * Nulling the fields stops the activity from keeping references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.progress = null;
    target.mLoadingtext = null;
  }
}
