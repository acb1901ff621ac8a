package com.valmelor.matrimony.utils;

/**
 * Request types sent with a suggestion, the same values PreferenceKeys gives the adapters.
 */
public class Constants {
    public static final String adviserRequest = PreferenceKeys.adviserRequest;
    public static final String referRequest = PreferenceKeys.referRequest;
}
