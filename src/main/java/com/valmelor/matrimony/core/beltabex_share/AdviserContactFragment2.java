package com.valmelor.matrimony.core.beltabex_share;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicommons.people.channel.Channel;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists group channels tied to the signed-in user's candidate id. Advisers are pushed in from
 * outside through showAdvisers().
 */
public class AdviserContactFragment2 extends Fragment {

    List<AdviserObject> advisers = new ArrayList<>();
    RecyclerView adviserRecyclerView;
    AdviserContactAdapter adviserAdapter;

    private GroupChannelAdapter groupAdapter;
    private RecyclerView groupRecyclerView;
    private ExploreObject exploreObject;
    private List<Channel> filteredChannels = new ArrayList<>();
    private List<Channel> channels = new ArrayList<>();
    private String channelFilter = "default";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The result of getActivity() must be an BeltabexShareActivity, or this cast throws
        // ClassCastException.
        exploreObject = ((BeltabexShareActivity)getActivity()).shareProfile;
        groupAdapter = new GroupChannelAdapter(filteredChannels);
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupRecyclerView.setAdapter(groupAdapter);

        groupAdapter.setOnChannelClickListener(new ChannelSelectionListener(this));
        filteredChannels.clear();

        // channels is filled in onCreate(). If onCreate() has not run yet or returned an empty list, no channel
        // passes and the group list stays empty.
        if (channels != null && channels.size() > 0) {

            for (int i=0;i<channels.size();i++) {
                // The channel string is split on commas, and whitespace around each comma is
                // dropped. For example, "abc , 42" gives ["abc", "42"]. Strings with no comma
                // yield one element and are skipped.
                List<String> myList = Arrays.asList(channels.get(i).b().split("\\s*,\\s*"));
                if (myList != null && myList.size() > 1) {
                    Log.i("candidate id",myList.get(1));
                    // Only the second comma-separated part is compared, ignoring case. Any parts
                    // after it are not checked.
                    if (myList.get(1).equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        filteredChannels.add(channels.get(i));
                    }
                }
            }
        }

        // The adapter already holds filteredChannels by reference, so notifyDataSetChanged() is only called when
        // something was added.
        if (filteredChannels.size() > 0) {
            groupAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channels = com.beltabex.mobicomkit.a.a.b_2.a(getContext()).a();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View adviserLayout = inflater.inflate(R.layout.share_group_contact_row, container, false);

        adviserRecyclerView = (RecyclerView) adviserLayout.findViewById(R.id.adviserRV);
        groupRecyclerView = (RecyclerView) adviserLayout.findViewById(R.id.groupListRV);

        return adviserLayout;
    }

    public void showAdvisers(List<AdviserObject> advisers) {
        // When getActivity() is null the adviser list is dropped, not queued for later.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdviserListUpdater(this,advisers));
        }

    }
}
