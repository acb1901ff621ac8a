package com.valmelor.matrimony.core.location;

/**
 * Implemented by LocationSearchActivity; it declares no methods.
 */
public interface LocationView {
}
