/*
 * Row holder for connection requests. Its status text, status image and base layout fields are
 * filled by MaritalAdapter$ConnectionRequestViewHolder$$ViewBinder, so they stay null until that
 * binder runs for this holder.
 */
package com.valmelor.matrimony.core.marital;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class MaritalAdapter$ConnectionRequestViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.statusTV)
    TextView statusTV;
    @Bind(R.id.statusIV)
    ImageView statusIV;
    @Bind(R.id.baseRL)
    RelativeLayout baseRL;

    protected MaritalAdapter$ConnectionRequestViewHolder(View itemView) {
        super(itemView);
    }
}
