// Stand-in for Kochava's attribution Tracker: keeps its configuration and the events it is sent in
// memory and sends nothing.
package com.kochava.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {

    private static volatile Configuration configuration;
    private static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        Tracker.configuration = configuration;
    }

    public static void sendEvent(Event event) {
        events.add(event);
    }

    public static class Configuration {

        private final Context context;
        private String appGuid;
        private final Map<String, String> custom = new LinkedHashMap<>();

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration addCustom(String key, String value) {
            custom.put(key, value);
            return this;
        }
    }

    public static class Event {

        private final int eventType;
        private String name;

        public Event(int eventType) {
            this.eventType = eventType;
        }

        public Event setName(String name) {
            this.name = name;
            return this;
        }
    }
}
