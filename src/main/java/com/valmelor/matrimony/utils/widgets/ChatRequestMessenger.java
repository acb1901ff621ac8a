/*
 * Builds outgoing chat messages from the object that b_2.a returns and passes each finished
 * message to the b method of a new conversation g object. Both methods follow the same order: set
 * the message flags and timestamp, choose a text by comparing stored values, fill a LinkedHashMap
 * of metadata under keys from k, then hand off the message. The methods differ in which stored
 * values fill the address fields and which metadata entries are added.
 */
package com.valmelor.matrimony.utils.widgets;

import android.app.Activity;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends chat-request and connection-accepted messages through Beltabex. Every field comes from the
 * object returned by b_2.a.
 */
public class ChatRequestMessenger {
    /*
             *  sending chat request(likes) to beltabex
             * */
    public static void sendChatRequest(Activity myActivity, String name) {
        b_2 settings =
                b_2.a(myActivity);
        Message message = new Message();
        message.l(settings.Bb());
        message.d(settings.Bb());
        message.b(Boolean.TRUE);
        message.h(Boolean.TRUE);
        // The timestamp is the device clock plus settings.M(). For example, a clock of 1000 ms and
        // M() of 250 gives 1250.
        message.a(System.currentTimeMillis() + settings.M());
        message.e(Boolean.FALSE);
        message.b(Message.MessageType.MT_OUTBOX.a());
        String him;
        // Q() of "1" gives "him" and "2" gives "her". Any other value gives an empty string, so
        // the text ends in "with ". A null Q() throws from the string switch.
        switch (settings.Q()) {
            case "1":
                him = "him";
                break;
            case "2":
                him = "her";
                break;
            default:
                him = "";
                break;
        }
        // Two tests choose among four texts. The outer test compares Db() with ub(), and the inner
        // one compares Bb() with Ya(). When the inner values match, the text says "your profile";
        // otherwise it uses the name argument. Both equals calls throw if the receiver is null.
        if (settings.Db().equals(settings.ub())) {
            if (settings.Bb().equals(settings.Ya()))
                message.i(settings.N() + " likes your profile and requests a chat with " + him);
            else
                message.i(settings.N() + " likes " + name + "'s profile and requests  a chat with " + him);
        } else {
            if (settings.Bb().equals(settings.Ya()))
                message.i(settings.i() + "'s Pairguide " + settings.N() + " likes your profile and has requested for a chat with you.  ");
            else
                message.i(settings.i() + "'s Pairguide " + settings.N() + " likes " + name + "'s profile and has requested for a chat with you.  ");
        }
        message.e(settings.K());
        message.a(Message.Source.MT_MOBILE_APP.a());
        // The map is raw-typed, so values of any type go in, and the LinkedHashMap keeps the
        // insertion order.
        Map metaData = new LinkedHashMap<>();
        metaData.put(k.e, settings.Db());
        metaData.put(k.f, settings.Eb());
        metaData.put(k.o, settings.ub());
        metaData.put(k.p, settings.wb());
        metaData.put(k.g, settings.Bb());
        metaData.put(k.h, settings.Cb());
        metaData.put(k.i, settings.vb());
        metaData.put(k.k, settings.Ya());
        metaData.put(k.l, settings.Za());
        metaData.put(k.v, settings.Hb());
        metaData.put(k.w, settings.jb());

        metaData.put(k.L, settings.u());
        metaData.put(k.K, settings.p());
        metaData.put(k.ja, settings.r());

        //Keys for individual and group chats

        metaData.put("wed_chat_indl_grp_type", k.pa);

        // The group id key is written only when p() is "1" (value Hb()) or "2" (value zb()),
        // ignoring case. For any other p() the key is absent.
        if (settings.p().equalsIgnoreCase("1")) {
            metaData.put("wed_chat_group_id", settings.Hb());
        } else if (settings.p().equalsIgnoreCase("2")) {
            metaData.put("wed_chat_group_id", settings.zb());
        }

        metaData.put(k.t, "message send");
        // Concatenating with an empty string turns E() into text, so a null object becomes "null".
        metaData.put(k.ia, "" + settings.E());
        metaData.put(k.ra, "true");


        message.a(metaData);

        // Everything on the message, metadata included, must be set before this call hands it off.
        new com.beltabex.mobicomkit.api.conversation.g(myActivity).b(message);
        // After the Message send set the flag to false
        settings.g(false);

    }

    /*
         * sending connection request accepted to beltabex
         * */
    public static void sendConnectionAccepted(Activity activity) {
        b_2 settings =
                b_2.a(activity);
        Message message = new Message();
        // Compared with sendChatRequest, the address fields use Db() and Eb() instead of Bb(). The
        // k.e/k.f and k.g/k.h pairs are also swapped: Bb()/Cb() here against Db()/Eb() there.
        message.l(settings.Db());
        message.g("true");
        message.d(settings.Eb());
        message.b(Boolean.TRUE);
        message.h(Boolean.TRUE);
        message.a(System.currentTimeMillis() + settings.M());
        message.e(Boolean.FALSE);
        message.b(Message.MessageType.MT_OUTBOX.a());

        // Three branches produce two distinct texts. When ra() matches Bb(), or i() matches N(),
        // the plain acceptance text is used. Otherwise the text puts i() before N(). Both
        // comparisons ignore case.
        if (settings.ra().equalsIgnoreCase(settings.Bb())) {
            message.i(settings.N() + " has accepted the connection request");
        } else {
            if (settings.i().equalsIgnoreCase(settings.N())) {
                message.i(settings.N() + " has accepted the connection request");
            } else {
                message.i(settings.i() + "'s pairguide " + settings.N() + " has accepted your connection request");
            }
        }

        message.e(settings.K());
        message.a(Message.Source.MT_MOBILE_APP.a());
        // This map is typed to String values. It adds the k.A through k.H entries and k.ka, in
        // place of k.ja, k.ia and k.ra.
        Map<String, String> metaData = new LinkedHashMap<>();
        metaData.put(k.e, settings.Bb());
        metaData.put(k.f, settings.Cb());
        metaData.put(k.o, settings.ub());
        metaData.put(k.p, settings.wb());
        metaData.put(k.g, settings.Db());
        metaData.put(k.h, settings.Eb());
        metaData.put(k.i, settings.vb());
        metaData.put(k.k, settings.Ya());
        metaData.put(k.l, settings.Za());
        metaData.put(k.v, settings.Hb());
        metaData.put(k.w, settings.jb());
        metaData.put(k.L, settings.u());
        metaData.put(k.K, settings.p());
        metaData.put(k.A, settings.A());
        metaData.put(k.B, settings.B());
        metaData.put(k.C, settings.C());
        metaData.put(k.D, settings.D());
        metaData.put(k.E, settings.w());
        metaData.put(k.F, settings.x());
        metaData.put(k.G, settings.y());
        metaData.put(k.H, settings.z());
        metaData.put(k.ka, "true");

        //Keys for individual and group chats

        metaData.put("wed_chat_indl_grp_type", k.ma);

        if (settings.p().equalsIgnoreCase("1")) {
            metaData.put("wed_chat_group_id", settings.Hb());
        } else if (settings.p().equalsIgnoreCase("2")) {
            metaData.put("wed_chat_group_id", settings.zb());
        }

        // The sub type repeats the u() value already stored under k.L.
        metaData.put("wed_chat_indl_sub_type", settings.u());

        metaData.put(k.t, "message send");
        message.a(metaData);
        new com.beltabex.mobicomkit.api.conversation.g(activity).b(message);

    }
}
