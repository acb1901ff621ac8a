/*
 * Subclassing TypeToken keeps the generic List<CommonNotificationObject> type at runtime, so Gson
 * can deserialize the list despite erasure.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;

import java.util.List;

final class CommonNotificationListToken extends TypeToken<List<CommonNotificationObject>> {
}
