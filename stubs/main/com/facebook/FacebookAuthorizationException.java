// Stand-in for the Facebook SDK's FacebookAuthorizationException: a login that was not authorised.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
}
