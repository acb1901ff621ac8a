/*
 * Shows the advisers delivered to AdviserContactFragment2 on the UI thread by copying them into a
 * fresh fragment.advisers. It puts a new AdviserContactAdapter and a LinearLayoutManager on the
 * fragment's recycler view, and routes row taps through AdviserClickForwarder to the hosting share
 * activity. Unlike the forward-screen loaders, it adds no candidate entry.
 */
package com.valmelor.matrimony.core.beltabex_share;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelor.matrimony.core.welcome.AdviserObject;

import java.util.ArrayList;
import java.util.List;

class AdviserListUpdater implements Runnable {
    final AdviserContactFragment2 fragment;
    final List adviserList;

    AdviserListUpdater(AdviserContactFragment2 advisercontactfragment2, List list) {
        this.fragment = advisercontactfragment2;
        adviserList = list;
    }

    @Override
    public void run() {
        fragment.advisers = new ArrayList<AdviserObject>();
        fragment.advisers.addAll(adviserList);
        fragment.adviserAdapter = new AdviserContactAdapter(fragment.advisers);
        fragment.adviserRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.adviserRecyclerView.setAdapter(fragment.adviserAdapter);
        fragment.adviserAdapter.setItemClickListener(new AdviserClickForwarder(this));
    }
}
