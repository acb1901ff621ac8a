package com.valmelor.matrimony.core.otp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtpPresenter2Test {

    @Test
    public void anEmptyCodeIsRejectedAndASecondTryWithinTenSecondsIsIgnored() {
        List<String> replies = new ArrayList<>();
        OtpView view = recordingInto(replies);
        OtpRequest request = new OtpRequest("9876543210", "42", "", "+91");

        new OtpPresenter2().onCodeGenerated(request, "manual", view);
        new OtpPresenter2().onCodeGenerated(request, "manual", view);

        assertEquals(Collections.singletonList("showEmptyCodeError: Please enter the code"), replies);
    }

    @Test
    public void aCodeWithLettersIsRejectedAndSixDigitsAreNot() {
        List<String> replies = new ArrayList<>();
        OtpView view = recordingInto(replies);

        new OtpPresenter2().onCodeGenerated(new OtpRequest("9876543210", "42", "12ab", "+91"), "manual", view);
        new OtpPresenter2().onCodeGenerated(new OtpRequest("9876543210", "42", "123456", "+91"), "manual", view);

        assertEquals(Collections.singletonList("showInvalidCodeError: Please enter a valid code"), replies);
    }

    private static OtpView recordingInto(List<String> replies) {
        return (OtpView) Proxy.newProxyInstance(OtpView.class.getClassLoader(),
                new Class[]{OtpView.class}, (proxy, method, args) -> {
                    replies.add(method.getName() + ": " + args[0]);
                    return null;
                });
    }
}
