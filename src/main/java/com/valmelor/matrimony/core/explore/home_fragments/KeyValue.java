package com.valmelor.matrimony.core.explore.home_fragments;

/**
 * Plain holder that pairs a key string with a value string.
 */
public class KeyValue {
    String key;
    String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
