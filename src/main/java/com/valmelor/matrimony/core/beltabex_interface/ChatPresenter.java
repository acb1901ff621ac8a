package com.valmelor.matrimony.core.beltabex_interface;

import com.valmelor.matrimony.core.explore.RoleObj;

/**
 * Chat operations. All return void, so each result reaches the caller only through the given
 * BeltabexViewCallbacks.
 */
public interface ChatPresenter {
    void loadChatStatus(BeltabexViewCallbacks BeltabexViewCallbacks);

    void switchToRole(RoleObj switchRoleObj, BeltabexViewCallbacks BeltabexViewCallbacks);

    void loadCandidateProfile(String confirmId, BeltabexViewCallbacks BeltabexViewCallbacks);

    void acceptChat(String candidateId, BeltabexViewCallbacks BeltabexViewCallbacks);

    void rejectChat(String candidateId, BeltabexViewCallbacks BeltabexViewCallbacks);
}
