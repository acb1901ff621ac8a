/*
 * RecyclerView row holder whose eight views are assigned by
 * MainObjectAdapter$InValmelorVH$$ViewBinder from the ids in their @Bind annotations; they are
 * null until its bind runs and null again after unbind. The fields are package-private so that
 * binder, in the same package, can set them.
 */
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

class MainObjectAdapter$InValmelorVH extends RecyclerView.ViewHolder {
  @Bind(R.id.valmelorNameTV) TextView valmelorNameTV;

  @Bind(R.id.valmelorContactNumberTV) TextView valmelorContactNumberTV;

  @Bind(R.id.addBtn) Button addBtn;

  @Bind(R.id.profilePicIV) CircleImageView profilePicIV;

  @Bind(R.id.typeTV) TextView typeTV;

  @Bind(R.id.addIV) ImageView addIV;

  @Bind(R.id.imageFL) FrameLayout imageFL;

  @Bind(R.id.bottomView) View bottomView;

  protected MainObjectAdapter$InValmelorVH(View itemView) {
    super(itemView);
  }
}
