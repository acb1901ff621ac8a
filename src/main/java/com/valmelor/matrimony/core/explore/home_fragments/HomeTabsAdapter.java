/*
 * Feeds the home screen's bottom-tab pager from a fragment list the caller supplies, and builds
 * each tab's custom view. Pages, titles and icons are all looked up by the same position, so the
 * fragment list, the home_tab_titles1 array and the five-entry icon table must line up.
 * createTabView decides per tab whether to show a count badge: tab 0 asks DBHelper for the stored
 * user's new-match count, tab 1 uses requestCount and tab 4 uses badgeCount. setRequestCount only
 * changes the value that later createTabView calls read; tab views already built keep their text.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.NewMatchCountObj;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom {@link androidx.fragment.app.FragmentStatePagerAdapter} class for handling {@link Fragment} used for the Home Screen.
 */

public class HomeTabsAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private Context context;
    /**
     * Indexed by position in getPageTitle and createTabView, so a position past the array's end
     * throws ArrayIndexOutOfBoundsException.
     */
    private String tabTitles[];
    private int startIndex = 0;
    private int requestCount = 0;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * initialBadge keeps the notificationCount given to the constructor. badgeCount starts equal
     * to it and drives the badge on tab 4.
     */
    int initialBadge= 0;int badgeCount=0;

    /**
     * Five icons indexed by tab position, so createTabView throws for any position of 5 or more.
     */
    private int[] tabIcons = {
            R.drawable.explore_selector_icon,
            R.drawable.chat_selector_icon,
            R.drawable.alert_selector_icon,
            R.drawable.offer_selector_icon,
            R.drawable.profile_selector_icon
    };

    /**
     * The titles are read from resources here, so context must be non-null at construction.
     * notificationCount seeds both badge fields.
     */
    public HomeTabsAdapter(Context context, androidx.fragment.app.FragmentManager fm, List<Fragment> fragments, int startIndex, int requestCount, int notificationCount) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.startIndex = startIndex;
        tabTitles = context.getResources().getStringArray(R.array.home_tab_titles1);
        this.requestCount = requestCount;
        this.initialBadge=notificationCount;
        this.badgeCount=initialBadge;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Delegating keeps the base behaviour of POSITION_UNCHANGED, so notifyDataSetChanged does
        // not recreate pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public View createTabView(final int position) {
        // The view is inflated with a null parent, so root layout params take effect only once the
        // tab attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.home_bottom_tab_view, null);
        TextView txtTitle = view.findViewById(R.id.tabTitleTV);
        ImageView img = view.findViewById(R.id.tabIV);
        TextView chatCountTV = view.findViewById(R.id.chatUnreadCountTV);

        txtTitle.setText(tabTitles[position]);
        img.setImageResource(tabIcons[position]);
        // Badge rules by position: 0 shows the new-match count, 1 shows requestCount, 4 shows
        // badgeCount, and every other position hides it. For example, requestCount 2 gives tab 1
        // the text "2".
        if (position == 0) {
            // Both the user and the candidate id are checked before the lookup, because the count
            // is fetched by candidate id.
            if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getCandidate_id() != null) {
                NewMatchCountObj newMatchCountObj = DBHelper.getNewMatchCountWithRole(DBHelper.getUserObject().getCandidate_id());
                if (newMatchCountObj != null) {
                    int newMatchCount = newMatchCountObj.getNewMatchCount();
                    // A count of 0 or less leaves the badge at whatever visibility the layout
                    // declares; only the final else branch sets GONE.
                    if (newMatchCount > 0) {
                        chatCountTV.setVisibility(View.VISIBLE);
                        chatCountTV.setText(String.valueOf(newMatchCount));
                    }
                }
            }
            // Tab 0 is the only view created in the selected state.
            view.setSelected(true);
        } else if (position == 1) {
            if (requestCount > 0) {
                chatCountTV.setVisibility(View.VISIBLE);
                chatCountTV.setText(String.valueOf(requestCount));
            }
        } else if (position == 4) {
            // For example, a notificationCount of 3 passed to the constructor makes tab 4 show
            // "3".
            if (badgeCount > 0) {
                chatCountTV.setVisibility(View.VISIBLE);
                chatCountTV.setText(String.valueOf(badgeCount));
            }
        } else {
            // Reached for positions 2 and 3 and any other position not handled above.
            chatCountTV.setVisibility(View.GONE);
        }
        return view;
    }

    public void setRequestCount(int requestCount) {
        // This affects only tab views that createTabView builds after the call.
        this.requestCount = requestCount;
    }
}
