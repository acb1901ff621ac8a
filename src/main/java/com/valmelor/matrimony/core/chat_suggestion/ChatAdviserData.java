/*
 * Plain holder for one suggested adviser row, read by the suggestion filter and by the repository
 * when an invitation is sent. The repository's invitation request takes address, email, contact
 * number, photo URL, location, profession, company, subtitle, status and info from it, but not
 * name, type or button text.
 */
package com.valmelor.matrimony.core.chat_suggestion;

public class ChatAdviserData {

    /**
     * Fields are package-private, so name and type, which have getters but no setters, can be
     * assigned only from within this package.
     */
    String photoUrl;
    String name;
    String address;
    String email;
    String contactNumber;
    /**
     * Defaults to "Add", the only text (ignoring case) on which the suggestion click listener
     * acts.
     */
    String buttonText = "Add";
    String type;
    String subtitle;
    String location;
    String profession;
    String company;
    /**
     * status and info start as empty strings rather than null; every other field except buttonText
     * stays null until its setter runs.
     */
    String status = "";
    String info = "";

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLocation() {
        return location;
    }

    public String getProfession() {
        return profession;
    }

    public String getCompany() {
        return company;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getType() {
        return type;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
