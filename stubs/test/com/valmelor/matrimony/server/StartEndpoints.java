package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's first run: mobile number, OTP, registration. */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
