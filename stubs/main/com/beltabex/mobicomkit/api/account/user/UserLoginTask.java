// Stands in for the chat SDK: the login task under its plain name.
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

public class UserLoginTask {

    public interface TaskListener {

        void onSuccess(RegistrationResponse registrationResponse, Context context);

        void onFailure(RegistrationResponse registrationResponse, Exception exception);
    }
}
