/*
 * Results of the splash requests. SplashPresenter implements it and passes each callback on to its
 * SplashView.
 */
package com.valmelor.matrimony.core.splash;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;

import java.util.List;

public interface SplashListener {

    void onError(String message);

    void showDynamicPopups(List<DynamicPopupObject> requestedFields, String instanceId);

    void onMatchCount(int i);

    void onFinished();
}
