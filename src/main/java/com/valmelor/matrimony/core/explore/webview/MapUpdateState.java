package com.valmelor.matrimony.core.explore.webview;

/**
 * One value of WebViewModel's state: the page to post to, its post data, and a script to run in
 * the page. Empty strings mean nothing to do.
 */
public class MapUpdateState {

    private final String url;
    private final String postData;
    private final String callBackJson;

    public MapUpdateState(String url, String postData, String callBackJson) {
        this.url = url;
        this.postData = postData;
        this.callBackJson = callBackJson;
    }

    public String getUrl() {
        return url;
    }

    public String getPostData() {
        return postData;
    }

    public String getCallBackJson() {
        return callBackJson;
    }
}
