package com.valmelor.matrimony.core.beltabex_share;

import com.valmelor.matrimony.core.welcome.AdviserObject;

/**
 * Same cast rule: the fragment's getActivity() must return an BeltabexShareActivity, and that activity
 * receives the picked adviser.
 */
class AdviserClickForwarder implements AdviserContactAdapter.OnItemClickListener {
    final AdviserListUpdater updater;

    AdviserClickForwarder(AdviserListUpdater adviserlistupdater) {
        updater = adviserlistupdater;
    }

    @Override
    public void onItemClick(AdviserObject adviserobject, int i) {
        ((BeltabexShareActivity) updater.fragment.getActivity()).shareToAdviser(adviserobject);
    }
}
