/*
 * Entry points the view calls to start loading; results come back through AddChatMemberView.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;

public interface AddChatMemberPresenter {

    void loadRelations(AdviserProfile profile);
    void loadAdvisers(String  userType);

}
