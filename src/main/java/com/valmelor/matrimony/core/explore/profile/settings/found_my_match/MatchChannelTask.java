/*
 * Background task that sends a ChannelInfo through a chain of library calls on a worker thread and
 * casts the result to a Channel. Back on the main thread, a non-null channel is recorded as the
 * stored user's match group, with the user as admin. The channel is then passed twice to the
 * owning service: once with a welcome name and once as a created channel. A null result leaves the
 * user record and the service untouched.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.os.AsyncTask;

import com.beltabex.mobicomkit.api.people.ChannelInfo;
import com.beltabex.mobicommons.people.channel.Channel;
import com.valmelor.matrimony.core.explore.MergeChatGroupObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.MyApplication;

class MatchChannelTask extends AsyncTask<Void, Void, Channel> {
    final FoundMyMatchCheckService service;
    final ChannelInfo channelInfo;
    final MergeChatGroupObject groupObject;
    MatchChannelTask(FoundMyMatchCheckService service, ChannelInfo channelInfo, MergeChatGroupObject groupObject) {
        this.service = service;
        this.channelInfo = channelInfo;
        this.groupObject = groupObject;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Channel doInBackground(Void... voids) {
        // Runs on the AsyncTask worker thread, so the library chain may block here. The cast
        // assumes the chain's final value is a Channel.
        return (Channel) com.beltabex.mobicomkit.a.b.b_2.a(MyApplication.getInstance()).a(channelInfo).a();
    }

    @Override
    protected void onPostExecute(Channel channel) {
        super.onPostExecute(channel);

        if (channel != null) {
            // The user record is updated and saved before the service calls, so both calls see the
            // new group id and admin flag.
            User mUser = DBHelper.getUserObject();
            mUser.setMatch_group_id(groupObject.getChatGroupId());
            mUser.setMatchAdmin(true);
            mUser.update();

            // The name passed is the stored user name plus " Wedding", for example "<name>
            // Wedding". It is read fresh from DBHelper after the update above.
            service.sendWelcomeMessage(channel, DBHelper.getUserObject().getUser_name() + " Wedding", groupObject.getChatGroupId());

            service.notifyChannelCreated(channel,groupObject.getChatGroupId());
        }
    }
}
