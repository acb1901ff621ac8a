/*
 * Row holder whose only view reference is a progress bar, assigned and cleared by the matching
 * $$ViewBinder in this package.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

class ChatMainAdapter$LoadHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    protected ChatMainAdapter$LoadHolder(View itemView) {
        super(itemView);
    }
}
