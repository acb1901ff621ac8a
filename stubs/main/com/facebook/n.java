// Stand-in for the Facebook SDK's FacebookCallback under the obfuscated name n: a(result) is told
// of a success, a(error) of an error.
package com.facebook;

public interface n<RESULT> {

    void a(RESULT result);

    void onCancel();

    void a(FacebookException error);
}
