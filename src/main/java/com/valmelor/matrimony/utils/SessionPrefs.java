/*
 * Stores and reads app-wide settings and session values through PreferenceHelper, passing
 * MyApplication.getInstance() as the context on every call. Getters call PreferenceHelper.getValue
 * with a key and a fallback, and the fallback's Java type (String, int, long or boolean) selects
 * which overload runs. Setters call PreferenceHelper.putValue with a key and the new value; keys
 * are either PreferenceKeys constants or string literals. The class holds no state, so a stored
 * value is visible to every getter naming the same key. Several differently named methods share
 * one key, so writing through one changes what the others return, and fallbacks can differ between
 * getters of one key.
 */
package com.valmelor.matrimony.utils;

/**
 * Every method is static and goes back to PreferenceHelper on each call, caching nothing. No call
 * order is needed beyond writing a key before expecting anything other than its fallback.
 */
public class SessionPrefs {

    /**
     * Reads secondMissedCallKeyMatch, the key setSessionCookie writes. With nothing stored it
     * returns the word "empty", not "", so an isEmpty() check would not catch that case.
     */
    public static String getAvatarPath() {
        // This initial value is always replaced by the getValue result before the return, here and
        // in each getter below written the same way. A missing key gives the caller the third
        // getValue argument.
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.secondMissedCallKeyMatch, "empty");
        return toReturn;
    }

    /**
     * Writes matchIdAndRid, which getAvatarUrl reads back with a fallback of "".
     */
    public static void setAvatarUrl(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.matchIdAndRid, value);
    }

    public static String getAvatarUrl() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.matchIdAndRid, "");
        return toReturn;
    }

    /**
     * Paired with setCandidateFilter on packageName; returns "" until a value has been set.
     */
    public static String getCandidateFilter() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.packageName, "");
        return toReturn;
    }

    public static void setCandidateFilter(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.packageName, value);
    }

    /**
     * Long read from lastContactUpdatedTime, which setSyncTimestampValue writes; 0 means nothing
     * is stored yet.
     */
    public static long getSyncTimestampValue() {
        // The fallback is written 0l so the long overload of getValue is chosen; a plain 0 would
        // pick the int version used by the count getters.
        long toReturn = 0l;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.lastContactUpdatedTime, 0l);
        return toReturn;
    }

    /**
     * Int read from candidateStatus, written by setRetryCount; 0 when unset.
     */
    public static int getRetryCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.candidateStatus, 0);
        return toReturn;
    }

    /**
     * Overwrites rather than adds. To count up, pass getRetryCount() + 1, so a stored 2 becomes 3.
     */
    public static void setRetryCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.candidateStatus, count);
    }

    /**
     * Writes responseCode, which getBannerCount reads back with a fallback of 0.
     */
    public static void setBannerCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.responseCode, count);
    }

    public static int getBannerCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.responseCode, 0);
        return toReturn;
    }


    /**
     * Int read from alarmCount, written by setUpdateCount; 0 when unset.
     */
    public static int getUpdateCount() {
        int toReturn = 0;

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.alarmCount, 0);
        return toReturn;
    }

    /**
     * The fallback is the word "default", not "", so an id that was never stored reads as
     * "default".
     */
    public static String getLastUpdatedContactId() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "last_updated_contact_id", "default");
        return toReturn;
    }

    /**
     * Uses the same "default" fallback as getLastUpdatedContactId; setSelectedProfileId writes
     * appRef.
     */
    public static String getSelectedProfileId() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.appRef, "default");
        return toReturn;
    }

    public static void setSelectedProfileId(String profileId) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.appRef, profileId);
    }

    public static void setLastUpdatedContactId(String id) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "last_updated_contact_id", id);
    }

    /**
     * Writes currentMatchesTab; no getter in this class names that constant.
     */
    public static void setDisplayCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.currentMatchesTab, count);
    }

    /**
     * Read from encodedImage, which setAboutText writes; "" when unset.
     */
    public static String getAboutText() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.encodedImage, "");
        return toReturn;
    }

    /**
     * Writes userAgent, which getBio reads with a fallback of "".
     */
    public static void setBio(String bio) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.userAgent, bio);
    }

    /**
     * Reads the PreferenceKeys.registerUrl constant, written by setRecentSearchQuery. This is not
     * the "register_page_url" literal that getRegisterUrl uses.
     */
    public static String getRecentSearchQuery() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.registerUrl, "");
        return toReturn;
    }

    /**
     * Returns a String whose fallback is the text "0", not a number. No setter in this class names
     * "coach_mark_preferences".
     */
    public static String getCoachMarkPreferences() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "coach_mark_preferences", "0");
        return toReturn;
    }

    public static void setRecentSearchQuery(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.registerUrl, value);
    }

    /**
     * getCountryCode reads this key back, and returns the key name "country_code" itself when
     * nothing is stored.
     */
    public static void setCountryCode(String code) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "country_code", code);
    }

    /**
     * Writes "candidate_relation". That differs from the "candidate_name_relation" key that
     * getCandidateNameRelation and setCandidateNameRelation share.
     */
    public static void setCandidateRelation(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "candidate_relation", value);
    }

    /**
     * Int read from appUpdateValue, written by setTotalCount; 0 when unset.
     */
    public static int getTotalCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.appUpdateValue, 0);
        return toReturn;
    }

    /**
     * profileStatus is shared: getUserStatus reads it too, and both setReferralCount and
     * setProfileStatus write it. For example, setProfileStatus(4) makes this return 4.
     */
    public static int getReferralCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.profileStatus, 0);
        return toReturn;
    }

    /**
     * Int read from screenShotStatus, paired with setPageCount; 0 when unset.
     */
    public static int getPageCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.screenShotStatus, 0);
        return toReturn;
    }

    public static void setPageCount(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.screenShotStatus, value);
    }

    /**
     * Int read from appListUpdated, paired with setSessionCount; 0 when unset.
     */
    public static int getSessionCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.appListUpdated, 0);
        return toReturn;
    }

    public static String getBio() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.userAgent, "");
        return toReturn;
    }

    /**
     * Long read from lastOtpVerifyCalled, written by setLastSyncTimestamp. It is a separate
     * constant from the lastContactUpdatedTime read by getSyncTimestampValue.
     */
    public static long getSyncTimestamp() {
        long toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.lastOtpVerifyCalled, 0l);
        return toReturn;
    }

    /**
     * Read from callBackJson, which setRegion writes; "" when unset.
     */
    public static String getRegion() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.callBackJson, "");
        return toReturn;
    }

    public static void setReferralCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.profileStatus, count);
    }

    public static void setLastSyncTimestamp(long time) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.lastOtpVerifyCalled, time);
    }

    /**
     * Returns a boxed Boolean, false when isProfilePicUploaded is unset. setDiscountApplied writes
     * this same key.
     */
    public static Boolean isNotificationShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isProfilePicUploaded, false);
        return toReturn;
    }

    /**
     * The key is spelled "install_referer_called" both here and in setInstallReferrerCalled.
     * Changing the spelling in only one of them would separate the pair.
     */
    public static Boolean isInstallReferrerCalled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "install_referer_called", false);
        return toReturn;
    }

    public static void setInstallReferrerCalled(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "install_referer_called", value);
    }

    /**
     * Read from loadMatchOnBakPress, paired with setCandidateSaved; false when unset.
     */
    public static Boolean isCandidateSaved() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.loadMatchOnBakPress, false);
        return toReturn;
    }

    public static void setCandidateSaved(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.loadMatchOnBakPress, value);
    }

    /**
     * Boolean read from storagePermissions with a fallback of false.
     */
    public static Boolean isMatchPending() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.storagePermissions, false);
        return toReturn;
    }

    public static void setMatchPending(boolean pending) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.cameraPermissions, pending);
    }

    /**
     * Read from contactAccessGivenFromFullProfile, paired with setRegistrationDone. That constant
     * is not the "registration_complete" literal written by setRegistrationComplete.
     */
    public static boolean isRegistrationDone() {
        boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.contactAccessGivenFromFullProfile, false);
        return toReturn;
    }

    public static void setRegistrationDone(boolean registrationDone) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.contactAccessGivenFromFullProfile, registrationDone);
    }

    /**
     * Unset, this returns "gallery,camera,facebook", while getPhotoSourceOptions returns "" for
     * the same photoUploadOption key. Once setUploadSources("camera") runs, both return "camera".
     */
    public static String getUploadSources() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.photoUploadOption, "gallery,camera,facebook");
        return toReturn;
    }

    /**
     * Reads isMatchesLoaded, which isContactsSynced also reads and setFavoriteShown writes.
     */
    public static Boolean isContactSyncDone() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isMatchesLoaded, false);
        return toReturn;
    }

    /**
     * Read from croppingCoordinate with a fallback of ""; no setter in this class names that
     * constant.
     */
    public static String getCategory() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.croppingCoordinate, "");
        return toReturn;
    }

    /**
     * Read from isShortlistLoaded, paired with setNewsletterOn.
     */
    public static boolean isNewsletterOn() {
        boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isShortlistLoaded, false);
        return toReturn;
    }

    public static void setNewsletterOn(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isShortlistLoaded, flag);
    }

    /**
     * Writes isRemovedAdviserCalled, which isMatchAlertEnabled reads back with a fallback of
     * false.
     */
    public static void setMatchAlertEnabled(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isRemovedAdviserCalled, flag);
    }

    /**
     * Writes isIgnoredLoaded, which isPushEnabled reads back.
     */
    public static void setPushEnabled(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isIgnoredLoaded, flag);
    }

    public static void setTotalCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.appUpdateValue, count);
    }

    /**
     * Writes invalidPhoto, which isProfileVisible reads back with a fallback of false.
     */
    public static void setProfileVisible(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.invalidPhoto, flag);
    }

    public static Boolean isPushEnabled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isIgnoredLoaded, false);
        return toReturn;
    }

    /**
     * Writes connectFromVideo; no getter in this class names that constant.
     */
    public static void setAutoLogin(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.connectFromVideo, flag);
    }

    public static void setSessionCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.appListUpdated, count);
    }

    /**
     * Until this runs, getTokenId returns the word "default".
     */
    public static void setTokenId(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "token_id", value);
    }

    /**
     * Writes "call_api", which getCallApi reads back with a fallback of "".
     */
    public static void setCallApi(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "call_api", value);
    }

    public static String getTokenId() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "token_id", "default");
        return toReturn;
    }

    /**
     * Int read from notifyId, the key setCandidateCount writes; 0 when unset.
     */
    public static int getAttemptCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.notifyId, 0);
        return toReturn;
    }

    public static void setRegion(String region) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.callBackJson, region);
    }

    /**
     * Writes loadedFromLive; no getter in this class names that constant.
     */
    public static void setFeatureFlag(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.loadedFromLive, flag);
    }

    /**
     * Read from fcmCalled, paired with setTermsAccepted.
     */
    public static boolean isTermsAccepted() {
        boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.fcmCalled, false);
        return toReturn;
    }

    public static void setTermsAccepted(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.fcmCalled, flag);
    }

    public static void setCandidateCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.notifyId, count);
    }

    /**
     * Read from fromBecomeCandiPage, paired with setAgreementAccepted.
     */
    public static boolean isAgreementAccepted() {
        boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.fromBecomeCandiPage, false);
        return toReturn;
    }

    public static void setAgreementAccepted(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.fromBecomeCandiPage, flag);
    }

    /**
     * Writes onPauseCalled, which isProfileSubmitted reads back.
     */
    public static void setProfileSubmitted(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.onPauseCalled, flag);
    }

    /**
     * Read from candidateAcceptanceStatus, paired with setTermsShown.
     */
    public static boolean isTermsShown() {
        boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.candidateAcceptanceStatus, false);
        return toReturn;
    }

    public static void setTermsShown(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.candidateAcceptanceStatus, flag);
    }

    /**
     * Writes openSettingsTabFromChatBoat, the key isReferralUsed reads.
     */
    public static void setCoachShown(Boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.openSettingsTabFromChatBoat, value);
    }

    /**
     * Writes secondMissedCallPrefix; getAccessToken reads it and returns "empty" when nothing is
     * stored.
     */
    public static void setAccessToken(String token) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.secondMissedCallPrefix, token);
    }

    public static void setUpdateCount(int count) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.alarmCount, count);
    }

    /**
     * Writes missedCallKeyMatch, which getCity reads with a fallback of "empty".
     */
    public static void setPrimaryAddress(String addressId) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.missedCallKeyMatch, addressId);
    }

    /**
     * allAlert is written here and by setWalkthroughSeen, and read by both isWalkthroughShown and
     * isWalkthroughSeen. All four methods therefore see the same value.
     */
    public static void setWalkthroughShown(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.allAlert, status);
    }

    /**
     * Writes appInactive, which isVerificationShown reads back.
     */
    public static void setVerificationShown(boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.appInactive, flag);
    }

    /**
     * Writes pendingKey, which isBannerShown reads back.
     */
    public static void setBannerShown(boolean shown) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.pendingKey, shown);
    }

    /**
     * Writes setReloadingUrl, which getOfferCode reads back with a fallback of "".
     */
    public static void setOfferCode(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.setReloadingUrl, value);
    }

    /**
     * Writes nameAndRelation, which getSortOrder reads back.
     */
    public static void setSortOrder(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.nameAndRelation, value);
    }

    /**
     * Writes otp, which getLandingPage reads back with a fallback of "".
     */
    public static void setLandingPage(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.otp, value);
    }

    public static String getLandingPage() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.otp, "");
        return toReturn;
    }

    public static void setDiscountApplied(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isProfilePicUploaded, status);
    }

    /**
     * Writes openRequestTabFromChatBoat, which isInvited reads back.
     */
    public static void setInvited(boolean invited) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.openRequestTabFromChatBoat, invited);
    }

    /**
     * Int read from contactAccessValue, the key setMaxPages writes; 0 when unset.
     */
    public static int getPageLimit() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.contactAccessValue, 0);
        return toReturn;
    }

    /**
     * Writes requestAlert, which isFavoriteShown reads back.
     */
    public static void setAvatarFlag(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.requestAlert, status);
    }


    /**
     * The key is spelled "contct_access_api_call", and isContactAccessApiCalled reads the same
     * text. setContactAccessApi writes the shorter "contct_access_api" instead.
     */
    public static void setContactAccessApiCalled(Boolean called) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contct_access_api_call", called);
    }

    public static String getSortOrder() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.nameAndRelation, "");
        return toReturn;
    }

    public static void setMobileVerifiedFlag(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.storagePermissions, status);
    }

    /**
     * Writes "photo_path", which getPhotoPath reads back with a fallback of "".
     */
    public static void setPhotoPath(String path) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "photo_path", path);
    }

    public static void setMaxPages(int limit) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.contactAccessValue, limit);
    }

    /**
     * Writes editBasicSave; no getter in this class names that constant.
     */
    public static void setLoggedIn(Boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.editBasicSave, value);
    }

    /**
     * Read from purchaseToken, the key setTransactionId writes; "" when unset.
     */
    public static String getLocale() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.purchaseToken, "");
        return toReturn;
    }

    /**
     * Unset, this returns the text "page_status", while getNavigationPoint returns "" for the same
     * key. setPageStatus and setNavigationPoint both write it.
     */
    public static String getPageStatus() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "page_status", "page_status");
        return toReturn;
    }

    public static Boolean isWalkthroughShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.allAlert, false);
        return toReturn;
    }

    /**
     * Returns the key name "mobile_number" when nothing is stored. setMobileNumber writes this
     * key, which is separate from the lastRequestViewedTime read by getPhoneNumber.
     */
    public static String getMobileNumber() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "mobile_number", "mobile_number");
        return toReturn;
    }

    /**
     * Writes lastRequestViewedTime, which getPhoneNumber reads back.
     */
    public static void setPhoneNumber(String phoneNumber) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.lastRequestViewedTime, phoneNumber);
    }

    /**
     * Read from isSettings with a fallback of false; no setter in this class names that constant.
     */
    public static Boolean isRegistered() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isSettings, false);
        return toReturn;
    }

    public static Boolean isPaymentDone() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.cameraPermissions, false);
        return toReturn;
    }

    /**
     * Writes deviceInfoSaveCalled; no getter in this class names that constant.
     */
    public static void setPaymentDone(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.deviceInfoSaveCalled, status);
    }

    public static Boolean isProfileVisible() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.invalidPhoto, false);
        return toReturn;
    }

    public static Boolean isReferralUsed() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.openSettingsTabFromChatBoat, false);
        return toReturn;
    }

    /**
     * Read from the "walk_status" literal, which setWalkStatus writes.
     */
    public static Boolean isWalkEnabled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "walk_status", false);
        return toReturn;
    }

    /**
     * Read from coverPhotoOriginal, which setAccessCode writes; "" when unset.
     */
    public static String getSecretKey() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.coverPhotoOriginal, "");
        return toReturn;
    }

    /**
     * Read from "chat_login", paired with setChatLoggedIn.
     */
    public static Boolean isChatLoggedIn() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "chat_login", false);
        return toReturn;
    }

    public static Boolean isVerificationShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.appInactive, false);
        return toReturn;
    }

    public static Boolean isContactAccessApiCalled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contct_access_api_call", false);
        return toReturn;
    }

    /**
     * isCandidatePhotoUpdated is written by both setPremiumUser and setVideoEnabled, so either
     * call changes this result.
     */
    public static Boolean isPremiumUser() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isCandidatePhotoUpdated, false);
        return toReturn;
    }

    /**
     * The key is spelled "contact_permision" here and in setContactPermission. The
     * "contact_permission_denied" key read by getContactPermissionDenied is a separate entry.
     */
    public static Boolean isContactPermission() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contact_permision", false);
        return toReturn;
    }

    /**
     * Read from smsPermissionDenied with a fallback of false; no setter in this class names that
     * constant.
     */
    public static Boolean isSignupComplete() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.smsPermissionDenied, false);
        return toReturn;
    }

    /**
     * Read from dynamicRequestAlert, paired with setNotificationsEnabled.
     */
    public static Boolean isNotificationsEnabled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.dynamicRequestAlert, false);
        return toReturn;
    }

    public static Boolean isProfileSubmitted() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.onPauseCalled, false);
        return toReturn;
    }

    public static String getCountryCode() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "country_code", "country_code");
        return toReturn;
    }

    public static Boolean isInvited() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.openRequestTabFromChatBoat, false);
        return toReturn;
    }

    /**
     * Reads the defaultGroupStatus constant, while isDefaultGroupCreated reads the
     * "default_group_created" literal. No setter in this class names either key.
     */
    public static Boolean isOnboardingDone() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.defaultGroupStatus, false);
        return toReturn;
    }

    public static Boolean isFavoriteShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.requestAlert, false);
        return toReturn;
    }

    public static Boolean isBannerShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.pendingKey, false);
        return toReturn;
    }

    /**
     * Writes allContacts, which getPhotoPuri reads back with a fallback of "".
     */
    public static void setPhotoPuri(String photoPuri) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.allContacts, photoPuri);
    }

    /**
     * Read from permissionPopupContinue, paired with setAdvisorAssigned.
     */
    public static Boolean isAdvisorAssigned() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.permissionPopupContinue, false);
        return toReturn;
    }

    /**
     * Writes premiumPopupShown, which isPremiumPopupShown reads back. It is separate from the
     * "popup_shown" literal written by setPopupShown.
     */
    public static void setPremiumPopupShown(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.premiumPopupShown, value);
    }

    public static void setAdvisorAssigned(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.permissionPopupContinue, value);
    }

    public static void setAccessCode(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.coverPhotoOriginal, value);
    }


    public static void setContactPermission(Boolean isGranted) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contact_permision", isGranted);
    }

    /**
     * Until this runs, getContactsPermissionStatus returns the word "default".
     */
    public static void setContactsPermissionStatus(String status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contacts_permission_status", status);
    }

    /**
     * Writes "fresh_candidate"; no getter in this class names this key.
     */
    public static void setCandidateFresh(Boolean verified) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "fresh_candidate", verified);
    }

    public static void setVideoEnabled(boolean enabled) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isCandidatePhotoUpdated, enabled);
    }

    public static Boolean isPremiumPopupShown() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.premiumPopupShown, false);
        return toReturn;
    }

    /**
     * Stores the given String under "contact_receive_batch_index". getContactReceiveBatchIndex
     * returns it, or "" when unset.
     */
    public static void setContactReceiveBatchIndex(String phoneNumber) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contact_receive_batch_index", phoneNumber);
    }

    public static void setContactAccessApi(Boolean called) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contct_access_api", called);
    }

    /**
     * Stores under "contact_sent_batch_index", read back by getContactSentBatchIndex with a
     * fallback of "".
     */
    public static void setContactSentBatchIndex(String phoneNumber) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contact_sent_batch_index", phoneNumber);
    }

    /**
     * Writes the "mobile_verified" literal; no getter in this class names this key.
     */
    public static void setPhoneVerified(Boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "mobile_verified", status);
    }

    public static void setSessionCookie(String cookie) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.secondMissedCallKeyMatch, cookie);
    }

    public static void setPageStatus(String pageStatus) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "page_status", pageStatus);
    }

    public static void setUploadSources(String sources) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.photoUploadOption, sources);
    }

    /**
     * Until this runs, getUserId returns the key name "user_id". An unset id therefore looks the
     * same as a stored value of "user_id".
     */
    public static void setUserId(String userId) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "user_id", userId);
    }

    public static void setWalkStatus(Boolean flag) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "walk_status", flag);
    }

    /**
     * Stored under beltabexDeviceKey; no getter in this class reads it.
     */
    public static void setStatusMessage(String message) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.beltabexDeviceKey, message);
    }

    /**
     * feedbackRid is read by both getLocationName and getVendorRid, so this call changes what both
     * return.
     */
    public static void setLocationName(String location) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackRid, location);
    }

    public static void setNotificationsEnabled(boolean enabled) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.dynamicRequestAlert, enabled);
    }

    /**
     * Writes the setVersionCode constant; no getter in this class names it.
     */
    public static void setUpdateLimit(int version) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.setVersionCode, version);
    }

    /**
     * feedbackId is read by both getDisplayName and getVendorId, so both reflect this value.
     */
    public static void setDisplayName(String name) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackId, name);
    }

    /**
     * getGcmRegId returns "default" until this is called. setGcmRegStatus writes the separate
     * "gcm_reg_status" key.
     */
    public static void setGcmRegId(String regId) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "gcm_reg_id", regId);
    }

    /**
     * isMobileVerified and isVerified both read noMatch with the same fallback, and
     * setMobileVerified writes it, so the two always agree.
     */
    public static Boolean isMobileVerified() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.noMatch, false);
        return toReturn;
    }

    public static Boolean isVerified() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.noMatch, false);
        return toReturn;
    }

    public static String getLocationName() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackRid, "");
        return toReturn;
    }

    public static void setChatLoggedIn(Boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "chat_login", value);
    }

    public static String getOfferCode() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.setReloadingUrl, "");
        return toReturn;
    }

    public static String getUserId() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "user_id", "user_id");
        return toReturn;
    }

    public static void setFavoriteShown(boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isMatchesLoaded, status);
    }

    /**
     * Read from lastAlertViewedTime, which setPrimaryEmail writes. This is not the "email" literal
     * that setEmail writes.
     */
    public static String getPrimaryEmail() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.lastAlertViewedTime, "");
        return toReturn;
    }

    /**
     * No setter in this class names "call_sent_batch_index" or "call_receive_batch_index". Both
     * getters fall back to "".
     */
    public static String getCallSentBatchIndex() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "call_sent_batch_index", "");
        return toReturn;
    }

    /**
     * Writes purchaseToken, which getLocale reads back.
     */
    public static void setTransactionId(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.purchaseToken, value);

    }

    /**
     * Read from missedCallPrefix, which setState writes; returns "empty" rather than "" when
     * unset.
     */
    public static String getState() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.missedCallPrefix, "empty");
        return toReturn;
    }

    public static String getCallReceiveBatchIndex() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "call_receive_batch_index", "");
        return toReturn;
    }

    public static String getGcmRegId() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "gcm_reg_id", "default");
        return toReturn;
    }

    public static String getPhotoPath() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "photo_path", "");
        return toReturn;
    }

    public static Boolean isMatchAlertEnabled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isRemovedAdviserCalled, false);
        return toReturn;
    }

    public static String getCallApi() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "call_api", "");
        return toReturn;
    }

    /**
     * Writes unblockProfile, which isNotificationsMuted reads back with a fallback of false.
     */
    public static void setNotificationsMuted(Boolean muteNotifications) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.unblockProfile, muteNotifications);
    }

    public static String getDisplayName() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackId, "");
        return toReturn;
    }

    /**
     * Returns "empty" when missedCallKeyMatch has not been written by setPrimaryAddress.
     */
    public static String getCity() {
        String toReturn = "";

        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.missedCallKeyMatch, "empty");
        return toReturn;
    }

    public static void setMobileNumber(String number) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "mobile_number", number);
    }

    /**
     * Writes callBackUrl, which getRecentSearch reads. It is separate from the registerUrl key
     * behind getRecentSearchQuery.
     */
    public static void setRecentSearch(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.callBackUrl, value);
    }

    public static String getRecentSearch() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.callBackUrl, "");
        return toReturn;
    }

    /**
     * This and setInviteSent write two different literals, and no getter in this class names
     * either one.
     */
    public static void setInviteToAddCandidate(Boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "invite_to_add_candidate", status);
    }

    public static void setInviteSent(Boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "invite_to_add_candidate_sent", status);
    }

    public static void setState(String state) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.missedCallPrefix, state);
    }

    public static String getAccessToken() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.secondMissedCallPrefix, "empty");
        return toReturn;
    }

    public static void setPrimaryEmail(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.lastAlertViewedTime, value);
    }

    public static String getPhotoPuri() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.allContacts, "");
        return toReturn;
    }

    public static void setSyncTimestampValue(long time) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.lastContactUpdatedTime, time);
    }

    public static void setGcmRegStatus(Boolean status) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "gcm_reg_status", status);
    }

    public static String getContactReceiveBatchIndex() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contact_receive_batch_index", "");
        return toReturn;
    }

    public static String getContactSentBatchIndex() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contact_sent_batch_index", "");
        return toReturn;
    }

    /**
     * Writes "show_favorites"; no getter in this class names this key.
     */
    public static void setShowFavorites(Boolean show) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "show_favorites", show);
    }

    /**
     * Int read from "access_contact", written by setAccessContact; 0 when unset.
     */
    public static int getAccessContact() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "access_contact", 0);
        return toReturn;
    }

    /**
     * Read from the "app_package_name" literal, paired with setAppPackageName; "" when unset.
     */
    public static String getAppPackageName() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "app_package_name", "");
        return toReturn;
    }

    /**
     * No setter in this class names "app_source"; the fallback is "".
     */
    public static String getAppSource() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "app_source", "");
        return toReturn;
    }

    public static String getCandidateNameRelation() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "candidate_name_relation", "");
        return toReturn;
    }

    /**
     * Reads the "candidate_status_code" literal that setCandidateStatus writes. getRetryCount uses
     * the PreferenceKeys.candidateStatus constant instead.
     */
    public static int getCandidateStatus() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "candidate_status_code", 0);
        return toReturn;
    }

    /**
     * Boxed Boolean, false when unset; no setter in this class names this key.
     */
    public static Boolean getContactPermissionDenied() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contact_permission_denied", false);
        return toReturn;
    }

    public static String getContactsPermissionStatus() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contacts_permission_status", "default");
        return toReturn;
    }

    /**
     * No setter in this class names "device_id"; the fallback is "".
     */
    public static String getDeviceId() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "device_id", "");
        return toReturn;
    }

    /**
     * Int read from "force_update", 0 when unset; no setter in this class names it.
     */
    public static int getForceUpdate() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "force_update", 0);
        return toReturn;
    }

    /**
     * Read from "in_app_alarm_count", paired with setInAppAlarmCount. It is separate from the
     * alarmCount constant behind getUpdateCount.
     */
    public static int getInAppAlarmCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "in_app_alarm_count", 0);
        return toReturn;
    }

    /**
     * No setter in this class names "load_more_key"; the fallback is "".
     */
    public static String getLoadMoreKey() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "load_more_key", "");
        return toReturn;
    }

    /**
     * Reads the "login_status" literal with a fallback of false; no setter in this class names it.
     */
    public static Boolean getLoginStatus() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "login_status", false);
        return toReturn;
    }

    public static String getNavigationPoint() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "page_status", "");
        return toReturn;
    }

    /**
     * Int read from "notification_count", written by setNotificationCount; 0 when unset.
     */
    public static int getNotificationCount() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "notification_count", 0);
        return toReturn;
    }

    /**
     * Reads "notification_key". setNotificationRef writes the different key "notification_ref".
     */
    public static String getNotificationKey() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "notification_key", "");
        return toReturn;
    }

    /**
     * hasPendingRedirect depends on this "" fallback to report false when nothing is stored.
     */
    public static String getPendingRedirectUrl() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "pending_redirect_url", "");
        return toReturn;
    }

    public static String getPhoneNumber() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.lastRequestViewedTime, "");
        return toReturn;
    }

    public static String getPhotoSourceOptions() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.photoUploadOption, "");
        return toReturn;
    }

    /**
     * No setter in this class names "referrer"; the fallback is "".
     */
    public static String getReferrer() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "referrer", "");
        return toReturn;
    }

    public static String getRegisterUrl() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "register_page_url", "");
        return toReturn;
    }

    /**
     * Int read from "reload_flag", written by setReloadFlag; 0 when unset.
     */
    public static int getReloadFlag() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "reload_flag", 0);
        return toReturn;
    }

    public static int getUserStatus() {
        int toReturn = 0;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.profileStatus, 0);
        return toReturn;
    }

    public static String getVendorId() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackId, "");
        return toReturn;
    }

    public static String getVendorRid() {
        String toReturn = "";
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.feedbackRid, "");
        return toReturn;
    }

    /**
     * True while a redirect url is stored.
     */
    public static boolean hasPendingRedirect() {
        // With nothing stored, the getter returns "" and this gives false. After
        // setPendingRedirectUrl("a") it gives true, and storing "" makes it false again.
        return !getPendingRedirectUrl().isEmpty();
    }

    public static Boolean isContactUploadStarted() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "contact_upload_started", false);
        return toReturn;
    }

    public static Boolean isContactsSynced() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.isMatchesLoaded, false);
        return toReturn;
    }

    public static Boolean isDefaultGroupCreated() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "default_group_created", false);
        return toReturn;
    }

    /**
     * Each facebook_* flag read here has a setter below that uses the same literal key. Each one
     * stays false until its setter stores true.
     */
    public static Boolean isFacebookLoginPending() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "facebook_login_pending", false);
        return toReturn;
    }

    public static Boolean isFacebookLoginRequested() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "facebook_login_requested", false);
        return toReturn;
    }

    public static Boolean isFacebookPickPending() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "facebook_pick_pending", false);
        return toReturn;
    }

    /**
     * The first, second and third tab flags are separate keys, each false until its own setter
     * runs.
     */
    public static Boolean isFirstTabLoaded() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "first_tab_loaded", false);
        return toReturn;
    }

    public static Boolean isNotificationsMuted() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.unblockProfile, false);
        return toReturn;
    }

    /**
     * No setter in this class names the keys read by this method, isPhotoMandatory, isPhotoSkipped
     * or isProfileViewAllowed. Each falls back to false.
     */
    public static Boolean isPhotoCheckEnabled() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "photo_check_enabled", false);
        return toReturn;
    }

    /**
     * Reads "photo_rejected", the key setPhotoRejected writes.
     */
    public static Boolean isPhotoInvalid() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "photo_rejected", false);
        return toReturn;
    }

    public static Boolean isPhotoMandatory() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "photo_mandatory", false);
        return toReturn;
    }

    public static Boolean isPhotoSkipped() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "photo_skipped", false);
        return toReturn;
    }

    public static Boolean isProfileViewAllowed() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "profile_view_allowed", false);
        return toReturn;
    }

    /**
     * Reads "request_accepted", the key setRequested writes.
     */
    public static Boolean isRequestAccepted() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "request_accepted", false);
        return toReturn;
    }

    public static Boolean isSecondTabLoaded() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "second_tab_loaded", false);
        return toReturn;
    }

    public static Boolean isThirdTabLoaded() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                "third_tab_loaded", false);
        return toReturn;
    }

    public static Boolean isWalkthroughSeen() {
        Boolean toReturn = false;
        toReturn = PreferenceHelper.getValue(MyApplication.getInstance(),
                PreferenceKeys.allAlert, false);
        return toReturn;
    }

    /**
     * Records that a photo upload has begun.
     */
    public static void onPhotoUploadStarted() {
        // Stores true on every call. No method in this class stores false under
        // "photo_upload_started" or reads it.
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "photo_upload_started", true);
    }

    public static void setAboutText(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.encodedImage, value);
    }

    public static void setAccessContact(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "access_contact", value);
    }

    /**
     * Writes "adviser_changed"; no getter in this class names this key.
     */
    public static void setAdviserChanged(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "adviser_changed", value);
    }

    public static void setAppPackageName(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "app_package_name", value);
    }

    /**
     * Writes "callback_function"; no getter in this class names this key.
     */
    public static void setCallbackFunction(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "callback_function", value);
    }

    public static void setCandidateNameRelation(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "candidate_name_relation", value);
    }

    public static void setCandidateStatus(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "candidate_status_code", value);
    }

    /**
     * "contact_dialog_shown" and the "dialog_shown" key written by setDialogShown are separate
     * entries, and no getter in this class names either one.
     */
    public static void setContactDialogShown(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contact_dialog_shown", value);
    }

    public static void setContactUploadStarted(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "contact_upload_started", value);
    }

    public static void setDialogShown(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "dialog_shown", value);
    }

    /**
     * Writes the "email" literal, which no getter in this class names. getPrimaryEmail reads
     * lastAlertViewedTime.
     */
    public static void setEmail(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "email", value);
    }

    /**
     * Stores an int under "entry_source"; no getter in this class names it.
     */
    public static void setEntrySource(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "entry_source", value);
    }

    /**
     * Stores under "explore_tab_position", a different key from the "selected_tab" written by
     * setSelectedTab. Neither is read in this class.
     */
    public static void setExploreTabPosition(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "explore_tab_position", value);
    }

    public static void setFacebookLoginPending(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "facebook_login_pending", value);
    }

    public static void setFacebookLoginRequested(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "facebook_login_requested", value);
    }

    public static void setFacebookPickPending(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "facebook_pick_pending", value);
    }

    public static void setFirstTabLoaded(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "first_tab_loaded", value);
    }

    /**
     * Writes "group_chat_started"; no getter in this class names it, and the same holds for
     * setVendorChatStarted's key.
     */
    public static void setGroupChatStarted(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "group_chat_started", value);
    }

    public static void setInAppAlarmCount(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "in_app_alarm_count", value);
    }

    public static void setMatchesTabActive(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "matches_tab_active", value);
    }

    /**
     * Writes "mobile_code"; no getter in this class names it.
     */
    public static void setMobileCode(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "mobile_code", value);
    }

    /**
     * Writes noMatch, so both isMobileVerified and isVerified return this value afterwards.
     */
    public static void setMobileVerified(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.noMatch, value);
    }

    /**
     * Writes "page_status", the same entry setPageStatus writes and both getPageStatus and
     * getNavigationPoint read.
     */
    public static void setNavigationPoint(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "page_status", value);
    }

    /**
     * Writes "navigation_sub_point"; no getter in this class names it.
     */
    public static void setNavigationSubPoint(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "navigation_sub_point", value);
    }

    public static void setNotificationCount(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "notification_count", value);
    }

    public static void setNotificationRef(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "notification_ref", value);
    }

    public static void setPendingRedirectUrl(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "pending_redirect_url", value);
    }

    public static void setPhotoRejected(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "photo_rejected", value);
    }

    /**
     * Writes "popup_shown", and setPromptShown writes "prompt_shown". No getter in this class
     * names either key.
     */
    public static void setPopupShown(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "popup_shown", value);
    }

    public static void setPremiumUser(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.isCandidatePhotoUpdated, value);
    }

    /**
     * Writes "profile_photo_path", which is separate from the "photo_path" key used by
     * setPhotoPath and getPhotoPath. No getter here names it.
     */
    public static void setProfilePhotoPath(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "profile_photo_path", value);
    }

    /**
     * "profile_refresh_needed" and the "refresh_required" key written by setRefreshRequired are
     * separate entries, and neither is read in this class.
     */
    public static void setProfileRefreshNeeded(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "profile_refresh_needed", value);
    }

    public static void setProfileStatus(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.profileStatus, value);
    }

    public static void setPromptShown(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "prompt_shown", value);
    }

    public static void setRefreshRequired(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "refresh_required", value);
    }

    public static void setRegisterUrl(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "register_page_url", value);
    }

    /**
     * Writes "registered_fields"; no getter in this class names it.
     */
    public static void setRegisteredFields(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "registered_fields", value);
    }

    /**
     * setRegistrationCompleted writes this same "registration_complete" literal, so the later of
     * the two calls wins. No getter in this class names the key.
     */
    public static void setRegistrationComplete(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "registration_complete", value);
    }

    public static void setRegistrationCompleted(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "registration_complete", value);
    }

    public static void setReloadFlag(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "reload_flag", value);
    }

    public static void setRequested(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "request_accepted", value);
    }

    /**
     * Overwrites the same "register_page_url" entry as setRegisterUrl, so getRegisterUrl returns
     * whichever of the two was written last.
     */
    public static void setSearchFlag(String value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "register_page_url", value);
    }

    public static void setSecondTabLoaded(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "second_tab_loaded", value);
    }

    /**
     * Stores an int under "selected_tab"; setTabListType writes "tab_list_type". Neither key is
     * read in this class.
     */
    public static void setSelectedTab(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "selected_tab", value);
    }

    public static void setTabListType(int value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "tab_list_type", value);
    }

    public static void setThirdTabLoaded(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "third_tab_loaded", value);
    }

    /**
     * Writes "user_verified", which is separate from both "mobile_verified" and noMatch. No getter
     * in this class names it.
     */
    public static void setUserVerified(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "user_verified", value);
    }

    public static void setVendorChatStarted(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                "vendor_chat_started", value);
    }

    public static void setWalkthroughSeen(boolean value) {
        PreferenceHelper.putValue(MyApplication.getInstance(),
                PreferenceKeys.allAlert, value);
    }
}
