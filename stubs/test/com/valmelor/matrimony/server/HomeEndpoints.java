package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's home screen, role switch. */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
