package com.valmelor.matrimony.core.explore.profile.requests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;

import java.util.List;

/**
 * Rows of the requests list with accept and ignore buttons. A null entry is the load row shown
 * while the next page is fetched.
 */
public class RequestsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface RequestItemListener {
        void onAccept(int pos);

        void onIgnore(int pos);
    }

    /**
     * Told when the last request row is bound, so the next page can be asked for.
     */
    public interface RequestScrollListener {
        void onItemInserted();
    }

    private final List<RequestsObjectObject> requests;
    RequestItemListener listener;
    private final RequestScrollListener scrollListener;
    private boolean loadMoreEnabled = true;
    final int viewTypeRequest = 0;
    final int viewTypeLoad = 1;

    RequestsAdapter(List<RequestsObjectObject> requests, RequestItemListener listener, RequestScrollListener scrollListener) {
        this.requests = requests;
        this.listener = listener;
        this.scrollListener = scrollListener;
    }

    void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    @Override
    public int getItemViewType(int position) {
        return requests.get(position) != null ? viewTypeRequest : viewTypeLoad;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeRequest) {
            return new RequestVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.requests_row, parent, false));
        }
        return new LoadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestsObjectObject item = requests.get(position);
        if (item == null) {
            return;
        }
        if (position == getItemCount() - 1 && loadMoreEnabled && scrollListener != null) {
            scrollListener.onItemInserted();
        }
        RequestVH viewHolder = (RequestVH) holder;
        viewHolder.messageTV.setText(item.getMessage());
        // "3" is accepted and "4" ignored; an answered request shows when it was answered and no
        // buttons.
        if ("3".equals(item.getRequestStatus()) || "4".equals(item.getRequestStatus())) {
            viewHolder.timeTV.setText(item.getRespondTime());
            viewHolder.acceptBT.setVisibility(View.GONE);
            viewHolder.ignoreBT.setVisibility(View.GONE);
        } else {
            viewHolder.timeTV.setText(item.getReceivedTime());
            viewHolder.acceptBT.setVisibility(View.VISIBLE);
            viewHolder.ignoreBT.setVisibility(View.VISIBLE);
            viewHolder.acceptBT.setOnClickListener(new AcceptRequestClickListener(this, position));
            viewHolder.ignoreBT.setOnClickListener(new DeclineRequestClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    static class LoadHolder extends RecyclerView.ViewHolder {
        LoadHolder(View view) {
            super(view);
        }
    }

    static class RequestVH extends RecyclerView.ViewHolder {
        TextView messageTV;
        TextView timeTV;
        Button acceptBT;
        Button ignoreBT;

        RequestVH(View view) {
            super(view);
            messageTV = view.findViewById(R.id.messageTV);
            timeTV = view.findViewById(R.id.timeTV);
            acceptBT = view.findViewById(R.id.acceptBT);
            ignoreBT = view.findViewById(R.id.ignoreBT);
        }
    }
}
