/*
 * Sends the chat and profile requests behind the ChatPresenter interface, building each from ids
 * read from the object returned by b_2.a and from DBHelper's stored user object. Each method that
 * sends a request enqueues one asynchronous Retrofit call and hands the reply to a callback class,
 * which reports back to the BeltabexViewCallbacks listener; no method returns a result directly.
 * rejectChat and switchToRole check the stored user object first, and in some missing-data cases
 * they log a Firebase Analytics event instead of sending.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

public class ProfileServiceImpl implements ChatPresenter {
    /**
     * Callers get the outcome through ShareProfileCallback, which calls onSharedProfileLoaded or
     * onSharedProfileFailed on the listener.
     */
    @Override
    public void loadCandidateProfile(String uid, BeltabexViewCallbacks listener) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        // beltabexUser is also passed to the callback, so the user's like or dislike action is
        // written back to it.
        ApiClient.getTokenService().checkSharedProfileExistence(
                DBHelper.getUserObject().getCandidate_id(),
                uid,
                beltabexUser.p(),
                beltabexUser.u(),
                beltabexUser.Db(),
                DBHelper.getUserObject().getUser_id()
        ).enqueue(
                new ShareProfileCallback(
                        this,
                        beltabexUser,
                        listener
                )
        );
    }

    /**
     * The status string is sent to the server and also kept by UpdateStatusCallback, which uses it
     * to pick the listener method to call on success.
     */
    @Override
    public void acceptChat(String status, BeltabexViewCallbacks listener) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        String sPid = "", sRid = "", rPid = "", rRid = "", senderUserKey = "", candidateId = "", candidateRid = "";
        // When Z() holds, the sender ids come from the stored user object and rPid and rRid stay
        // empty. Otherwise every id comes from beltabexUser.
        if (beltabexUser.Z()) {
            sPid = DBHelper.getUserObject().getUser_id();
            sRid = DBHelper.getUserObject().getUser_rid();
            candidateId = DBHelper.getUserObject().getCandidate_id();
            candidateRid = DBHelper.getUserObject().getCandidate_rid();
            senderUserKey = beltabexUser.u();
        } else {
            sPid = beltabexUser.Db();
            sRid = beltabexUser.Eb();
            rPid = beltabexUser.Bb();
            rRid = beltabexUser.Cb();
            candidateId = beltabexUser.ub();
            candidateRid = beltabexUser.wb();
            senderUserKey = beltabexUser.u();
        }
        Log.d("", "");
        // Several arguments come from the stored user object whichever branch ran, so
        // getUserObject must return non-null here.
        ApiClient.getTokenService().updateChatStatus(
                sPid,
                rPid,
                candidateId,
                senderUserKey,
                status,
                beltabexUser.Hb(),
                DBHelper.getUserObject().getUser_id(),
                "1",
                DBHelper.getUserObject().getUser_id(),
                sRid,
                candidateRid,
                rRid,
                DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid()
        ).enqueue(
                new UpdateStatusCallback(this, status, listener)
        );
    }

    /**
     * Sends a chat existence check with ids read from the object from b_2.a; ChatExistenceCallback
     * receives the reply along with the sender user key.
     */
    @Override
    public void rejectChat(String status, BeltabexViewCallbacks listener) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        String sPid = beltabexUser.Db();
        String sRid = beltabexUser.Eb();
        String rPid = beltabexUser.Bb();
        String rRid = beltabexUser.Cb();
        String senderUserKey = "";
        String senderProfileName = beltabexUser.ub();
        String senderProfileRid = beltabexUser.wb();

        senderUserKey = beltabexUser.u();

        String switchedUserKey = beltabexUser.jb();

        // The rejecter name is whichever of Ya() and vb() differs from the sender name, with Ya()
        // checked first. Example: sender "A", Ya() "A" and vb() "B" give "B"; if both equal the
        // sender, the name stays empty.
        String rejecterProfileName="";
        if (!senderProfileName.equals(beltabexUser.Ya())) {
            rejecterProfileName= beltabexUser.Ya();
        } else if (!senderProfileName.equals(beltabexUser.vb())) {
            rejecterProfileName= beltabexUser.vb();
        }
        // Without a stored user object, nothing is sent and nothing is logged.
        if (DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getUser_id() != null) {
                ApiClient.getTokenService().checkChatExistence(sPid, sRid, rPid, rRid, senderProfileName,
                        senderProfileRid, senderUserKey, switchedUserKey,
                        DBHelper.getUserObject().getUser_id(), rejecterProfileName).enqueue(new ChatExistenceCallback(this, listener, senderUserKey));
            } else {
                // A null user id sends no request; the event instead carries the mobile number
                // from SessionPrefs.
                Bundle bundle = new Bundle();
                bundle.putString("user_id_null", SessionPrefs.getMobileNumber());
                FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
                fAnalytics.logEvent("Null_pointer_exception", bundle);
            }
        }
    }

    /**
     * Requests the group data for the shared profiles; SharedProfilesCallback turns the reply into
     * SharedProfileItem objects for the listener.
     */
    @Override
    public void loadChatStatus(BeltabexViewCallbacks listener) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUser =
                com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        ApiClient.getTokenService().getGroupData(
                beltabexUser.Db(),
                beltabexUser.Eb(),
                beltabexUser.ub(),
                beltabexUser.wb(),
                beltabexUser.kb(),
                beltabexUser.zb(),
                DBHelper.getUserObject().getUser_id()
        ).enqueue(
                new SharedProfilesCallback(this, listener)
        );
    }

    @Override
    public void switchToRole(RoleObj roleObj, BeltabexViewCallbacks listener) {
        // Both roleObj and the stored user object are required; if either is null, the request is
        // skipped.
        if (roleObj != null && DBHelper.getUserObject() != null) {
            // RoleSwitchCallback keeps roleObj so it can hand it back to the listener after a
            // successful switch.
            ApiClient.getTokenService().switchUserRole(
                    DBHelper.getUserObject().getUser_id(),
                    roleObj.getCandidate_id(),
                    roleObj.getCandidateRelation(),
                    DBHelper.getUserObject().getUser_rid(),
                    roleObj.getCandidate_rid()
            ).enqueue(
                    new RoleSwitchCallback(this, listener, roleObj)
            );
        } else {
            // The same event covers both missing cases; the mobile number and user id are added
            // only when the stored user object exists.
            Bundle bundle = new Bundle();
            bundle.putString("message", "Role obj is null");
            if (DBHelper.getUserObject() != null) {
                bundle.putString("mobileNumber", DBHelper.getUserObject().getMobile_number());
                bundle.putString("userId", DBHelper.getUserObject().getUser_id());
            }
            FirebaseAnalytics fAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
            fAnalytics.logEvent("Role_obj_is_null", bundle);
        }
    }
}
