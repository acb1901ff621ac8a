// Stand-in for Account Kit's login screen: nothing signs in on this machine, so the screen ends at
// once with a login result that was cancelled. q is the extra its configuration comes under.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.accountkit.f_2;

public class AccountKitActivity extends Activity {

    public static final String q = "AccountKitConfiguration";

    static final String EXTRA_LOGIN_RESULT = "account_kit_log_in_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(EXTRA_LOGIN_RESULT, new f_2(true, null));
        setResult(RESULT_CANCELED, result);
        finish();
    }

    public enum ResponseType {
        CODE
    }
}
