/*
 * Lists channels as chat_list_row rows, each showing the channel's h() text and a picture that
 * Picasso loads from d(). onBindViewHolder fills the holder's views and attaches a
 * GroupChannelClickListener, which passes the tap, with the channel and its bind position, to
 * whatever ChannelClickListener was set. MessageForwardActivity creates it over a list, sets the
 * listener, and calls notifyDataSetChanged after filling that list.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.utils.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * RecyclerView adapter over Beltabex channels. It keeps the caller's list by reference, so later
 * changes the caller makes to that list show up here.
 */
public class GroupChannelAdapter extends RecyclerView.Adapter<GroupChannelAdapter.InValmelorVH> {
    /**
     * Non-static holder; ButterKnife.bind in the constructor fills the four views through
     * GroupChannelAdapter$InValmelorVH$$ViewBinder.
     */
    class InValmelorVH extends RecyclerView.ViewHolder {
        @Bind(R.id.addBtn)
        Button addBtn;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;
        @Bind(R.id.profilePicIV)
        CircleImageView profilePicIV;
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;

        public InValmelorVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ChannelClickListener {

        void onChannelClick(Channel channel, int i);
    }


    private List<Channel> channels;
    /**
     * Public so that GroupChannelClickListener can read it at tap time; it must be set before any
     * row is tapped, because the tap calls it with no null check.
     */
    public GroupChannelAdapter.ChannelClickListener clickListener;

    public GroupChannelAdapter(List<Channel> list) {
        channels = list;
    }

    public void setOnChannelClickListener(GroupChannelAdapter.ChannelClickListener channelclicklistener) {
        clickListener = channelclicklistener;
    }

    @Override
    public void onBindViewHolder(InValmelorVH inwedviservh, int position) {
        Channel channel = channels.get(position);
        inwedviservh.valmelorNameTV.setText(channel.h());
        // 8 is View.GONE, so the add button from the shared row layout is hidden for every
        // channel.
        inwedviservh.addBtn.setVisibility(8);
        // A null or empty d() skips Picasso; an empty string, for example, goes to the else
        // branch.
        if (channel.d() != null && !channel.d().isEmpty()) {
            RequestCreator requestCreator = Picasso.with(MyApplication.getInstance()).load(channel.d());
            requestCreator.placeholder(R.drawable.wed_group_holder);
            requestCreator.noFade();
            requestCreator.into(inwedviservh.profilePicIV);
        } else {
            // Holders are reused, so without this a recycled row would keep the previous channel's
            // picture.
            inwedviservh.profilePicIV.setImageResource(R.drawable.wed_group_holder);
        }
        // A new listener is attached on each bind and captures this row's channel and position.
        inwedviservh.baseRL.setOnClickListener(new GroupChannelClickListener(this, channel, position));
    }

    @Override
    public InValmelorVH onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new InValmelorVH(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.chat_list_row, null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        int i;
        if (channels != null) {
            i = channels.size();
        } else {
            i = 0;
        }
        return i;
    }
}
