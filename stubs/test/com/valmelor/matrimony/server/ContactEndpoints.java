package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's contacts, suggestions, invitations, candidate connections. */
final class ContactEndpoints {

    private ContactEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
