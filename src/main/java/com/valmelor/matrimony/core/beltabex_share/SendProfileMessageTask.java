/*
 * Fills the per-activity b_2 settings object with profile and sharing data, builds a Message from
 * those settings, and hands it to a new g for the activity. It then posts a toast runnable to the
 * UI thread and a finish runnable through a Handler. Both branches share the settings writes and
 * the rules for message text and metadata; they differ in how the message is addressed and in
 * which metadata values are fixed. The toast and finish runnables keep a reference to this task
 * and reach the activity through its activity field.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.os.Handler;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.conversation.g;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.db.DBHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds and sends one chat message carrying a shared profile, then shows a success toast and
 * finishes the activity 1.5 seconds later. A recipientType of "adviser", in any case, takes the
 * first branch. Any other value takes the second branch, which uses the group id of
 * activity.channel and fixed metadata values.
 */
class SendProfileMessageTask implements Runnable {
    /**
     * Supplies the settings object, the channel used by the second branch, the UI thread for the
     * toast, and the activity that gets finished.
     */
    final BeltabexShareActivity activity;
    final String userId;
    final ExploreObject profile;
    /**
     * Supplies the user action, the like and dislike counts and values, and the last action used
     * as message text. run calls getUserAction on it unconditionally, so it must be non-null.
     */
    final SharedProfileData sharedProfile;
    /**
     * Compared with "adviser", ignoring case. A null value makes run throw NullPointerException at
     * that comparison, after the settings writes have already happened.
     */
    final String recipientType;

    SendProfileMessageTask(BeltabexShareActivity activity, String userId, ExploreObject profile,
                           SharedProfileData sharedProfile, String recipientType) {
        this.activity = activity;
        this.userId = userId;
        this.profile = profile;
        this.sharedProfile = sharedProfile;
        this.recipientType = recipientType;
    }

