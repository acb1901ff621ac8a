/*
 * Serializable data for a dynamic popup: title, body title and text, notify and template names,
 * image path, button alignment and button list, have_close and is_dismissable as ints, an activity
 * type and extra request details. Because it is Serializable, it can be carried in an Intent
 * extra.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;

import java.io.Serializable;
import java.util.List;

public class DynamicPopupObject implements Serializable {
    /**
     * The fields are package-private, and template_name, img_path and activity_type have no
     * getter, so code outside this package cannot read them.
     */
    String title;
    String body_txt;
    String notify_name;
    String template_name;
    String img_path;
    String body_title;
    int have_close;
    int is_dismissable;
    String button_align;
    String activity_type;
    List<DynamicPopupButtonObject> button;
    RequestsExtraDetailsObject extra_params;

    public String getBodyTitle() {
        return body_title;
    }

    public String getBodyTxt() {
        return body_txt;
    }

    public List<DynamicPopupButtonObject> getButton() {
        return button;
    }

    public String getButtonAlign() {
        return button_align;
    }

    public RequestsExtraDetailsObject getExtraParams() {
        return extra_params;
    }

    public int getHaveClose() {
        return have_close;
    }

    public int getIsDismissable() {
        return is_dismissable;
    }

    public String getNotifyName() {
        return notify_name;
    }

    public String getTitle() {
        return title;
    }

}
