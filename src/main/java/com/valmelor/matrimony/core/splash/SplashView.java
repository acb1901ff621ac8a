/*
 * Screen-side callbacks that SplashPresenter invokes: errors arrive through showToast and results
 * through the other three methods.
 */
package com.valmelor.matrimony.core.splash;

import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;

import java.util.List;

public interface SplashView {

    void showToast(String message);

    void onMatchCount(int matchCount);

    void onFinished();

    void showDynamicPopups(List<DynamicPopupObject> requestedFields, String instanceId);
}
