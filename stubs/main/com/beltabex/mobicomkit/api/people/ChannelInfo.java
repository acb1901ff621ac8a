// Stands in for the chat SDK: what a new channel is created from.
package com.beltabex.mobicomkit.api.people;

import com.beltabex.mobicommons.people.channel.ChannelMetadata;

import java.util.ArrayList;
import java.util.List;

public class ChannelInfo {

    final String groupName;
    final List<String> groupMemberList;
    int type;
    ChannelMetadata metadata;
    String clientGroupId;

    public ChannelInfo(String groupName, List<String> groupMemberList) {
        this.groupName = groupName;
        this.groupMemberList = new ArrayList<>(groupMemberList);
    }

    public void a(int type) {
        this.type = type;
    }

    public void a(ChannelMetadata metadata) {
        this.metadata = metadata;
    }

    public void a(String clientGroupId) {
        this.clientGroupId = clientGroupId;
    }

    public String groupName() {
        return groupName;
    }

    public List<String> groupMemberList() {
        return groupMemberList;
    }

    public int type() {
        return type;
    }

    public ChannelMetadata metadata() {
        return metadata;
    }

    public String clientGroupId() {
        return clientGroupId;
    }
}
