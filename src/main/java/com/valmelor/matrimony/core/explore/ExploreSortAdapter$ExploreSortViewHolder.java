/*
 * RecyclerView row holder whose status text, status image and base layout fields are filled from
 * the @Bind ids by ExploreSortAdapter$ExploreSortViewHolder$$ViewBinder.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class ExploreSortAdapter$ExploreSortViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.statusTV)
  TextView statusTV;
  @Bind(R.id.statusIV)
  ImageView statusIV;
  @Bind(R.id.baseRL)
  RelativeLayout baseRL;
  
  protected ExploreSortAdapter$ExploreSortViewHolder(View itemView) {
    // Binds nothing itself, so the fields stay null until the binder runs.
    super(itemView);
  }
}
