package com.valmelor.matrimony.core.explore.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.profile.settings.assistane_settings.AssistanceSettingsActivity;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TermsAndAssistanceTest {

    @Test
    public void theTermsLinkOfTheNumberScreenOpensTheTermsPageAndUpClosesIt() {
        MobileNumberActivity numberScreen = Robolectric.setupActivity(MobileNumberActivity.class);
        numberScreen.findViewById(R.id.termsAcceptTV).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ActivityController<TermsAndConditionsActivity> terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, opened).setup();
        assertEquals("Terms of service", ((TextView) terms.get().findViewById(R.id.tool_bar_centre_text)).getText().toString());
        assertEquals("https://www.wedding-portal.example/terms_and_conditions?is_app=1&organization=sample_org",
                shadowOf((WebView) terms.get().findViewById(R.id.faqView)).getLastLoadedUrl());
        shadowOf(terms.get()).clickMenuItem(android.R.id.home);
        assertTrue(terms.get().isFinishing());
    }

    @Test
    public void assistanceSettingsOpensWithItsTitle() {
        AssistanceSettingsActivity assistance = Robolectric.setupActivity(AssistanceSettingsActivity.class);
        assertEquals("Assistant Settings", ((TextView) assistance.findViewById(R.id.tool_bar_centre_text)).getText().toString());
    }
}
