/*
 * Sends push data to the server through ApiClient's token service. sendToken posts the user id,
 * the platform string android and the saved registration id, and TokenSyncCallback handles the
 * reply. sendNotification may first copy identity values from a JSON profile onto the mobicomkit
 * user settings object, then posts a delivery status built from the stored user object, with
 * NotificationSendCallback handling the reply. Both methods call DBHelper.getUserObject() again at
 * each use instead of keeping one reference.
 */
package com.valmelor.matrimony.core.fcm;

import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSenderImpl implements PushSender {

    @Override
    public void sendToken(){

        // The session id is the fallback; it is replaced only when a stored user object exists and
        // its id is non-null.
        String userId = SessionPrefs.getUserId();

        if(DBHelper.getUserObject() != null){
            if(DBHelper.getUserObject().getUser_id() != null)
                userId = DBHelper.getUserObject().getUser_id();
        }

        // The registration id is read from SessionPrefs at send time, so it must already have been
        // saved there, as MyInstanceIDListenerService does.
        ApiClient.getTokenService().addUserPushDetails(userId, "android", SessionPrefs.getGcmRegId()).enqueue(new TokenSyncCallback(this));
    }

    @Override
    public void sendNotification(int notifyType, String message, JSONObject profileObject){

        // Without a stored user object nothing happens at all: no settings change and no delivery
        // status is posted.
        if(DBHelper.getUserObject() != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());

            if(profileObject != null) {
                try {
                    // Only the exact string true enables the two copies below; a missing key or
                    // any other value leaves those settings untouched.
                    if (profileObject.has("connect_to_chat")) {
                        if (profileObject.getString("connect_to_chat").equals("true")) {

                            // The has and isNull checks keep a JSON null from being passed on; the
                            // id and rid are checked separately, so one can be passed without the
                            // other.
                            if (profileObject.has("wed_candidate_id") && !profileObject.isNull("wed_candidate_id")) {
                                beltabexUserSettings.R(profileObject.getString("wed_candidate_id"));
                            }

                            if (profileObject.has("wed_candidate_rid") && !profileObject.isNull("wed_candidate_rid")) {
                                beltabexUserSettings.T(profileObject.getString("wed_candidate_rid"));
                            }

                        }
                    }

                    // Chat identity follows the candidate the notification is addressed to
                    if (profileObject.has("receiver_candidate_id") && !profileObject.isNull("receiver_candidate_id")) {

                        if(DBHelper.getUserObject() != null) {

                           // If the receiver is the logged-in user, that user's id, rid, relation
                           // and default name are passed; otherwise the matching role-switch
                           // record supplies them.
                           if(profileObject.getString("receiver_candidate_id").equals(DBHelper.getUserObject().getUser_id())){
                               beltabexUserSettings.f(DBHelper.getUserObject().getUser_id());
                               beltabexUserSettings.i(DBHelper.getUserObject().getUser_rid());
                               beltabexUserSettings.Aa(DBHelper.getUserObject().getCandidateRelation());
                               beltabexUserSettings.g(DBHelper.getUserObject().getDefaultCandidateName());
                           }else{
                               RoleObj roleObjOptional = DBHelper.getRoleSwitchObjectWithId(profileObject.getString("receiver_candidate_id"));
                               // With no matching role record, the settings keep whatever values
                               // they held before.
                               if (roleObjOptional != null) {
                                   beltabexUserSettings.f(roleObjOptional.getCandidate_id());
                                   beltabexUserSettings.i(roleObjOptional.getCandidate_rid());
                                   beltabexUserSettings.Aa(roleObjOptional.getCandidateRelation());
                                   beltabexUserSettings.g(roleObjOptional.getCandidate_name());
                               }
                           }
                        }
                    }

                } catch (JSONException e) {
                    // A JSON error partway through keeps any values already passed, and the
                    // delivery call below still runs.
                    e.printStackTrace();
                }
            }

            // The posted ids and relation always come from the stored user object, not from the
            // role record chosen above.
            ApiClient.getTokenService().updateDeliveryStatus(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidateRelation(),
                    DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), notifyType, message).enqueue(new NotificationSendCallback(this));
        }
    }
}
