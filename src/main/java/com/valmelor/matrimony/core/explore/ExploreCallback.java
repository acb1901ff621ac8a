package com.valmelor.matrimony.core.explore;

import com.valmelor.matrimony.core.mobile.CommonUserObject;

import org.json.JSONObject;

/**
 * Explore requests that a screen asks of its presenter, ExploreController.
 */
public interface ExploreCallback {

    void searchExplore(String query, String modId, String modType, String chatGroupId, String actionText, String imgOn);

    void loadProfile(String candidateId);

    void loadExplore();

    void search(CommonUserObject commonUserObject, String requestKind);

    void sendRoleRequest(RoleObj role, int position, String actionText);

    void submitProfile(String action, String name, String value, String isMainData, String data, String isSearch, String isFilter,
                       String cityStateFrom, String cityStateTo, JSONObject chatGroupDetails);

    void loadExplore(String candidateId, String actionText, String userId, String userName, String imageUrl, String actionImg,
                     String aadharNo, String email, String candAge, String candWeight, String bloodGroup, String company, String designation,
                     String address, String currencyCode, String currencySymbol, Boolean isDataMine);

    void loadFilteredExplore(String ignoredArgRow, String exploreImgOffset, String exploreModId, String exploreModType,
                             String isDataMine, String exploreActionText);
}
