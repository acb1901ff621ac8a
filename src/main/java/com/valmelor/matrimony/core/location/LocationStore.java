package com.valmelor.matrimony.core.location;

/**
 * Store abstraction for location data; it declares no methods.
 */
public interface LocationStore {
}
