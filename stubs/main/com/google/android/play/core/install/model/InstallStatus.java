// Stand-in for Play Core's InstallStatus: the install state values.
package com.google.android.play.core.install.model;

public final class InstallStatus {

    public static final int INSTALLED = 4;

    private InstallStatus() {
    }
}
