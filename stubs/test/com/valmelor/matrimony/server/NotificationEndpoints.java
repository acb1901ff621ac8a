package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's notifications, requests, push, popups, background work. */
final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
