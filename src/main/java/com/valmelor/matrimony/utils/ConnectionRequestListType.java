package com.valmelor.matrimony.utils;

import com.google.gson.reflect.TypeToken;
import com.valmelor.matrimony.core.connection.ConnectionRequest;

import java.util.List;

/**
 * Subclassing keeps List<ConnectionRequest> past erasure so Gson builds typed elements.
 */
final class ConnectionRequestListType extends TypeToken<List<ConnectionRequest>> {
}
