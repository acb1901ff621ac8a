/*
 * Runs on an IntentService worker thread to set up a shared chat channel for a found match. Each
 * intent carries a serialized MergeChatGroupObject under found_match_object, and its group-exist
 * value picks the path. "1" builds a new channel, "2" reuses a channel returned for a comma-joined
 * identifier or builds one, "3" passes an existing channel to addMemberToChannel, and "4" or any
 * other value does nothing. Channel building is handed to MatchChannelTask and member work to
 * ChatGroupCallback, while recordMergeStatus and recordMatchMerge send merge status updates
 * through asynchronous ApiClient calls. Most paths read the signed-in user from DBHelper and need
 * it to be non-null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.app.IntentService;
import android.content.Intent;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.api.people.ChannelInfo;
import com.beltabex.mobicommons.people.channel.Channel;
import com.beltabex.mobicommons.people.channel.ChannelMetadata;
import com.valmelor.matrimony.core.explore.MergeChatGroupObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoundMyMatchCheckService extends IntentService {

    /**
     * Holds the object from the most recent intent; onHandleIntent overwrites it each time, and
     * the helper methods receive the object as an argument.
     */
    private MergeChatGroupObject mergeChatObject = null;

    public FoundMyMatchCheckService() {

        // The name labels the worker thread that IntentService creates.
        super("FoundMyMatchCheckService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent, or one without extras, is ignored.
        if (intent != null && intent.getExtras() != null) {

            if (intent.getExtras().containsKey("found_match_object")) {

                MergeChatGroupObject matchCheckObject = (MergeChatGroupObject) intent.getSerializableExtra("found_match_object");

                this.mergeChatObject = matchCheckObject;
                // A null object or a missing group-exist value stops here, and unknown values
                // match no case.
                if (mergeChatObject != null && mergeChatObject.getGroupExist() != null) {

                    switch (mergeChatObject.getGroupExist()) {

                        case "1":
                            createGroupChannel(mergeChatObject);
                            break;
                        case "2":
                            openOrCreateChannel(mergeChatObject);
                            break;
                        case "3":
                            notifyExistingChannel(mergeChatObject);
                            break;
                        case "4":
                            break;
                    }
                }
            }
        }
    }

    private void createGroupChannel(MergeChatGroupObject mergeChatObject) {

        // Template texts with :adminName, :userName and :groupName placeholders, each handed to
        // its own metadata setter.
        ChannelMetadata metadata = new ChannelMetadata();
        metadata.b(":adminName created :groupName");
        metadata.a(":adminName added :userName");
        metadata.h(":adminName removed :userName");
        metadata.f(":userName changed group name :groupName");
        metadata.g(":userName joined");
        metadata.e(":userName left group :groupName");
        metadata.d(":userName changed icon");
        metadata.c(":adminName deleted group :groupName");

        // Example: match id M, advised-by list [A, B] and match advised-by list [C] give [M, A, B,
        // C]. A null list is skipped, and duplicates are kept.
        List<String> userIdList = new ArrayList<>();
        userIdList.add(mergeChatObject.getMymatchId());

        if (mergeChatObject.getAdvisedByList() != null) {
            List<String> userList = mergeChatObject.getAdvisedByList();
            for (int i = 0; i < userList.size(); i = i + 1) {
                userIdList.add(userList.get(i));
            }
        }

        if (mergeChatObject.getMymatchAdvisedByList() != null) {
            List<String> matchList = mergeChatObject.getMymatchAdvisedByList();
            for (int i = 0; i < matchList.size(); i = i + 1) {
                userIdList.add(matchList.get(i));
            }
        }

        // The channel name reads "<user name> and <match name> Wedding"; building it needs a
        // stored user object.
        ChannelInfo channelInfo = new ChannelInfo(DBHelper.getUserObject().getUser_name() + " and " + mergeChatObject.getMymatchName() + " Wedding", userIdList);
        channelInfo.a(Channel.GroupType.PUBLIC.a().intValue());
        channelInfo.a(metadata);
        // Built from the same four values that notifyExistingChannel and openOrCreateChannel join
        // with commas for the identifier they pass to channelService.
        channelInfo.a(CommonUtils.joinFourWithCommas(mergeChatObject.getChatGroupId(), DBHelper.getUserObject().getUser_id(), com.beltabex.mobicomkit.uiwidgets.k.da, mergeChatObject.getMymatchId()));

        // MatchChannelTask receives this service, the prepared channel info and the match object.
        MatchChannelTask matchChannelTask = new MatchChannelTask(this, channelInfo, mergeChatObject);
        matchChannelTask.execute();
    }

    private void notifyExistingChannel(MergeChatGroupObject mergeChatObject) {

        // Example: chat group id G, user id U, the k.da value and match id M give "G,U,<k.da>,M".
        String groupId = mergeChatObject.getChatGroupId() + "," + DBHelper.getUserObject().getUser_id() + "," + com.beltabex.mobicomkit.uiwidgets.k.da + "," + mergeChatObject.getMymatchId();
        com.beltabex.mobicomkit.a.a.b_2 channelService = com.beltabex.mobicomkit.a.a.b_2.a(MyApplication.getInstance());
        Channel channel = channelService.a(groupId);

        // Nothing happens when no channel is returned for that identifier.
        if (channel != null) {
            addMemberToChannel(channel, mergeChatObject);
        }
    }


    public void addMemberToChannel(Channel groupInfo, MergeChatGroupObject mergeChatObject) {

        // ChatGroupCallback gets this service, the object and the channel, and the task is started
        // with a single null argument.
        ChatGroupCallback chatGroupCallback = new ChatGroupCallback(this, mergeChatObject, groupInfo);
        com.beltabex.mobicomkit.uiwidgets.b.e_2 chatGroupTask = new com.beltabex.mobicomkit.uiwidgets.b.e_2(MyApplication.getInstance(), chatGroupCallback, groupInfo);
        chatGroupTask.execute(new Void[]{null});

    }


    private void openOrCreateChannel(MergeChatGroupObject mergeChatObject) {

        // Acts only when the group status is "0", compared ignoring case; any other value does
        // nothing.
        if (mergeChatObject.getBeltabexGroupStatus().equalsIgnoreCase("0")) {

            String groupId = mergeChatObject.getChatGroupId() + "," + DBHelper.getUserObject().getUser_id()+","+ com.beltabex.mobicomkit.uiwidgets.k.da+","+ mergeChatObject.getMymatchId();
            com.beltabex.mobicomkit.a.a.b_2 channelService = com.beltabex.mobicomkit.a.a.b_2.a(MyApplication.getInstance());
            Channel channel = channelService.a(groupId);

            // A returned channel goes to notifyChannelCreated with the chat group id as its name;
            // otherwise the channel is built from scratch, as in case "1".
            if (channel != null) {
                notifyChannelCreated(channel, mergeChatObject.getChatGroupId());

            } else {
                createGroupChannel(mergeChatObject);
            }
        }
    }


    void notifyChannelCreated(Channel channel, String groupName) {

        // The channel's e() value is given to userSettings as a string, then sent to
        // recordMergeStatus with status "3" and confirm "1".
        if (channel != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
            userSettings.qb(String.valueOf(channel.e()));
            recordMergeStatus("3", "1", channel.e(), groupName);

        }
    }


    void recordMatchMerge(MergeChatGroupObject mergeChatGroupObject, Channel channel) {

        // The user's id and rid fill both pairs of user slots. This call uses
        // PreferenceKeys.unmerge and FoundMatchApiCallback, while recordMergeStatus uses merge and
        // JsonResponseCallback.
        ApiClient.getTokenService().updateMergeGroupStatus(
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                "3",
                "1",
                channel.e(),
                mergeChatGroupObject.getChatGroupId(),
                PreferenceKeys.unmerge)
                .enqueue(new FoundMatchApiCallback(this));
    }


    private void recordMergeStatus(String status, String confirm, Integer channelKey, String chatId) {

        // enqueue returns at once, and JsonResponseCallback receives the outcome later.
        ApiClient.getTokenService().updateMergeGroupStatus(

                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getUser_id(),
                DBHelper.getUserObject().getUser_rid(),
                status,
                confirm,
                channelKey,
                chatId,
                PreferenceKeys.merge)
                .enqueue(new JsonResponseCallback(this));

    }


    final void sendWelcomeMessage(Channel channel, String groupName, String userName) {


        com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        userSettings.Ga(DBHelper.getUserObject().getUser_id());
        Message conversation = new Message();
        conversation.b(channel.e());
        conversation.b(Boolean.TRUE);
        conversation.h(Boolean.TRUE.booleanValue());
        // The timestamp is the current time plus the value of userSettings.M().
        conversation.a(Long.valueOf(System.currentTimeMillis() + userSettings.M()));
        conversation.e(Boolean.FALSE.booleanValue());
        conversation.b(Message.MessageType.MT_OUTBOX.a());
        // The body text is "Welcome to " followed by groupName.
        conversation.i("Welcome to " + groupName);
        conversation.e(userSettings.K());
        conversation.a(Message.Source.MT_MOBILE_APP.a());

        // Keys come from the k constants plus three literal wed_chat keys, and the user's id and
        // rid fill several of them.
        Map < String, String > metadata = new HashMap<>();
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.e, DBHelper.getUserObject().getUser_id());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.f, DBHelper.getUserObject().getUser_rid());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.o, DBHelper.getUserObject().getUser_id());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.p, DBHelper.getUserObject().getUser_rid());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.g, "0");
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.h, "0");
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.i, DBHelper.getUserObject().getUser_id());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.k, DBHelper.getUserObject().getUser_id());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.u, userName);
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.w, "1");
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.x, "1");
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.L, "1");
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.K, "2");
        metadata.put("wed_chat_indl_grp_type", com.beltabex.mobicomkit.uiwidgets.k.ma);

        // A p() of "1" selects Hb() and a p() of "2" selects zb() as wed_chat_group_id; any other
        // value leaves that key out.
        if (userSettings.p().equalsIgnoreCase("1")) {
            metadata.put("wed_chat_group_id", userSettings.Hb());
        } else if (userSettings.p().equalsIgnoreCase("2")) {
            metadata.put("wed_chat_group_id", userSettings.zb());
        }

        metadata.put("wed_chat_indl_sub_type", userSettings.u());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.t, "message send");

        conversation.a(metadata);
        // The finished message goes to a new g instance built on the application context.
        com.beltabex.mobicomkit.api.conversation.g messageClient = new com.beltabex.mobicomkit.api.conversation.g(MyApplication.getInstance());
        messageClient.b(conversation);
    }

}
