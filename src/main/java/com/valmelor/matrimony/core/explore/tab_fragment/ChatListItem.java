package com.valmelor.matrimony.core.explore.tab_fragment;

/**
 * A stored chat row as the explore source reads it: whose row it is and how often a request went.
 */
public interface ChatListItem {

    String getUserId();

    String getRequest_sent_times();
}
