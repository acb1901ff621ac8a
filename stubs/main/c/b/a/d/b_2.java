// Stands in for the chat SDK: what a contact picker tells its host.
package c.b.a.d;

import com.beltabex.mobicommons.people.channel.Channel;
import com.beltabex.mobicommons.people.contact.Contact;

public interface b_2 {

    void onGroupSelected(Channel channel);

    void onContactSelected(Contact contact);
}
