// Stands in for the chat SDK: the group chat the app asks the SDK's group screen to create.
package com.beltabex.mobicomkit.uiwidgets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WedChatObject implements Serializable {

    String groupName;
    List<WedChatAdviserObject> advisers = new ArrayList<>();
    List<String> receiverIds = new ArrayList<>();

    public void a(String groupName) {
        this.groupName = groupName;
    }

    public void a(List<WedChatAdviserObject> advisers) {
        this.advisers = advisers;
    }

    public void b(List<String> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public String groupName() {
        return groupName;
    }
}
