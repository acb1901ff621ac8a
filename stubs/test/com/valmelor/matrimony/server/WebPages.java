/*
 * Stand-in for the app's web site (the maker's pages, which are not rebuilt): it answers each page
 * that the app's page loaders (WebViewFragment, WebViewFragment2, NetworkMapWebViewFragment,
 * AdWebViewFragment) and the registration screen post for with a plain HTML page built from the
 * request. The page's heading is its path, and it names the user it was posted for (the form's
 * user_id) from the users the API server stand-in holds; the explore matches page and the filter
 * result page also list the names of the matches held for the posted candidate. A page posted with
 * no user, or for a user the stand-in does not hold, gets a 404. ApiServer.start() points the page
 * hosts at it (matrimony.web.base_url).
 */
package com.valmelor.matrimony.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class WebPages {

    static final String NOT_FOUND = "<html><body><h1>Not found</h1></body></html>";

    /** The page paths the app posts for; one ending in "/" also serves each page under it (a match's, a section's, a list's). */
    private static final List<String> PATHS = Arrays.asList("explore/matches", "explore/invited-users", "explore/filter_result",
            "explore/view_match_profile/", "account/view_my_account", "account/my_settings", "account/view_user_full_profile/",
            "account/edit_personal_details/", "offers/get_list/", "register_profile/registration");

    /** The pages that list the posted candidate's matches. */
    private static final List<String> MATCH_LISTS = Arrays.asList("explore/matches", "explore/filter_result");

    private WebPages() {
    }

    static boolean serves(String path) {
        for (String page : PATHS) {
            if (path.equals(page) || page.endsWith("/") && path.startsWith(page)) {
                return true;
            }
        }
        return false;
    }

    /** The page at path for the form's user; null when the form names no user the server holds. */
    static String page(ApiServer server, String path, Map<String, String> form) {
        String userId = ApiServer.value(form, "user_id");
        if (!server.users.containsKey(userId)) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>/").append(path).append("</h1><p>")
                .append(name(server, userId)).append("</p>");
        if (MATCH_LISTS.contains(path)) {
            String candidateId = ApiServer.value(form, "candidate_id").isEmpty() ? userId : ApiServer.value(form, "candidate_id");
            html.append("<ul>");
            for (String matchId : server.matches.getOrDefault(candidateId, new ArrayList<>())) {
                html.append("<li>").append(name(server, matchId)).append("</li>");
            }
            html.append("</ul>");
        }
        return html.append("</body></html>").toString();
    }

    /** The user's name as the server holds it, else the user's id. */
    private static String name(ApiServer server, String userId) {
        Map<String, String> user = server.users.get(userId);
        return user == null ? userId : user.getOrDefault("user_name", userId);
    }
}
