/*
 * IntentService that reads the extras of each intent and starts server requests for match,
 * adviser, default and vendor chats. Request methods pass this service into each Retrofit callback
 * or task they create. The package-level methods cover the later steps for a channel: look it up
 * by a comma-joined key, create it with members and templates if it is absent, then store its id
 * and report group status. The vendor and route fields are shared state. onHandleIntent fills them
 * before the vendor request reads them, and they keep their values across intents handled by the
 * same instance.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.people.ChannelInfo;
import com.beltabex.mobicommons.people.channel.Channel;
import com.beltabex.mobicommons.people.channel.ChannelMetadata;
import com.valmelor.matrimony.core.chat.model.TextHolder;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchGroupCreationService extends IntentService {

    /**
     * Empty until an intent supplies "vendor_id" or "vendor_rid". They are sent as-is by
     * requestMatchCreation, requestMatchStatus and requestCandidateGroup, so a missing extra sends
     * "" or an earlier intent's value.
     */
    String vendorId = "", vendorRid = "";
    /**
     * chatRoute and senderUserName are also written into the chat library's user settings when
     * their extras arrive.
     */
    String chatRoute = "", senderUserName = "", feedbackMessage = "";

    public MatchGroupCreationService() {
        super("MatchGroupCreationService");
    }

    /**
     * Asks the server to start a chat between the stored user and the vendor in
     * vendorId/vendorRid, using code "2". The stored user fills the remaining id slots. A stored
     * user must exist, since getUserObject() is dereferenced directly.
     */
    final void requestMatchCreation() {
        String adviserGroupInd = "2";
        ApiClient.getTokenService().startNewChat(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                vendorId, vendorRid,
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                adviserGroupInd, DBHelper.getUserObject().getUser_id())
                .enqueue(new IndividualIdCallback(this));

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.e("service match  called", "called");

        // IntentService may deliver a null intent, for example after a restart; such an intent is
        // skipped.
        if (intent != null) {

            if (intent.getExtras() != null) {

                // Each key is tested on its own, so one intent can start several of these flows in
                // the order written.
                if (intent.getExtras().containsKey("found_match_object")) {
                    MergeChatObjectFromNotification mergeChatObjectFromNotification = (MergeChatObjectFromNotification) intent.getSerializableExtra("found_match_object");
                    dispatchGroupCreation(mergeChatObjectFromNotification, "match", new NotificationOptionObj());
                }

                if (intent.getExtras().containsKey("adviser_chat")) {
                    AdviserObject adviserObject = (AdviserObject) intent.getSerializableExtra("adviser_chat");
                    // Each adviser in the list gets its own existence check. An empty list sends
                    // no request.
                    List<AdviserObject> adviserObjectList = adviserObject.getAdviserList();
                    for (int i = 0; i < adviserObjectList.size(); i++) {
                        Log.e("adviser id", adviserObjectList.get(i).getAdviser_id());
                        createAdviserChannel(adviserObjectList.get(i));
                    }
                }

                if (intent.getExtras().containsKey("default_group")) {
                    CommonNotificationObject commonNotificationObject = (CommonNotificationObject) intent.getSerializableExtra("default_group");
                    List<NotificationOptionObj> notificationOptionObjList = commonNotificationObject.getGroupList();

                    for (int i = 0; i < notificationOptionObjList.size(); i++) {
                        // The default flow reads only the option object, so a fresh empty
                        // notification object fills the first argument for every entry in the
                        // group list.
                        dispatchGroupCreation(new MergeChatObjectFromNotification(), "default", notificationOptionObjList.get(i));
                    }
                }

                if (intent.getExtras().containsKey("vendor_id")) {
                    vendorId = intent.getStringExtra("vendor_id");
                }

                if (intent.getExtras().containsKey("vendor_rid")) {
                    vendorRid = intent.getStringExtra("vendor_rid");
                }

                // chat_route and sender_user_name are written through this settings object as well
                // as kept in fields.
                com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(this);

                if (intent.getExtras().containsKey("chat_route")) {
                    chatRoute = intent.getStringExtra("chat_route");
                    userSettings.p(chatRoute);
                }

                if (intent.getExtras().containsKey("sender_user_name")) {
                    senderUserName = intent.getStringExtra("sender_user_name");
                    userSettings.ba(senderUserName);
                }

                if (intent.getExtras().containsKey("message")) {
                    feedbackMessage = intent.getStringExtra("message");
                }

                // "feedback" is read after "message", so when both extras are present the feedback
                // text wins.
                if (intent.getExtras().containsKey("feedback")) {
                    feedbackMessage = intent.getStringExtra("feedback");
                }

                // The vendor request is checked last, so vendorId and vendorRid from this same
                // intent are already set when requestCandidateGroup reads them.
                if (intent.getExtras().containsKey("vendor_chat")) {
                    requestCandidateGroup();
                }
            }
        }
    }

    /**
     * Same request as requestMatchCreation but with code "3", and the reply goes to
     * SendMessageCallback instead.
     */
    final void requestMatchStatus() {
        ApiClient.getTokenService().startNewChat(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                vendorId, vendorRid,
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                "3", DBHelper.getUserObject().getUser_id())
                .enqueue(new SendMessageCallback(this));

    }

    /**
     * Type is compared case-insensitively. "default" checks group existence with code "1", and
     * "match" checks merge-group existence with code "3". Any other type sends nothing. Both
     * handlers receive the notification object, the option and the type for the next step.
     */
    private void dispatchGroupCreation(MergeChatObjectFromNotification mergeChatObjectFromNotification, String type, NotificationOptionObj mNotificationOptionObj) {
        if (type.equalsIgnoreCase("default")) {
            ApiClient.getTokenService().checkGroupExistence(
                    DBHelper.getUserObject().getUser_id(),
                    DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getUser_id(),
                    DBHelper.getUserObject().getUser_rid(),
                    "1")
                    .enqueue(new MatchGroupResponseHandler(this, mergeChatObjectFromNotification, mNotificationOptionObj, type));
        } else if (type.equalsIgnoreCase("match")) {
            ApiClient.getTokenService()
                    .checkMergeGroupExistence(DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(),
                            DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(),
                            "3")
                    .enqueue(new MatchGroupFallbackResponseHandler(this, mergeChatObjectFromNotification, mNotificationOptionObj, type));
        }
    }


    /**
     * Starts a chat between the stored user and this adviser with code "2".
     * GroupChatMessageCallback keeps the adviser object for use with the reply.
     */
    final void createAdviserGroup(AdviserObject adviserObject) {
        String adviserGroupInd = "2";

        ApiClient.getTokenService().startNewChat(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                adviserObject.getAdviser_id(),
                adviserObject.getAdviser_rid(),
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                adviserGroupInd, DBHelper.getUserObject().getUser_id())
                .enqueue(new GroupChatMessageCallback(this, adviserObject));
    }


    /**
     * Skips the lookup in createOrFetchChannel and goes straight to creating a channel named by
     * the holder's text.
     */
    void resolveChatChannel(TextHolder textHolder, MergeChatObjectFromNotification mergeChatObjectFromNotification, NotificationOptionObj mNotificationOptionObj, String type) {
        createGroupChannel(textHolder.getText(), mergeChatObjectFromNotification, mNotificationOptionObj, type);
    }

    /**
     * Reports merge-group status for a created channel, tagged with the entry name
     * PreferenceKeys.merge.
     */
    private void sendMatchStatusUpdate(String groupStatus, String userStatus, Integer matchGroupChatId, String matchGroupName) {
        String usrEntryNme = PreferenceKeys.merge;
        ApiClient.getTokenService().updateMergeGroupStatus(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                groupStatus, userStatus,
                matchGroupChatId,
                matchGroupName,
                usrEntryNme)
                .enqueue(new MatchGroupCreationResponseHandler(this));
    }

    /**
     * Picks the candidate for the vendor chat check. If is_candidate equals "1", the stored user
     * is the candidate and the indicator is "1". Any other value, including null, uses the stored
     * candidate id and rid with indicator "2". With no stored user nothing is sent.
     */
    private void requestCandidateGroup() {
        if (DBHelper.getUserObject() != null) {
            String candidateId = "", candidateRid = "";
            String candidateInd = "";

            if (DBHelper.getUserObject().getIs_candidate() != null) {
                if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                    candidateId = DBHelper.getUserObject().getUser_id();
                    candidateRid = DBHelper.getUserObject().getUser_rid();
                    candidateInd = "1";
                } else {
                    candidateId = DBHelper.getUserObject().getCandidate_id();
                    candidateRid = DBHelper.getUserObject().getCandidate_rid();
                    candidateInd = "2";
                }
            } else {
                candidateId = DBHelper.getUserObject().getCandidate_id();
                candidateRid = DBHelper.getUserObject().getCandidate_rid();
                candidateInd = "2";
            }

            ApiClient.getTokenService().checkChatExistence(
                    DBHelper.getUserObject().getUser_id(),
                    DBHelper.getUserObject().getUser_rid(),
                    vendorId, vendorRid,
                    candidateId,
                    candidateRid,
                    "3", candidateInd,
                    DBHelper.getUserObject().getUser_id(),
                    vendorId)
                    .enqueue(new VendorChatExistResponseHandler(this));
        }
    }

    /**
     * A type of "adviser" (any case) sends the adviser's id and rid with type "2". Any other type,
     * including null, sends the stored user's id and rid with type "1". The adviser's own id and
     * rid go in the third and fourth slots in both cases. The initial values are always
     * overwritten.
     */
    private void createAdviserChannel(AdviserObject adviserObject) {
        String type = "2";
        String id = "";
        String rid = "";
        if (adviserObject.getType() != null && adviserObject.getType().equalsIgnoreCase("adviser")) {
            type = "2";
            id = adviserObject.getAdviser_id();
            rid = adviserObject.getAdviser_rid();
        } else {
            type = "1";
            id = DBHelper.getUserObject().getUser_id();
            rid = DBHelper.getUserObject().getUser_rid();
        }
        ApiClient.getTokenService().checkChatExistence(DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                adviserObject.getAdviser_id(),
                adviserObject.getAdviser_rid(),
                id,
                rid,
                "2",
                type,
                DBHelper.getUserObject().getUser_id(),
                id)
                .enqueue(new AdviserChatCallback(this, adviserObject));
    }


    /**
     * Builds the lookup key from the same parts, in the same order, as the id createGroupChannel
     * gives a new channel. For match the parts are text, user id, a library constant and the other
     * user's id. For default the parts are text, user id and a different constant. Any other type
     * leaves the key "".
     */
    void createOrFetchChannel(TextHolder userName, MergeChatObjectFromNotification mergeChatObjectFromNotification, NotificationOptionObj mNotificationOptionObj, String type) {
        String wChatGrpName = "";
        if (type.equalsIgnoreCase("match")) {
            wChatGrpName = userName.getText() + "," + DBHelper.getUserObject().getUser_id() + "," + com.beltabex.mobicomkit.uiwidgets.k.da + "," + mergeChatObjectFromNotification.getUserById();
        } else if (type.equalsIgnoreCase("default")) {
            wChatGrpName = userName.getText() + "," + DBHelper.getUserObject().getUser_id() + "," + com.beltabex.mobicomkit.uiwidgets.k.ca;
        }
        Channel channel = com.beltabex.mobicomkit.a.a.b_2.a(MyApplication.getInstance()).a(wChatGrpName);
        // No channel under that key, so one is created with the holder's text as the key's first
        // part.
        if (channel == null) {
            createGroupChannel(userName.getText(), mergeChatObjectFromNotification, mNotificationOptionObj, type);
        } else {
            // An existing default channel triggers an info fetch for the option's chat-from id. An
            // existing match channel needs no further step here.
            if (type.equalsIgnoreCase("default")) {
                fetchChannelInfo(mNotificationOptionObj.getChatFromId(), channel);
            }
        }
    }

    /**
     * Starts a library task with the channel's e() value and the user id. Its results go to a
     * ChatServiceListener that wraps this service.
     */
    private void fetchChannelInfo(String userId, Channel mChannel) {
        ChatServiceListener chatServiceListener = new ChatServiceListener(this);
        new com.beltabex.mobicomkit.uiwidgets.b.d_2(
                getApplicationContext(), mChannel.e(), userId, chatServiceListener).execute((Void) null);
    }


    /**
     * Sets the group's event message templates, using placeholders such as :adminName, :userName
     * and :groupName. It then builds the member list, display name and lookup id, and hands
     * everything to MatchGroupCreationTask. The chatGroupChannel text becomes the first part of
     * the lookup id.
     */
    void createGroupChannel(String chatGroupChannel, MergeChatObjectFromNotification mergeChatObjectFromNotification, NotificationOptionObj mNotificationOptionObj1, String type) {
        ChannelMetadata channelMetaData = new ChannelMetadata();
        channelMetaData.b(":adminName created :groupName");
        channelMetaData.a(":adminName added :userName");
        channelMetaData.h(":adminName removed :userName");
        channelMetaData.f(":userName changed group name :groupName");
        channelMetaData.g(":userName joined");
        channelMetaData.e(":userName left group :groupName");
        channelMetaData.d(":userName changed icon");
        channelMetaData.c(":adminName deleted group :groupName");

        List<String> members = new ArrayList<>();
        // Match members are the other user, then the user's advisers, then the other user's
        // advisers. For example, 2 and 1 advisers give 4 members. Other types get only the
        // option's chat-from id.
        if (type.equalsIgnoreCase("match")) {
            members.add(mergeChatObjectFromNotification.getUserById());
            if (mergeChatObjectFromNotification.getUserAdvisers() != null) {
                List<String> advisers = Arrays.asList(mergeChatObjectFromNotification.getUserAdvisers());
                for (int i = 0; i < advisers.size(); i++) {
                    members.add(advisers.get(i));
                }
            }

            if (mergeChatObjectFromNotification.getUserByAdvisers() != null) {
                List<String> byAdvisers = Arrays.asList(mergeChatObjectFromNotification.getUserByAdvisers());
                for (int i = 0; i < byAdvisers.size(); i++) {
                    members.add(byAdvisers.get(i));
                }
            }
        } else {
            members.add(mNotificationOptionObj1.getChatFromId());
        }


        ChannelInfo channelInfo = null;
        if (type.equalsIgnoreCase("match")) {
            // A match channel is named "<user> and <other user> Wedding"; any other type is named
            // "<user> Wedding".
            channelInfo = new ChannelInfo(DBHelper.getUserObject().getUser_name() + " and " + mergeChatObjectFromNotification.getUserByName() + " Wedding", members);
        } else {
            channelInfo = new ChannelInfo(DBHelper.getUserObject().getUser_name() + " Wedding", members);
        }

        channelInfo.a(Channel.GroupType.PUBLIC.a().intValue());
        channelInfo.a(channelMetaData);
        // These parts match the lookup key built in createOrFetchChannel, so a later lookup finds
        // this channel. A type other than match or default sets no id.
        if (type.equalsIgnoreCase("match")) {
            channelInfo.a(CommonUtils.joinFourWithCommas(chatGroupChannel, DBHelper.getUserObject().getUser_id(),
                    com.beltabex.mobicomkit.uiwidgets.k.da, mergeChatObjectFromNotification.getUserById()));
        } else if (type.equalsIgnoreCase("default")) {
            channelInfo.a(CommonUtils.joinThreeWithCommas(chatGroupChannel, DBHelper.getUserObject().getUser_id(),
                    com.beltabex.mobicomkit.uiwidgets.k.ca));
        }

        new MatchGroupCreationTask(this, channelInfo, chatGroupChannel, type).execute();
    }


    /**
     * A null channel is ignored. Otherwise the channel's e() value is stored in the settings
     * first. Match channels then report codes "3"/"1" through the merge endpoint, and default
     * channels report "1"/"1" through the group endpoint.
     */
    void updateChannelAndNotify(Channel mChannel, String matchGroupName, String type) {
        if (mChannel != null) {
            com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance()).qb(String.valueOf(mChannel.e()));
            if (type.equalsIgnoreCase("match")) {
                sendMatchStatusUpdate("3", "1", mChannel.e(), matchGroupName);
            } else if (type.equalsIgnoreCase("default")) {
                sendGroupUpdate("1", "1", mChannel.e(), matchGroupName);
            }
        }
    }

    /**
     * Reports group status for a default channel. Unlike sendMatchStatusUpdate, it sends no entry
     * name.
     */
    private void sendGroupUpdate(String matchGroupStatus, String matchUserStatus, Integer matchChatGroupId, String matchChatGroupName) {
        ApiClient.getTokenService().updateGroupStatus(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                matchGroupStatus, matchUserStatus,
                matchChatGroupId,
                matchChatGroupName)
                .enqueue(new MatchGroupCreationFallbackHandler(this));
    }

    /**
     * Builds an outgoing message to the channel's e() id with the text "Welcome to " + userName.
     * The timestamp is the current time plus a settings offset. Metadata keys carry the stored
     * user's ids and fixed flags, and the message is handed to a library conversation class. The
     * groupName argument is not read here.
     */
    void sendWelcomeMessage(Channel mChannel, String userName, String groupId, String groupName) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        beltabexUserSettings.Ga(DBHelper.getUserObject().getUser_id());
        Message beltabexMessage = new Message();
        beltabexMessage.b(mChannel.e());
        beltabexMessage.b(Boolean.TRUE);
        beltabexMessage.h(Boolean.TRUE.booleanValue());
        beltabexMessage.a(Long.valueOf(System.currentTimeMillis() + beltabexUserSettings.M()));
        beltabexMessage.e(Boolean.FALSE.booleanValue());
        beltabexMessage.b(Message.MessageType.MT_OUTBOX.a());
        beltabexMessage.i("Welcome to " + userName);
        beltabexMessage.e(beltabexUserSettings.K());
        beltabexMessage.a(Message.Source.MT_MOBILE_APP.a());

        Map<String, String> metadataHashMap = new HashMap<>();
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.e, DBHelper.getUserObject().getUser_id());
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.f, DBHelper.getUserObject().getUser_rid());
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.o, DBHelper.getUserObject().getUser_id());

        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.p, DBHelper.getUserObject().getUser_rid());
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.g, "0");
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.h, "0");
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.i, DBHelper.getUserObject().getUser_id());

        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.k, DBHelper.getUserObject().getUser_id());
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.u, groupId);
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.w, "1");
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.x, "1");

        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.L, "1");
        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.K, "2");

        // The group type and id keys are added only when this settings value is "1" or "2". Each
        // value takes the id from a different setting, and any other value leaves both keys out.
        if (beltabexUserSettings.p().equalsIgnoreCase("1")) {
            metadataHashMap.put("wed_chat_indl_grp_type", "1");
            metadataHashMap.put("wed_chat_group_id", beltabexUserSettings.Hb());
        } else if (beltabexUserSettings.p().equalsIgnoreCase("2")) {
            metadataHashMap.put("wed_chat_indl_grp_type", "2");
            metadataHashMap.put("wed_chat_group_id", beltabexUserSettings.zb());

        }
        metadataHashMap.put("wed_chat_indl_sub_type", beltabexUserSettings.u());

        metadataHashMap.put(com.beltabex.mobicomkit.uiwidgets.k.t, "message send");

        beltabexMessage.a(metadataHashMap);
        new com.beltabex.mobicomkit.api.conversation.g(MyApplication.getInstance()).b(beltabexMessage);
    }
}
