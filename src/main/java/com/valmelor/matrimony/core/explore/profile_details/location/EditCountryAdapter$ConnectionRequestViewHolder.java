/*
 * Holds the text view, image view and container of one country list row, which the matching binder
 * fills by id.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class EditCountryAdapter$ConnectionRequestViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.statusTV)
  TextView statusTV;
  
  @Bind(R.id.statusIV)
  ImageView statusIV;
  
  @Bind(R.id.baseRL)
  RelativeLayout baseRL;
  
  /**
   * Only hands itemView to the RecyclerView base; the annotated fields stay null until bound.
   */
  protected EditCountryAdapter$ConnectionRequestViewHolder(View itemView) {
    super(itemView);
  }
}
