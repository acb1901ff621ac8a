// Stands in for the chat SDK: a channel (group chat) with its members and metadata.
package com.beltabex.mobicommons.people.channel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Channel implements Serializable {

    public enum GroupType {
        PUBLIC((short) 2);

        private final Short value;

        GroupType(Short value) {
            this.value = value;
        }

        public Short a() {
            return value;
        }
    }

    Integer key;
    String name;
    String clientGroupId;
    String imageUrl;
    int type;
    String adminId;
    List<String> members = new ArrayList<>();
    ChannelMetadata metadata;

    public Channel(Integer key, String name, String clientGroupId, int type, String adminId,
                   List<String> members, ChannelMetadata metadata) {
        this.key = key;
        this.name = name;
        this.clientGroupId = clientGroupId;
        this.type = type;
        this.adminId = adminId;
        this.members.addAll(members);
        this.metadata = metadata;
    }

    /**
     * The id the app gave the channel when creating it.
     */
    public String b() {
        return clientGroupId;
    }

    public String d() {
        return imageUrl;
    }

    public Integer e() {
        return key;
    }

    public String h() {
        return name;
    }

    public List<String> members() {
        return members;
    }
}
