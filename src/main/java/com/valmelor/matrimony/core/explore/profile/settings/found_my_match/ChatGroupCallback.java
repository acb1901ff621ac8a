/*
 * Records a chat-group merge through the service when its single-string callback method fires.
 * That method ignores its string argument and passes only the group and channel captured at
 * construction. The other two callback methods do nothing.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import com.beltabex.mobicommons.people.channel.Channel;
import com.valmelor.matrimony.core.explore.MergeChatGroupObject;

class ChatGroupCallback implements com.beltabex.mobicomkit.uiwidgets.b.e_2.a_2 {
    final Channel channel;
    final FoundMyMatchCheckService service;
    final MergeChatGroupObject chatGroup;

    ChatGroupCallback(FoundMyMatchCheckService service, MergeChatGroupObject chatGroup, Channel channel) {
        this.service = service;
        this.chatGroup = chatGroup;
        this.channel = channel;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(String s) {
        service.recordMatchMerge(chatGroup, channel);
    }

    @Override
    public void a(String s, Exception e) {

    }
}
