package com.valmelor.matrimony.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashRemoteTest {

    private ApiServer server;
    private Context app;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void stringsRequestSavesTheServerTextUnderItsStringId() throws InterruptedException {
        server.putText(app.getString(R.string.language), "network_error", "Keine Internetverbindung");

        new SplashRemote().sendRequest("u-1", "r-1", null);

        assertTrue(waitUntil(() -> DBHelper.getStringContents(R.string.network_error) != null));
        assertEquals("Keine Internetverbindung", CommonUtils.getLocalizedString(app, R.string.network_error));
    }

    @Test
    public void aRequestThatCannotReachTheServerReportsTheNetworkError() throws Exception {
        RecordingListener listener = new RecordingListener();
        server.stop();
        try {
            new SplashRemote().sendFeedback("u-1", "r-1", "c-1", "cr-1", "F", listener);
            assertTrue(waitUntil(() -> listener.error != null));
        } finally {
            ApiServer.start();
        }
        assertEquals(app.getString(R.string.network_error), listener.error);
    }

    private static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        return com.valmelor.matrimony.Waits.until(done);
    }

    private static class RecordingListener implements SplashListener {
        volatile String error;

        @Override
        public void onError(String message) {
            error = message;
        }

        @Override
        public void showDynamicPopups(List<DynamicPopupObject> requestedFields, String instanceId) {
        }

        @Override
        public void onMatchCount(int i) {
        }

        @Override
        public void onFinished() {
        }
    }
}
