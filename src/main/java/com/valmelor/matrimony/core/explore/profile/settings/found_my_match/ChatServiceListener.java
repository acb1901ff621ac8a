/*
 * Implements both listener callbacks with empty bodies, so each event is ignored; the stored
 * service is never read here.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Context;

class ChatServiceListener implements com.beltabex.mobicomkit.uiwidgets.b.d_2.a_2 {
    final MatchGroupCreationService service;
    ChatServiceListener(MatchGroupCreationService service){
        this.service=service;
    }
    @Override
    public void a(String userId, Context context) { }
    @Override
    public void a(String userId, Exception e, Context context) {}
}
