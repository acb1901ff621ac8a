/*
 * List adapter that shows one text row per notification option. Each row is inflated once from the
 * single-item layout and then reused through a view holder kept in the row's tag. Options whose
 * sub type is "Data Request" are labelled "Update your Profile" instead of their option name.
 */
package com.valmelor.matrimony.core.explore.home_fragments.notification_fragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.List;

public class NotificationOptionAdapter extends BaseAdapter {
    private static LayoutInflater inflater = null;
    private List<NotificationOptionObj> options;
    Activity activity;


    public NotificationOptionAdapter(Activity activity, List<NotificationOptionObj> options) {
        this.activity = activity;
        this.options = options;
        inflater = (LayoutInflater) MyApplication.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // text view looked up once; a recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.single_item_layout, null);
            holder = new ViewHolder();

            holder.nameText = (TextView) convertView.findViewById(R.id.relationNameTV);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // The size check skips setting text when the list is empty, and the row is returned as it
        // is.
        if (options.size() > 0) {
            NotificationOptionObj s = options.get(position);
            if (((NotificationOptionObj) s).getSubType().equalsIgnoreCase("Data Request"))
                holder.nameText.setText("Update your Profile");
            else
                holder.nameText.setText(((NotificationOptionObj) s).getOptionName());
        }
        return convertView;
    }

    public static class ViewHolder {

        public TextView nameText;
    }
}
