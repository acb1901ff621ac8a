// Stands in for the chat SDK: the task that logs a chat user in. With no chat server, the users
// are kept on the device: a new user id is registered with its password, a known one must give
// the same password.
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

import java.util.UUID;

public class h extends AsyncTask<Void, Void, RegistrationResponse> {

    public interface a_2 {

        void a(RegistrationResponse registrationResponse, Context context);

        void a(RegistrationResponse registrationResponse, Exception exception);
    }

    static final String INVALID_PASSWORD = "INVALID_PASSWORD";

    private final User user;
    private final a_2 listener;
    private final Context context;

    public h(User user, a_2 listener, Context context) {
        this.user = user;
        this.listener = listener;
        this.context = context;
    }

    public h(User user, final UserLoginTask.TaskListener listener, Context context) {
        this(user, new a_2() {
            @Override
            public void a(RegistrationResponse registrationResponse, Context context) {
                listener.onSuccess(registrationResponse, context);
            }

            @Override
            public void a(RegistrationResponse registrationResponse, Exception exception) {
                listener.onFailure(registrationResponse, exception);
            }
        }, context);
    }

    @Override
    protected RegistrationResponse doInBackground(Void... params) {
        if (user.userId == null || user.userId.isEmpty()) {
            return new RegistrationResponse("A user id is needed", "");
        }
        if (user.password == null || user.password.isEmpty()) {
            return new RegistrationResponse("A password is needed", "");
        }
        SharedPreferences users = context.getSharedPreferences("beltabex_users", Context.MODE_PRIVATE);
        String known = users.getString(user.userId, null);
        if (known != null && !known.equals(user.password)) {
            return new RegistrationResponse(INVALID_PASSWORD, "");
        }
        users.edit().putString(user.userId, user.password).commit();
        b_2 settings = b_2.a(context);
        settings.saveLogin(user.userId, user.displayName, UUID.randomUUID().toString(), UUID.randomUUID().toString());
        new com.beltabex.mobicomkit.b.a(context).save(user.userId, user.displayName, user.imageLink);
        return new RegistrationResponse(RegistrationResponse.SUCCESS, "");
    }

    @Override
    protected void onPostExecute(RegistrationResponse response) {
        if (listener == null) {
            return;
        }
        if (response.isSuccess()) {
            listener.a(response, context);
        } else {
            listener.a(response, new IllegalStateException(response.h()));
        }
    }
}
