// Stand-in for the Facebook SDK's CallbackManager under the obfuscated name k (k.a_2.a() is
// CallbackManager.Factory.create()): no activity result belongs to it (see CallbackManager).
package com.facebook;

import android.content.Intent;

public interface k {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class a_2 {

        public static k a() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
