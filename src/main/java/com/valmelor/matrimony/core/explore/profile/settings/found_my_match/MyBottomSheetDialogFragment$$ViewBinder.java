/*
 * View binder for the bottom sheet. bind finds the required view foundMatchStatusRV in the source
 * and casts it into the target's RecyclerView field; ButterKnife fails if that view is absent.
 * unbind clears the field so the view can be released.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MyBottomSheetDialogFragment$$ViewBinder<T extends MyBottomSheetDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.foundMatchStatusRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.foundMatchStatusRV, "field 'foundMatchStatusRV'"), R.id.foundMatchStatusRV, "field 'foundMatchStatusRV'");
  }

  @Override public void unbind(T target) {
    target.foundMatchStatusRV = null;
  }
}
