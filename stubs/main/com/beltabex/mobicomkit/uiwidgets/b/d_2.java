// Stands in for the chat SDK: the task that adds a user to a channel.
package com.beltabex.mobicomkit.uiwidgets.b;

import android.content.Context;
import android.os.AsyncTask;

public class d_2 extends AsyncTask<Void, Void, Boolean> {

    public interface a_2 {

        void a(String userId, Context context);

        void a(String userId, Exception exception, Context context);
    }

    private final Context context;
    private final Integer channelKey;
    private final String userId;
    private final a_2 listener;

    public d_2(Context context, Integer channelKey, String userId, a_2 listener) {
        this.context = context;
        this.channelKey = channelKey;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return com.beltabex.mobicomkit.a.b.b_2.a(context).addMember(channelKey, userId);
    }

    @Override
    protected void onPostExecute(Boolean added) {
        if (listener == null) {
            return;
        }
        if (added) {
            listener.a(userId, context);
        } else {
            listener.a(userId, new IllegalArgumentException("No channel with key " + channelKey), context);
        }
    }
}
