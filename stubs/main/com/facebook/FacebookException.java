// Stand-in for the Facebook SDK's FacebookException: an error of a Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {
}
