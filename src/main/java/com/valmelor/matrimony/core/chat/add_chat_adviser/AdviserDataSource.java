/*
 * Data calls that return nothing and report results through the AdviserListener passed in.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;

public interface AdviserDataSource {

    void fetchAdvisers(String userType, AdviserListener listener);
    void fetchRelations(AdviserProfile profile, AdviserListener listener);


}
