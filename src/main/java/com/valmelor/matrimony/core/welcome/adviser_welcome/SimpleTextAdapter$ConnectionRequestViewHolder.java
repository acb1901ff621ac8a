/*
 * Holds the seven views of one connection request row, each field marked with @Bind to its layout
 * id so the matching ViewBinder fills it; the constructor only passes the row view to
 * RecyclerView.ViewHolder and sets none of these fields itself.
 */
package com.valmelor.matrimony.core.welcome.adviser_welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class SimpleTextAdapter$ConnectionRequestViewHolder
  extends RecyclerView.ViewHolder
{
  @Bind(R.id.acceptBtn)
  Button acceptBtn;
  @Bind(R.id.baseRL)
  RelativeLayout baseRL;
  @Bind(R.id.connectionNameTV)
  TextView connectionNameTV;
  @Bind(R.id.connectionProfileIV)
  ImageView connectionProfileIV;
  @Bind(R.id.ignoreBtn)
  Button ignoreBtn;
  @Bind(R.id.profileRL)
  RelativeLayout profileRL;
  @Bind(R.id.relationTV)
  TextView relationTV;
  
  protected SimpleTextAdapter$ConnectionRequestViewHolder(View itemView)
  {
    super(itemView);
  }
}
