package com.valmelor.matrimony.server;

/** The API server stand-in's endpoints for the app's explore, matches, profiles, offers, network map. */
final class ExploreEndpoints {

    private ExploreEndpoints() {
    }

    static void install(ApiServer server) {
    }
}
