package com.valmelor.matrimony.utils;

/**
 * Reply "status" codes of the web API besides "0" (success): phoneCodePrimary and
 * phoneCodeSecondary mark a feature the user's plan does not allow, phoneCodeTertiary an invalid
 * or expired session (the splash config reply sends it as "10").
 */
public class CountryCallingCodes {
    public static final String phoneCodePrimary = "11";
    public static final String phoneCodeSecondary = "11";
    public static final String phoneCodeTertiary = "10";
}
