/*
 * Converts org.json JSONObject and JSONArray values into the app's model objects and lists with
 * Gson. Every method takes the same path: the org.json value goes back to JSON text through
 * toString(), a new Gson is built, and fromJson rebuilds the result. The target comes from a token
 * class's getType() or, for User, from the class literal. Nothing is kept between calls, so the
 * methods can run in any order. The one link between them is that each token's Type must describe
 * the method's declared return type.
 */
package com.valmelor.matrimony.utils;

import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.google.gson.Gson;
import com.valmelor.matrimony.core.chat.ReceiverDetailsObj;
import com.valmelor.matrimony.core.chat.model.TextHolder;
import com.valmelor.matrimony.core.connection.ConnectionRequest;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsObjectObject;
import com.valmelor.matrimony.core.explore.profile.settings.BlockedProfileObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchMergeChatObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchStatusObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject2;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.core.explore.webview.MatchFilterWebViewObject;
import com.valmelor.matrimony.core.fb.FbAlbum;
import com.valmelor.matrimony.core.fcm.MergeChatObjectFromNotification;
import com.valmelor.matrimony.core.fcm.PushNotificationReceiveObject;
import com.valmelor.matrimony.core.vendor.VendorObject;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.User;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All methods are static and use only locals. Gson matches JSON keys to target field names by its
 * default rules, so renaming a model field changes which key fills it.
 */
public class JsonMapper {

    /**
     * A null argument throws NullPointerException at toString() before Gson is reached. JSON whose
     * shapes do not fit the target fields makes fromJson throw JsonSyntaxException. Both hold for
     * every method below.
     */
    public static RoleObj parseRole(JSONObject object) {
        Gson json = new Gson();
        // Although the variable is called listType, RoleTypeToken has to supply the Type of a
        // single RoleObj. The result is returned as RoleObj, so a token describing anything else
        // fails at that cast.
        Type listType = new RoleTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * An empty JSONArray serializes as "[]" and comes back as an empty list, not null. Each
     * element becomes one RoleObj, in array order.
     */
    public static List<RoleObj> parseRoles(JSONArray object) {
        Gson json = new Gson();
        // The token carries the full List<RoleObj> type. With a raw List.class, Gson would fill
        // the list with its own map objects instead of RoleObj instances.
        Type listType = new RoleObjListType().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * Gives the same List<AdviserObject> result as parseAdviserArray.
     */
    public static List<AdviserObject> parseAdvisers(JSONArray object) {
        // Uses AdviserListTypeToken exactly as parseAdviserArray does, so a change to that token
        // changes both methods at once.
        Gson json = new Gson();
        Type listType = new AdviserListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<BlockedProfileObject> parseBlockedProfiles(JSONArray object) {
        Gson json = new Gson();
        Type listType = new BlockedProfileListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }


    /**
     * Parses a single object, not an array, with FoundMatchStatusToken giving the
     * FoundMatchStatusObject Type.
     */
    public static FoundMatchStatusObject parseFoundMatchStatus(JSONObject object) {
        Gson json = new Gson();
        Type listType = new FoundMatchStatusToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<AdviserObject> parseAdviserArray(JSONArray object) {
        Gson json = new Gson();
        Type listType = new AdviserListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<ExploreObject> parseExplore(JSONArray object) {
        Gson json = new Gson();
        Type listType = new ExploreListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * A JSON null inside the array becomes a null entry in the returned list rather than being
     * skipped.
     */
    public static List<FbAlbum> parseFbAlbums(JSONArray object) {
        Gson json = new Gson();
        Type listType = new FbAlbumListToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * ReceiverDetailsToken's Type must be ReceiverDetailsObj itself, since the result is returned
     * as that class.
     */
    public static ReceiverDetailsObj parseReceiverDetails(JSONObject object) {
        Gson json = new Gson();
        Type listType = new ReceiverDetailsToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * Builds FoundMyMatchSearchObject items through FoundMyMatchSearchListToken.
     * parseFoundMatchList below builds FoundMyMatchSearchObject2 items through a different token.
     */
    public static List<FoundMyMatchSearchObject> parseFoundMyMatchSearches(JSONArray object) {
        Gson json = new Gson();
        Type listType = new FoundMyMatchSearchListToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * Element fields are filled by FoundMyMatchSearchObject2's field names, so keys that only the
     * other search class declares are left unset here.
     */
    public static List<FoundMyMatchSearchObject2> parseFoundMatchList(JSONArray object) {
        Gson json = new Gson();
        Type listType = new FoundMyMatchItemListToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static UserDetailsObject parseUserDetails(JSONObject object) {
        Gson json = new Gson();
        Type listType = new UserDetailsToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static User parseUser(JSONObject object) {
        Gson json = new Gson();
        // User is not generic, so the class literal alone tells Gson the target and no token is
        // needed.
        return json.fromJson(object.toString(), User.class);
    }

    public static List<RequestsObjectObject> parseRequests(JSONArray object) {
        Gson json = new Gson();
        Type listType = new RequestsObjectListToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<ConnectionRequest> parseConnectionRequests(JSONArray object) {
        Gson json = new Gson();
        Type listType = new ConnectionRequestListType().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<PushNotificationReceiveObject> parsePushNotifications(JSONArray object) {
        Gson json = new Gson();
        Type listType = new PushNotificationListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static PhotoObject parsePhoto(JSONObject object) {
        Gson json = new Gson();
        Type listType = new PhotoObjectTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static TextHolder parseChatObject(JSONObject object) {
        Gson json = new Gson();
        // ChatItemType's Type must resolve to TextHolder, because the result is returned as
        // TextHolder.
        Type listType = new ChatItemType().getType();
        return json.fromJson(object.toString(), listType);
    }

    /**
     * Takes one popup object. parseDynamicPopups below handles an array of the same class through
     * DynamicPopupListTypeToken.
     */
    public static DynamicPopupObject parseDynamicPopup(JSONObject object) {
        Gson json = new Gson();
        Type listType = new DynamicPopupTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static FoundMatchMergeChatObject parseFoundMatchMergeChat(JSONObject object) {
        Gson json = new Gson();
        Type listType = new FoundMatchMergeChatTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<DynamicPopupObject> parseDynamicPopups(JSONArray object) {
        Gson json = new Gson();
        Type listType = new DynamicPopupListTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static MatchFilterWebViewObject parseMatchFilterWebView(JSONObject object) {
        Gson json = new Gson();
        Type listType = new MatchFilterWebViewTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static MergeChatObjectFromNotification parseMergeChatFromNotification(JSONObject object) {
        Gson json = new Gson();
        Type listType = new MergeChatObjectTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static WedCandidateDetailsObject parseWedCandidateDetails(JSONObject object) {
        Gson json = new Gson();
        // CandidateDetailsToken must describe WedCandidateDetailsObject, the class this method
        // returns.
        Type listType = new CandidateDetailsToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static List<CommonNotificationObject> parseCommonNotifications(JSONArray object) {
        Gson json = new Gson();
        Type listType = new CommonNotificationListToken().getType();
        return json.fromJson(object.toString(), listType);
    }

    public static VendorObject parseVendor(JSONObject object) {
        Gson json = new Gson();
        Type listType = new VendorTypeToken().getType();
        return json.fromJson(object.toString(), listType);
    }
}
