package com.valmelor.matrimony.utils;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startOpensTheDatabase() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        assertSame(app, MyApplication.getInstance());
        assertSame(app, FlowManager.getContext());
        assertTrue(Arrays.toString(app.databaseList()), app.databaseList().length > 0);
    }
}
