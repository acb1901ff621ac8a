// Stands in for the chat SDK: the listener of a chat user's login.
package com.beltabex.mobicomkit.d;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

public interface b_2 {

    void a(RegistrationResponse registrationResponse, Context context);

    void a(RegistrationResponse registrationResponse, Exception exception);
}
