/*
 * Operations for loading, showing and sharing profiles in chat; every method takes the ChatView
 * that receives the results, and shareProfileWithReceiver identifies sender, receiver and share
 * status as strings.
 */
package com.valmelor.matrimony.core.chat;

import com.valmelor.matrimony.core.explore.ExploreObject;

public interface SharedProfileContract {

    void loadSharedProfileList(ChatView view);
    void loadSharedProfiles(ChatView view);
    void showSharedProfileDetails(SharedProfileData sharedProfileData,
                                  ExploreObject exploreObject, ChatView view);
    void loadLikeStatus(ChatView view);
    void shareProfileWithReceiver(String senderId, String receiverId, String shareStatus,
                                  ChatView view);
    void shareProfile(ExploreObject exploreObject, ChatView view);

}
