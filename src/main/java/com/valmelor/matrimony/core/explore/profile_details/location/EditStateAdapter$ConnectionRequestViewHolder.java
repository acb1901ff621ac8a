/*
 * RecyclerView row holder with three package-private @Bind fields: a status text, a status image
 * and the base layout. The constructor only hands itemView to the superclass, so the fields stay
 * null until the matching ViewBinder's bind runs on this holder.
 */
package com.valmelor.matrimony.core.explore.profile_details.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class EditStateAdapter$ConnectionRequestViewHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.statusTV)
   TextView statusTV;
   @Bind(R.id.statusIV)
   ImageView statusIV;
   @Bind(R.id.baseRL)
   RelativeLayout baseRL;

   protected EditStateAdapter$ConnectionRequestViewHolder(View itemView) {
      super(itemView);
   }
}
