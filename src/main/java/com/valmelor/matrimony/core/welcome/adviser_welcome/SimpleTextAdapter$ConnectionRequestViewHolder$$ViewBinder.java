/*
 * Fills the view fields of SimpleTextAdapter$ConnectionRequestViewHolder from a row view and
 * clears them again, following ButterKnife's ViewBinder contract. bind looks up each of the seven
 * views by its layout id and casts it to the field's type; unbind sets the same seven fields to
 * null.
 */
package com.valmelor.matrimony.core.welcome.adviser_welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class SimpleTextAdapter$ConnectionRequestViewHolder$$ViewBinder<T extends SimpleTextAdapter$ConnectionRequestViewHolder>
   implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // findRequiredView treats a missing id as an error, and the quoted field text names the field
    // in that error; castView then checks that the view fits RelativeLayout, TextView, Button or
    // ImageView.
    holder.baseRL = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'"));
    holder.connectionNameTV = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.connectionNameTV, "field 'connectionNameTV'"), R.id.connectionNameTV, "field 'connectionNameTV'"));
    holder.relationTV = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.relationTV, "field 'relationTV'"), R.id.relationTV, "field 'relationTV'"));
    holder.profileRL = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.profileRL, "field 'profileRL'"), R.id.profileRL, "field 'profileRL'"));
    holder.ignoreBtn = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.ignoreBtn, "field 'ignoreBtn'"), R.id.ignoreBtn, "field 'ignoreBtn'"));
    holder.acceptBtn = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'"));
    holder.connectionProfileIV = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.connectionProfileIV, "field 'connectionProfileIV'"), R.id.connectionProfileIV, "field 'connectionProfileIV'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    // Clearing all seven fields lets the holder drop its view references; a field left out here
    // would keep its view alive.
    holder.baseRL = null;
    holder.connectionNameTV = null;
    holder.relationTV = null;
    holder.profileRL = null;
    holder.ignoreBtn = null;
    holder.acceptBtn = null;
    holder.connectionProfileIV = null;
  }
}
