package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's chat interface, advisers, chat profiles, sharing. */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
