// Stand-in for Google Play services' InstanceID under the obfuscated name a_2: a(context) is the
// instance and a() this install's id, the same as InstanceID's.
package com.google.android.gms.iid;

import android.content.Context;

public class a_2 extends InstanceID {

    a_2(Context context) {
        super(context);
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public String a() {
        return getId();
    }
}
