package com.valmelor.matrimony.core.chat_suggestion;

/**
 * Row data for a phone contact in the chat adviser list: the name and number shown, the photo
 * sent with an invitation and the label of the row button ("Invite" or another action).
 */
public class ChatContactObject {

    String name;
    String contactNumber;
    String photoUrl;
    String buttonType;

    public String getName() {
        return name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonText(String buttonType) {
        this.buttonType = buttonType;
    }
}
