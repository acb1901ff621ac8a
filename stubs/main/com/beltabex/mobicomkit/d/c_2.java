// Stands in for the chat SDK: the listener of a push token's registration.
package com.beltabex.mobicomkit.d;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

public interface c_2 {

    void a(RegistrationResponse registrationResponse);

    void a(RegistrationResponse registrationResponse, Exception exception);
}
