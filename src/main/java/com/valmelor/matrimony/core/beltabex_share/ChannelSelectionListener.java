package com.valmelor.matrimony.core.beltabex_share;

import com.beltabex.mobicommons.people.channel.Channel;

/**
 * Passes a picked group to the host. Whatever getActivity() returns must be an BeltabexShareActivity, or the
 * cast fails.
 */
class ChannelSelectionListener implements GroupChannelAdapter.ChannelClickListener {
    final AdviserContactFragment2 fragment;

    ChannelSelectionListener(AdviserContactFragment2 advisercontactfragment2) {
        fragment = advisercontactfragment2;
    }

    @Override
    public void onChannelClick(Channel channel, int i) {
        ((BeltabexShareActivity) fragment.getActivity()).shareToGroup(channel);
    }
}
