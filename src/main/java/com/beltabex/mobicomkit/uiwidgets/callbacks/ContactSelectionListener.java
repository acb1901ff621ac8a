/*
 * Declares the callbacks for a contact being selected together with a channel, and for a contact's
 * name or status changing to a new string.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

import com.beltabex.mobicommons.people.channel.Channel;
import com.beltabex.mobicommons.people.contact.Contact;

public interface ContactSelectionListener {

    void onContactChannelSelected(Contact contact, Channel channel);

    void onContactNameChanged(String name);

    void onStatusChanged(String status);

}
