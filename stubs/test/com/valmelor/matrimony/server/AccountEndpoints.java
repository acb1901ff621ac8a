package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's my account, settings, found my match, help, vendor. */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
