// Stand-in for Play Core's InstallState: a() is the install status under its obfuscated name.
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int a();
}
