/*
 * Keeps typed references to the views of one ChatMainAdapter row. The fields are package-private
 * so the matching $$ViewBinder in this package can assign them through bind and set them back to
 * null through unbind. Their declared types must match what each layout id inflates to, or the
 * binder's cast fails.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

class ChatMainAdapter$InValmelorVH extends RecyclerView.ViewHolder {

    @Bind(R.id.valmelorNameTV)
    TextView valmelorNameTV;
    @Bind(R.id.valmelorContactNumberTV)
    TextView valmelorContactNumberTV;
    @Bind(R.id.addBtn)
    Button addBtn;
    @Bind(R.id.profilePicIV)
    CircleImageView profilePicIV;
    @Bind(R.id.typeTV)
    TextView typeTV;
    @Bind(R.id.addIV)
    ImageView addIV;
    @Bind(R.id.imageFL)
    FrameLayout imageFL;
    @Bind(R.id.bottomView)
    View bottomView;
    @Bind(R.id.baseRL)
    RelativeLayout baseRL;
    @Bind(R.id.selectionIV)
    ImageView selectionIV;

    /**
     * The row view is handed to the base holder, which rejects null.
     */
    protected ChatMainAdapter$InValmelorVH(View itemView) {
        super(itemView);
    }
}
