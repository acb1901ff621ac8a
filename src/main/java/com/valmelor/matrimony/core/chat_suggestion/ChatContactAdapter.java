/*
 * A RecyclerView adapter lists phone contacts; each row shows a name, a number and an action
 * button labelled from the contact's button type. Rows are bound from contacts, and the item count
 * comes from the same list. filteredContacts starts as that same list, and getFilter wraps this
 * adapter in a new ChatContactFilter. Button taps go to ChatContactClickListener with the holder
 * and position, and the hosting activity must implement OnContactSelectedListener.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import java.util.List;

public class ChatContactAdapter extends RecyclerView.Adapter<ChatContactAdapter.ConnectionRequestViewHolder> implements Filterable {

    List<ChatContactObject> contacts;
    OnContactSelectedListener selectionListener;
    private Activity activity;
    List<ChatContactObject> filteredContacts;

    private String mode = "default";

    public ChatContactAdapter(Activity activity, List<ChatContactObject> contacts, String mode){
        this.contacts = contacts;
        this.activity = activity;
        this.filteredContacts = contacts;
        // An activity that does not implement OnContactSelectedListener fails here with
        // ClassCastException.
        selectionListener = (OnContactSelectedListener)activity;
        this.mode = mode;
    }
    @Override
    public Filter getFilter() {
        return new ChatContactFilter(this);
    }

    interface OnContactSelectedListener{
        void onContactClick(int position);
    }

    @Override
    public void onBindViewHolder(final ConnectionRequestViewHolder holder, final int position) {
        ChatContactObject contact = contacts.get(position);
        // Always hidden in this adapter, although the inflated layout contains it.
        holder.addIV.setVisibility(View.GONE);
        holder.valmelorNameTV.setText(contact.getName());
        holder.valmelorContactNumberTV.setText(contact.getContactNumber());
        // Both the button text and its style come from getButtonType, which must not be null
        // because equalsIgnoreCase is called on it.
        holder.addBtn.setText(contact.getButtonType());
        holder.addBtn.setOnClickListener(new ChatContactClickListener(this,holder,position));
        // Any casing of "Invite" (for example "INVITE") gets the ripple background with accent
        // text, and every other label gets the curved accent background with primary text. Both
        // branches set background and colour, so a recycled button never keeps the other style.
        if(contact.getButtonType().equalsIgnoreCase("Invite")){
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.next_ripple));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        }else{
            holder.addBtn.setBackground(activity.getResources().getDrawable(R.drawable.accent_color_curved_bg));
            holder.addBtn.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public ConnectionRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_adviser_list_item, parent, false);
        // create ViewHolder
        ConnectionRequestViewHolder viewHolder = new ConnectionRequestViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while contacts is null.
        return contacts != null ? contacts.size() : 0;
    }


    class ConnectionRequestViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.addIV)
        ImageView addIV;
        @Bind(R.id.valmelorNameTV)
        TextView valmelorNameTV;
        @Bind(R.id.valmelorContactNumberTV)
        TextView valmelorContactNumberTV;
        @Bind(R.id.addBtn)
        Button addBtn;

        public ConnectionRequestViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }

}
