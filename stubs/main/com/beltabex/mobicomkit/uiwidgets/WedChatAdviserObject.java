// Stands in for the chat SDK: an adviser taken into a group chat.
package com.beltabex.mobicomkit.uiwidgets;

import java.io.Serializable;

public class WedChatAdviserObject implements Serializable {

    String candidateId;
    String candidateName;
    String gender;
    String email;
    String age;
    String mobile;
    String displayName;
    String profilePic;
    String adviserId;
    String relationLabel;
    String requestId;

    public void a(String candidateId) {
        this.candidateId = candidateId;
    }

    public void b(String candidateName) {
        this.candidateName = candidateName;
    }

    public void c(String gender) {
        this.gender = gender;
    }

    public void d(String email) {
        this.email = email;
    }

    public void e(String age) {
        this.age = age;
    }

    public void f(String mobile) {
        this.mobile = mobile;
    }

    public void g(String displayName) {
        this.displayName = displayName;
    }

    public void h(String profilePic) {
        this.profilePic = profilePic;
    }

    public void i(String adviserId) {
        this.adviserId = adviserId;
    }

    public void j(String relationLabel) {
        this.relationLabel = relationLabel;
    }

    public void k(String requestId) {
        this.requestId = requestId;
    }
}
