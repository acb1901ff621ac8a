/*
 * Generated ButterKnife binder for the match search screen. bind looks up the searchET, searchRV,
 * closeIV and backIV views in the source, casts each one to its field's type and assigns it, and
 * unbind sets all four fields back to null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMYMatchSearchActivity$$ViewBinder<T extends FoundMYMatchSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the layout lacks the
    // id, so a renamed or removed view breaks binding when the screen starts rather than later.
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = (EditText) finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.searchRV, "field 'searchRV'");
    target.searchRV = (RecyclerView) finder.castView(view, R.id.searchRV, "field 'searchRV'");
    view = finder.findRequiredView(source, R.id.closeIV, "field 'closeIV'");
    target.closeIV = (ImageView) finder.castView(view, R.id.closeIV, "field 'closeIV'");
    view = finder.findRequiredView(source, R.id.backIV, "field 'backIV'");
    target.backIV = (ImageView) finder.castView(view, R.id.backIV, "field 'backIV'");
  }

  @Override public void unbind(T target) {
    target.searchET = null;
    target.searchRV = null;
    target.closeIV = null;
    target.backIV = null;
  }
}
