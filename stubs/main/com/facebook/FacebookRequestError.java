// Stand-in for the Facebook SDK's FacebookRequestError: the error of a failed Graph request (the
// stand-in's requests do not fail).
package com.facebook;

public final class FacebookRequestError {

    private FacebookRequestError() {
    }
}
