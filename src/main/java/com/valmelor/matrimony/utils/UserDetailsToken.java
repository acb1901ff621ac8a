/*
 * A Gson TypeToken that captures UserDetailsObject as a Type for deserializing JSON.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;

final class UserDetailsToken extends TypeToken<UserDetailsObject> {
}
