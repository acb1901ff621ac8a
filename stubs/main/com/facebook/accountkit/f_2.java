// Stand-in for Account Kit's AccountKitLoginResult under the obfuscated name f_2: how a login
// ended. i() tells whether it was cancelled and h() is the authorization code; the stand-in's
// logins are cancelled and fail with no error.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {

    private final boolean cancelled;
    private final String authorizationCode;

    public f_2(boolean cancelled, String authorizationCode) {
        this.cancelled = cancelled;
        this.authorizationCode = authorizationCode;
    }

    public AccountKitError getError() {
        return null;
    }

    public boolean i() {
        return cancelled;
    }

    public String h() {
        return authorizationCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cancelled ? 1 : 0);
        dest.writeString(authorizationCode);
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            return new f_2(source.readInt() != 0, source.readString());
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
