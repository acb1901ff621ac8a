// Stands in for the chat SDK: the task that makes the logged-in chat user a member of a channel.
package com.beltabex.mobicomkit.uiwidgets.b;

import android.content.Context;
import android.os.AsyncTask;

import com.beltabex.mobicommons.people.channel.Channel;

public class e_2 extends AsyncTask<Void, Void, String> {

    public interface a_2 {

        void a();

        void a(String response);

        void a(String response, Exception exception);
    }

    private final Context context;
    private final a_2 listener;
    private final Channel channel;

    public e_2(Context context, a_2 listener, Channel channel) {
        this.context = context;
        this.listener = listener;
        this.channel = channel;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        String userId = com.beltabex.mobicomkit.api.account.user.b_2.a(context).loggedInUserId();
        if (userId == null || channel == null) {
            return null;
        }
        return com.beltabex.mobicomkit.a.b.b_2.a(context).addMember(channel.e(), userId) ? "success" : null;
    }

    @Override
    protected void onPostExecute(String response) {
        if (listener == null) {
            return;
        }
        if (response != null) {
            listener.a(response);
        } else {
            listener.a("error", new IllegalStateException("Could not join the channel"));
        }
    }
}
