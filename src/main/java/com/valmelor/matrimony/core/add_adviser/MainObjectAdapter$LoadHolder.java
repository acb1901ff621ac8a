/*
 * Row holder with one ProgressBar, assigned by MainObjectAdapter$LoadHolder$$ViewBinder; it is
 * null before bind and after unbind.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class MainObjectAdapter$LoadHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.progressBar) ProgressBar progressBar;

  protected MainObjectAdapter$LoadHolder(View itemView) {
    super(itemView);
  }
}
