// Stand-in for Account Kit's LoginType: how the user is to log in.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