    @Override
    public void run() {
        // Profile fields are written onto beltabexUserSettings before the message is built,
        // because the message and its metadata are read back from the same object. Keep these
        // writes ahead of the branches below.
        b_2 beltabexUserSettings = b_2.a(activity);

        beltabexUserSettings.ib(k.b);
        beltabexUserSettings.r(userId);

        beltabexUserSettings.ka(profile.getUser_name());
        beltabexUserSettings.ja(profile.getMatch_score());
        beltabexUserSettings.ma(profile.getShortest_path());
        beltabexUserSettings.la(sharedProfile.getUserAction());
        beltabexUserSettings.ca(profile.getAge());
        beltabexUserSettings.da(profile.getCover_photo());
        beltabexUserSettings.fa(sharedProfile.getDislikeCount());
        beltabexUserSettings.ha(sharedProfile.getLikeCount());
        beltabexUserSettings.oa(profile.getUser_id());
        beltabexUserSettings.pa(profile.getRid());
        beltabexUserSettings.ea(profile.getCover_photo_rounded());

        // Likes and dislikes are written only when present and not "0". A null or zero value makes
        // no ga or na call for this share.
        if (sharedProfile.getUserLike() != null) {
            if (!sharedProfile.getUserLike().equalsIgnoreCase("0")) {
                beltabexUserSettings.ga(sharedProfile.getUserLike());
            }
        }
        if (sharedProfile.getUserDislike() != null) {
            if (!sharedProfile.getUserDislike().equalsIgnoreCase("0")) {
                beltabexUserSettings.na(sharedProfile.getUserDislike());
            }
        }

        if (recipientType.equalsIgnoreCase("adviser")) {
            Message message = new Message();
            // Addressed with l(Bb()) read back from the settings, whereas the second branch calls
            // b with the channel's e().
            message.l(beltabexUserSettings.Bb());
            message.b(Boolean.TRUE);
            message.h(true);
            // The timestamp adds beltabexUserSettings.M() to the local clock. For example, a clock
            // at 1000 with M() at 250 gives 1250.
            message.a(System.currentTimeMillis() + beltabexUserSettings.M());
            message.e(false);
            message.b(Message.MessageType.MT_OUTBOX.a());
            // A non-empty last action becomes the message text; otherwise the text is the user
            // name plus "'s profile", so a user name X gives "X's profile". A null last action
            // throws here.
            if (sharedProfile != null && !sharedProfile.getLastAction().isEmpty()) {
                message.i(sharedProfile.getLastAction());
            } else {
                message.i(profile.getUser_name() + "'s profile");
            }
            message.e(beltabexUserSettings.K());
            message.a(Message.Source.MT_MOBILE_APP.a());
            // LinkedHashMap keeps first-insertion order, and a repeated put replaces the value in
            // place. k.a gets Ab() here and k.b at a later put, so it ends holding k.b in its
            // original slot.
            Map<String, String> metdata = new LinkedHashMap<>();
            metdata.put(k.e, beltabexUserSettings.nb());
            metdata.put(k.f, beltabexUserSettings.ob());
            metdata.put(k.o, beltabexUserSettings.lb());
            metdata.put(k.p, beltabexUserSettings.mb());
            metdata.put(k.a, beltabexUserSettings.Ab());
            metdata.put(k.g, beltabexUserSettings.Bb());
            metdata.put(k.h, beltabexUserSettings.Cb());
            metdata.put(k.i, beltabexUserSettings.lb());
            metdata.put(k.k, beltabexUserSettings.ub());
            metdata.put(k.v, beltabexUserSettings.Hb());
            metdata.put(k.w, beltabexUserSettings.jb());
            metdata.put(k.x, beltabexUserSettings.kb());
            metdata.put(k.m, beltabexUserSettings.rb());
            metdata.put(k.n, beltabexUserSettings.sb());
            metdata.put(k.L, beltabexUserSettings.u());
            metdata.put(k.K, beltabexUserSettings.p());
            metdata.put(k.a, k.b);
            metdata.put(k.u, beltabexUserSettings.zb());
            metdata.put(k.b, k.b);
            metdata.put(k.M, beltabexUserSettings.Ea());
            metdata.put(k.N, beltabexUserSettings.wa());
            metdata.put(k.Q, beltabexUserSettings.Ga());
            metdata.put(k.P, beltabexUserSettings.Da());
            metdata.put(k.R, beltabexUserSettings.Ba());
            metdata.put(k.S, beltabexUserSettings.za());
            metdata.put(k.T, beltabexUserSettings.xa());
            metdata.put(k.U, beltabexUserSettings.Ia());
            metdata.put(k.V, beltabexUserSettings.Ja());
            metdata.put(k.W, beltabexUserSettings.Ca());
            metdata.put(k.X, beltabexUserSettings.Aa());
            metdata.put(k.Y, beltabexUserSettings.Ha());
            metdata.put(k.q, beltabexUserSettings.qb());
            metdata.put(k.r, beltabexUserSettings.pb());
            metdata.put(k.Z, beltabexUserSettings.v());
            metdata.put(k.O, beltabexUserSettings.Fa());
            metdata.put(k.ba, beltabexUserSettings.ya());
            metdata.put("wed_chat_indl_grp_type", beltabexUserSettings.Gb());
            // p() picks the group id: "1" gives Hb(), "2" gives zb(), and any other value leaves
            // wed_chat_group_id out. wed_chat_indl_grp_type is written in every case.
            if (beltabexUserSettings.p().equalsIgnoreCase("1")) {
                metdata.put("wed_chat_group_id", beltabexUserSettings.Hb());
            } else if (beltabexUserSettings.p().equalsIgnoreCase("2")) {
                metdata.put("wed_chat_group_id", beltabexUserSettings.zb());
            }
            metdata.put("wed_chat_indl_sub_type", beltabexUserSettings.u());
            metdata.put(k.t, "message send");
            message.a(metdata);
            // The message is handed off before the toast and the delayed finish are queued.
            new g(activity).b(message);
            activity.runOnUiThread(new SharedToastRunnable(this));
            // new Handler() binds to the calling thread's Looper, so run needs a thread that has
            // one, such as the main thread.
            new Handler().postDelayed(new FinishActivityRunnable(this), 1500);
        } else {
            Message message = new Message();
            // Here the message goes to the group in activity.channel rather than to
            // beltabexUserSettings' receiver.
            message.b(activity.channel.e());
            message.b(Boolean.TRUE);
            message.h(true);
            message.a(System.currentTimeMillis() + beltabexUserSettings.M());
            message.e(false);
            message.b(Message.MessageType.MT_OUTBOX.a());
            if (sharedProfile != null && !sharedProfile.getLastAction().isEmpty()) {
                message.i(sharedProfile.getLastAction());
            } else {
                message.i(profile.getUser_name() + "'s profile");
            }
            message.e(beltabexUserSettings.K());
            message.a(Message.Source.MT_MOBILE_APP.a());
            Map<String, String> metdata = new LinkedHashMap<>();
            metdata.put(k.e, beltabexUserSettings.nb());
            metdata.put(k.f, beltabexUserSettings.ob());
            metdata.put(k.o, beltabexUserSettings.lb());
            metdata.put(k.p, beltabexUserSettings.mb());
            metdata.put(k.a, beltabexUserSettings.Ab());
            // This branch writes fixed values where the first branch reads the settings: "2" for
            // k.x, k.w, k.L and k.K, and "0" for k.g and k.h.
            metdata.put(k.x, "2");
            metdata.put(k.g, "0");
            metdata.put(k.h, "0");
            // Both k.i and k.k carry the candidate id of the user object from DBHelper.
            metdata.put(k.i, DBHelper.getUserObject().getCandidate_id());
            metdata.put(k.k, DBHelper.getUserObject().getCandidate_id());
            metdata.put(k.w, "2");
            metdata.put(k.L, "2");
            // k.K is fixed at "2" in the metadata, while the group choice below still reads p()
            // from the settings.
            metdata.put(k.K, "2");
            metdata.put(k.a, k.b);
            metdata.put(k.u, beltabexUserSettings.zb());
            metdata.put(k.b, k.b);
            metdata.put(k.M, beltabexUserSettings.Ea());
            metdata.put(k.N, beltabexUserSettings.wa());
            metdata.put(k.Q, beltabexUserSettings.Ga());
            metdata.put(k.P, beltabexUserSettings.Da());
            metdata.put(k.R, beltabexUserSettings.Ba());
            metdata.put(k.S, beltabexUserSettings.za());
            metdata.put(k.T, beltabexUserSettings.xa());
            metdata.put(k.U, beltabexUserSettings.Ia());
            metdata.put(k.V, beltabexUserSettings.Ja());
            metdata.put(k.W, beltabexUserSettings.Ca());
            metdata.put(k.X, beltabexUserSettings.Aa());
            metdata.put(k.Y, beltabexUserSettings.Ha());
            metdata.put(k.q, beltabexUserSettings.qb());
            metdata.put(k.r, beltabexUserSettings.pb());
            metdata.put(k.Z, beltabexUserSettings.v());
            metdata.put(k.O, beltabexUserSettings.Fa());
            metdata.put(k.ba, beltabexUserSettings.ya());
            // Unlike the first branch, wed_chat_indl_grp_type is written only when p() is "1" or
            // "2"; with any other value both group keys are left out.
            if (beltabexUserSettings.p().equalsIgnoreCase("1")) {
                metdata.put("wed_chat_indl_grp_type", beltabexUserSettings.Gb());
                metdata.put("wed_chat_group_id", beltabexUserSettings.Hb());
            } else if (beltabexUserSettings.p().equalsIgnoreCase("2")) {
                metdata.put("wed_chat_indl_grp_type", beltabexUserSettings.Gb());
                metdata.put("wed_chat_group_id", beltabexUserSettings.zb());
            }
            metdata.put("wed_chat_indl_sub_type", beltabexUserSettings.u());
            metdata.put(k.t, "message send");
            message.a(metdata);

            new g(activity).b(message);
            activity.runOnUiThread(new SharedToastRunnable2(this));
            // Same order as the first branch: send, queue the toast, then finish after 1500 ms.
            new Handler().postDelayed(new FinishActivityRunnable2(this), 1500);
        }
    }
}
