/*
 * Keeps the image view, text view and container of one gender list row, filled by id through the
 * matching binder.
 */
package com.valmelor.matrimony.core.explore.profile_details.basic_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class GenderAdapter$GenderViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.statusIV)
  ImageView statusIV;
  
  @Bind(R.id.statusTV)
  TextView statusTV;
  
  @Bind(R.id.baseRL)
  RelativeLayout baseRL;
  
  /**
   * Passes itemView to the RecyclerView base; the bound fields stay null until binding runs.
   */
  protected GenderAdapter$GenderViewHolder(View itemView) {
    super(itemView);
  }
}
