// Stands in for the chat SDK: the texts a channel shows for its events (placeholders such as
// :adminName are kept as given).
package com.beltabex.mobicommons.people.channel;

import java.io.Serializable;

public class ChannelMetadata implements Serializable {

    String addMemberMessage;
    String createGroupMessage;
    String deleteGroupMessage;
    String groupIconChangeMessage;
    String groupLeftMessage;
    String groupNameChangeMessage;
    String joinMemberMessage;
    String removeMemberMessage;

    public void a(String addMemberMessage) {
        this.addMemberMessage = addMemberMessage;
    }

    public void b(String createGroupMessage) {
        this.createGroupMessage = createGroupMessage;
    }

    public void c(String deleteGroupMessage) {
        this.deleteGroupMessage = deleteGroupMessage;
    }

    public void d(String groupIconChangeMessage) {
        this.groupIconChangeMessage = groupIconChangeMessage;
    }

    public void e(String groupLeftMessage) {
        this.groupLeftMessage = groupLeftMessage;
    }

    public void f(String groupNameChangeMessage) {
        this.groupNameChangeMessage = groupNameChangeMessage;
    }

    public void g(String joinMemberMessage) {
        this.joinMemberMessage = joinMemberMessage;
    }

    public void h(String removeMemberMessage) {
        this.removeMemberMessage = removeMemberMessage;
    }
}
