package com.valmelor.matrimony.utils;

import com.csiskd.christian.matrimony.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the web API service. The base URL is read once, on first use: the system property
 * "matrimony.api.base_url" when set, else the api_base_url string resource. All four getters give
 * the same MatrimonyApi service. Replies reach their callbacks on the main thread, as on Android.
 * The web pages' address is read the same way, on each page load (webPageUrl).
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "matrimony.api.base_url";
    public static final String WEB_BASE_URL_PROPERTY = "matrimony.web.base_url";

    private static MatrimonyApi service;

    private static synchronized MatrimonyApi service() {
        if (service == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl == null || baseUrl.isEmpty()) {
                baseUrl = MyApplication.getInstance().getString(R.string.api_base_url);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .build();
            service = retrofit.create(MatrimonyApi.class);
        }
        return service;
    }

    /**
     * The address a page loader posts to: with the system property "matrimony.web.base_url" set,
     * that base with the page URL's own path and query; else the URL as the code gives it.
     */
    public static String webPageUrl(String url) {
        String base = System.getProperty(WEB_BASE_URL_PROPERTY);
        okhttp3.HttpUrl page = base == null || base.isEmpty() ? null : okhttp3.HttpUrl.parse(url);
        if (page == null) {
            return url;
        }
        return base.replaceFirst("/+$", "") + page.encodedPath() + (page.encodedQuery() == null ? "" : "?" + page.encodedQuery());
    }

    public static MatrimonyApi getApiService() {
        return service();
    }

    public static MatrimonyApi getPublicService() {
        return service();
    }

    public static MatrimonyApi getService() {
        return service();
    }

    public static MatrimonyApi getTokenService() {
        return service();
    }
}
