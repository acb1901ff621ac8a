/*
 * Mutable public static values shared across the app: activity request codes, image limits, a
 * network timeout, broadcast action names, edit-detail web addresses, and runtime state such as
 * the current token, logout flag, pending title and message, and a page index. None of the fields
 * are final, so any caller can reassign them, and every reader sees the latest value.
 */
package com.valmelor.matrimony.utils;

public class AppConstants {
    public static int requestCodeGallery = 62;
    public static int imageSizePx = 250;
    public static int retryCount = 0;
    /**
     * 30000 ms, which is 30 seconds.
     */
    public static long timeoutMillis = 30000;
    public static int requestCodeCamera =1005;
    public static int maxImages = 9;
    public static int lastResultCode = 0;
    /**
     * Starts empty until assigned elsewhere.
     */
    public static String currentToken = "";
    public static Boolean isLoggedOutFlag = false;
    public static String pendingMessage = "";
    public static String pendingTitle = "";
    /**
     * Both action strings begin with the package name, and receivers must match them exactly.
     */
    public static String loadMoreMatchesAction = "com.valmelor.matrimony.broadcast.loadMoreMatches";
    public static String loadMoreMatchesToDetailsAction = "com.valmelor.matrimony.broadcast.loadMoreMatchesToDetails";
    public static String appPackage = "com.valmelor.matrimony";

    /**
     * Each address shares one base path and ends with the name of the profile section it edits.
     */
    public static String locationUrl = "https://www.matrimony-portal.example/account/edit_personal_details/location";
    public static String aboutUrl = "https://www.matrimony-portal.example/account/edit_personal_details/about";
    public static String familyUrl = "https://www.matrimony-portal.example/account/edit_personal_details/family";
    public static String siblingsUrl = "https://www.matrimony-portal.example/account/edit_personal_details/siblings";
    public static String educationUrl = "https://www.matrimony-portal.example/account/edit_personal_details/education";
    public static String religionUrl = "https://www.matrimony-portal.example/account/edit_personal_details/religion";
    public static String lifestyleUrl = "https://www.matrimony-portal.example/account/edit_personal_details/lifestyle";
    public static String horoscopeUrl = "https://www.matrimony-portal.example/account/edit_personal_details/horoscope";
    public static String uploadCredentialsUrl = "https://www.matrimony-portal.example/account/edit_personal_details/upload_credentials";

    public static int pageIndex = 0;
}
