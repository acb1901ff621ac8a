// Stands in for the chat SDK: a chat message, one-to-one (to a user id) or in a channel (group
// id), with its metadata.
package com.beltabex.mobicomkit.api.conversation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Message implements Serializable {

    public enum MessageType {
        MT_INBOX((short) 4),
        MT_OUTBOX((short) 5);

        private final Short value;

        MessageType(Short value) {
            this.value = value;
        }

        public Short a() {
            return value;
        }
    }

    public enum Source {
        MT_MOBILE_APP((short) 2);

        private final Short value;

        Source(Short value) {
            this.value = value;
        }

        public Short a() {
            return value;
        }
    }

    String key;
    String to;
    String contactIds;
    Integer groupId;
    boolean storeOnDevice;
    boolean sendToDevice;
    Long createdAtTime;
    boolean delivered;
    boolean read;
    Short type;
    String message;
    String deviceKeyString;
    Short source;
    String flag;
    Map<String, String> metadata = new HashMap<>();

    public void l(String to) {
        this.to = to;
    }

    public void d(String contactIds) {
        this.contactIds = contactIds;
    }

    public void b(Integer groupId) {
        this.groupId = groupId;
    }

    public void b(boolean storeOnDevice) {
        this.storeOnDevice = storeOnDevice;
    }

    public void h(boolean sendToDevice) {
        this.sendToDevice = sendToDevice;
    }

    public void a(Long createdAtTime) {
        this.createdAtTime = createdAtTime;
    }

    public void e(boolean delivered) {
        this.delivered = delivered;
    }

    public void b(Short type) {
        this.type = type;
    }

    public void i(String message) {
        this.message = message;
    }

    public void e(String deviceKeyString) {
        this.deviceKeyString = deviceKeyString;
    }

    public void a(Short source) {
        this.source = source;
    }

    public void g(String flag) {
        this.flag = flag;
    }

    public void a(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Map<String, String> r() {
        if (metadata == null) {
            metadata = new HashMap<>();
        }
        return metadata;
    }

    public String a(String metadataKey) {
        return metadata != null ? metadata.get(metadataKey) : null;
    }

    public String key() {
        return key;
    }

    public String to() {
        return to;
    }

    public Integer groupId() {
        return groupId;
    }

    public String text() {
        return message;
    }

    public Long createdAtTime() {
        return createdAtTime;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isOutgoing() {
        return MessageType.MT_OUTBOX.a().equals(type);
    }

    /**
     * Marks the message as kept under this key, read or not.
     */
    public void kept(String key, boolean read) {
        this.key = key;
        this.read = read;
        if (createdAtTime == null) {
            createdAtTime = System.currentTimeMillis();
        }
    }

    /**
     * Marks the message as received from its "to" user.
     */
    public void received() {
        this.type = MessageType.MT_INBOX.a();
    }
}
