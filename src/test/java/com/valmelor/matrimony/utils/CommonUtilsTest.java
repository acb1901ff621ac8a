package com.valmelor.matrimony.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.csiskd.christian.matrimony.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void withNoSavedTextTheLocalizedStringIsTheResource() {
        Context app = RuntimeEnvironment.getApplication();

        assertEquals(app.getString(R.string.common_error), CommonUtils.getLocalizedString(app, R.string.common_error));
    }
}
