package com.valmelor.matrimony.core.add_adviser;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Same fields as MainObjectAdapter$InValmelorVH, plus selectionIV. They are package-private so the
 * generated binder can assign them, and every id here is looked up as required.
 */
class MainObjectListAdapter$InValmelorVH extends RecyclerView.ViewHolder {
  @Bind(R.id.valmelorNameTV) TextView valmelorNameTV;

  @Bind(R.id.valmelorContactNumberTV) TextView valmelorContactNumberTV;

  @Bind(R.id.addBtn) Button addBtn;

  @Bind(R.id.profilePicIV) CircleImageView profilePicIV;

  @Bind(R.id.typeTV) TextView typeTV;

  @Bind(R.id.addIV) ImageView addIV;

  @Bind(R.id.imageFL) FrameLayout imageFL;

  @Bind(R.id.bottomView) View bottomView;

  @Bind(R.id.selectionIV) ImageView selectionIV;

  protected MainObjectListAdapter$InValmelorVH(View itemView) {
    super(itemView);
  }
}
