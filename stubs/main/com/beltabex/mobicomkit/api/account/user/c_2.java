// Stands in for the chat SDK: the task that registers the push token of the logged-in user.
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;
import android.os.AsyncTask;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

public class c_2 extends AsyncTask<Void, Void, RegistrationResponse> {

    public interface a_2 {

        void a(RegistrationResponse registrationResponse);

        void a(RegistrationResponse registrationResponse, Exception exception);
    }

    private final String pushToken;
    private final a_2 listener;
    private final Context context;

    public c_2(String pushToken, a_2 listener, Context context) {
        this.pushToken = pushToken;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected RegistrationResponse doInBackground(Void... params) {
        return new com.beltabex.mobicomkit.api.account.register.a_2(context).b(pushToken);
    }

    @Override
    protected void onPostExecute(RegistrationResponse response) {
        if (listener == null) {
            return;
        }
        if (response.isSuccess()) {
            listener.a(response);
        } else {
            listener.a(response, new IllegalStateException(response.h()));
        }
    }
}
