/*
 * Attaches the fragment's RecyclerView to its mainRV field by resource id, failing if the layout
 * lacks that id. It clears the field on unbind, so the fragment keeps no reference to a destroyed
 * view.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AdviserContactFragment$$ViewBinder<T extends AdviserContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mainRV, "field 'mainRV'");
    target.mainRV = (RecyclerView) finder.castView(view, R.id.mainRV, "field 'mainRV'");
  }

  @Override
  public void unbind(T target) {
    target.mainRV = null;
  }
}
