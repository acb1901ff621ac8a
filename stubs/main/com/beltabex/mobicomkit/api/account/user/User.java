// Stands in for the chat SDK: the chat user who registers or logs in.
package com.beltabex.mobicomkit.api.account.user;

public class User {

    public enum AuthenticationType {
        BELTABEX((short) 1);

        private final Short value;

        AuthenticationType(Short value) {
            this.value = value;
        }

        public Short a() {
            return value;
        }
    }

    String userId;
    String displayName;
    String password;
    String imageLink;
    Short authenticationTypeId;

    public void j(String userId) {
        this.userId = userId;
    }

    public void d(String displayName) {
        this.displayName = displayName;
    }

    public void g(String password) {
        this.password = password;
    }

    public void f(String imageLink) {
        this.imageLink = imageLink;
    }

    public void b(Short authenticationTypeId) {
        this.authenticationTypeId = authenticationTypeId;
    }
}
