/*
 * Creates a chat channel from the given ChannelInfo on a background thread. Back on the main
 * thread, it records the group id in the stored user and marks the user as match admin. It then
 * asks MatchGroupCreationService to post a welcome message and update the channel, in that order.
 * When creation yields no channel, nothing is saved and the service is not called.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.os.AsyncTask;

import com.beltabex.mobicomkit.api.people.ChannelInfo;
import com.beltabex.mobicommons.people.channel.Channel;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.MyApplication;

class MatchGroupCreationTask extends AsyncTask<Void, Void, Channel> {

    final ChannelInfo channelInfo;
    final MatchGroupCreationService service;
    final String matchGroupId;
    final String groupKey;

    MatchGroupCreationTask(MatchGroupCreationService service, ChannelInfo channelInfo, String matchGroupId, String groupKey) {
        this.service = service;
        this.channelInfo = channelInfo;
        this.matchGroupId = matchGroupId;
        this.groupKey = groupKey;
    }

    @Override
    protected Channel doInBackground(Void... params) {
        // Creates the match group channel through the chat SDK
        return (Channel) com.beltabex.mobicomkit.a.b.b_2.a(MyApplication.getInstance()).a(channelInfo).a();
    }

    @Override
    protected void onPreExecute() {super.onPreExecute();}

    @Override
    protected void onPostExecute(Channel channel) {
        super.onPostExecute(channel);

        // With a null channel the stored user keeps its previous group id and admin flag.
        if (channel != null) {

            User userObject = DBHelper.getUserObject();
            userObject.setMatch_group_id(matchGroupId);
            userObject.setMatchAdmin(true);
            userObject.update();

            // The user record is read again here. The welcome title is the stored user name
            // followed by " Wedding", so a name X gives "X Wedding".
            service.sendWelcomeMessage(channel, DBHelper.getUserObject().getUser_name() + " Wedding", matchGroupId, groupKey);
            service.updateChannelAndNotify(channel, matchGroupId, groupKey);
        }
    }


}
