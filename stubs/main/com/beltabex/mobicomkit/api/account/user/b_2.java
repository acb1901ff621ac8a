// Stands in for the chat SDK: its user preferences, kept in SharedPreferences. Each setter stores
// its value under its own name and the getter of the same name gives it back, except the four its
// callers read through other getters: m (conversation kind) and q (sub-type) are read by p() and
// u(), ka (shared profile's name) and oa (its id) by Ea() and Ia(). So the setters p(String) and
// u(String) keep their values under keys of their own ("p_value", "u_value") that no getter reads,
// and a chat route or candidate id written through them leaves the conversation kind and sub-type
// as they are. The login task (h) records the logged-in user's keys, which Nb(), g(), e(), K() and
// N() read.
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;

public class b_2 {

    static final String LOGGED_IN_USER_ID = "loggedInUserId";
    static final String DISPLAY_NAME = "displayName";
    static final String AUTH_KEY = "authKey";
    static final String DEVICE_KEY = "deviceKey";
    static final String PUSH_TOKEN = "pushToken";

    private final Context context;
    private final SharedPreferences prefs;

    private b_2(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("beltabex_user_preferences", Context.MODE_PRIVATE);
    }

    public static b_2 a(Context context) {
        return new b_2(context.getApplicationContext());
    }

    /**
     * Logs the user out: the preferences and the channels, messages and contacts kept on the
     * device are dropped.
     */
    public void a() {
        prefs.edit().clear().commit();
        for (String store : new String[]{"beltabex_channels", "beltabex_messages", "beltabex_contacts"}) {
            context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }

    void saveLogin(String userId, String displayName, String deviceKey, String authKey) {
        prefs.edit().putString(LOGGED_IN_USER_ID, userId).putString(DISPLAY_NAME, displayName)
                .putString(DEVICE_KEY, deviceKey).putString(AUTH_KEY, authKey).commit();
    }

    public String loggedInUserId() {
        return prefs.getString(LOGGED_IN_USER_ID, null);
    }

    public void savePushToken(String pushToken) {
        prefs.edit().putString(PUSH_TOKEN, pushToken).commit();
    }

    public boolean Nb() {
        return prefs.getString(LOGGED_IN_USER_ID, null) != null;
    }

    public String g() {
        return prefs.getString(AUTH_KEY, "");
    }

    /**
     * The Basic authorization value of the logged-in user: user id and device key.
     */
    public String e() {
        String userId = prefs.getString(LOGGED_IN_USER_ID, null);
        if (userId == null) {
            return "";
        }
        String credentials = userId + ":" + K();
        return "Basic " + android.util.Base64.encodeToString(credentials.getBytes(), android.util.Base64.NO_WRAP);
    }

    public String K() {
        return prefs.getString(DEVICE_KEY, null);
    }

    /**
     * The id of the app the chat runs in.
     */
    public String d() {
        return context.getPackageName();
    }

    public String N() {
        return prefs.getString(DISPLAY_NAME, null);
    }

    /**
     * The chat server's clock offset; with no chat server the local clock is the reference.
     */
    public long M() {
        return 0L;
    }

    public boolean b() {
        return prefs.getBoolean("b_flag", false);
    }

    public b_2 c(boolean value) {
        prefs.edit().putBoolean("b_flag", value).apply();
        return this;
    }

    public long ba() {
        return prefs.getLong("ba_time", 0L);
    }

    public b_2 d(long time) {
        prefs.edit().putLong("ba_time", time).apply();
        return this;
    }

    public String A() {
        return prefs.getString("A", null);
    }

    public b_2 _a(String value) {
        prefs.edit().putString("_a", value).apply();
        return this;
    }

    public b_2 a(String value) {
        prefs.edit().putString("a", value).apply();
        return this;
    }

    public String Aa() {
        return prefs.getString("Aa", null);
    }

    public b_2 Aa(String value) {
        prefs.edit().putString("Aa", value).apply();
        return this;
    }

    public String Ab() {
        return prefs.getString("Ab", null);
    }

    public b_2 ab(String value) {
        prefs.edit().putString("ab", value).apply();
        return this;
    }

    public String B() {
        return prefs.getString("B", null);
    }

    public b_2 b(String value) {
        prefs.edit().putString("b", value).apply();
        return this;
    }

    public b_2 b(int value) {
        prefs.edit().putInt("b_int", value).apply();
        return this;
    }

    public String Ba() {
        return prefs.getString("Ba", null);
    }

    public b_2 ba(String value) {
        prefs.edit().putString("ba", value).apply();
        return this;
    }

    /**
     * The user id the open conversation is with; empty while no conversation set one.
     */
    public String Bb() {
        return prefs.getString("Bb", "");
    }

    public b_2 Bb(String value) {
        prefs.edit().putString("Bb", value).apply();
        return this;
    }

    public b_2 bb(String value) {
        prefs.edit().putString("bb", value).apply();
        return this;
    }

    public String C() {
        return prefs.getString("C", null);
    }

    public String Ca() {
        return prefs.getString("Ca", null);
    }

    public b_2 ca(String value) {
        prefs.edit().putString("ca", value).apply();
        return this;
    }

    public String Cb() {
        return prefs.getString("Cb", null);
    }

    public b_2 Cb(String value) {
        prefs.edit().putString("Cb", value).apply();
        return this;
    }

    public b_2 cb(String value) {
        prefs.edit().putString("cb", value).apply();
        return this;
    }

    public String D() {
        return prefs.getString("D", null);
    }

    public String Da() {
        return prefs.getString("Da", null);
    }

    public b_2 da(String value) {
        prefs.edit().putString("da", value).apply();
        return this;
    }

    /**
     * The user id the open conversation was started from; empty while no conversation set one.
     */
    public String Db() {
        return prefs.getString("Db", "");
    }

    public String E() {
        return prefs.getString("E", null);
    }

    public b_2 e(boolean value) {
        prefs.edit().putBoolean("e_flag", value).apply();
        return this;
    }

    public String Ea() {
        return prefs.getString("Ea", null);
    }

    public b_2 Ea(String value) {
        prefs.edit().putString("Ea", value).apply();
        return this;
    }

    public b_2 ea(String value) {
        prefs.edit().putString("ea", value).apply();
        return this;
    }

    public String Eb() {
        return prefs.getString("Eb", null);
    }

    public b_2 eb(String value) {
        prefs.edit().putString("eb", value).apply();
        return this;
    }

    public b_2 f(String value) {
        prefs.edit().putString("f", value).apply();
        return this;
    }

    public b_2 f(boolean value) {
        prefs.edit().putBoolean("f_flag", value).apply();
        return this;
    }

    public String Fa() {
        return prefs.getString("Fa", null);
    }

    public b_2 Fa(String value) {
        prefs.edit().putString("Fa", value).apply();
        return this;
    }

    public b_2 fa(String value) {
        prefs.edit().putString("fa", value).apply();
        return this;
    }

    public String Fb() {
        return prefs.getString("Fb", null);
    }

    public b_2 fb(String value) {
        prefs.edit().putString("fb", value).apply();
        return this;
    }

    public b_2 g(String value) {
        prefs.edit().putString("g", value).apply();
        return this;
    }

    public b_2 g(boolean value) {
        prefs.edit().putBoolean("g_flag", value).apply();
        return this;
    }

    public String Ga() {
        return prefs.getString("Ga", null);
    }

    public b_2 Ga(String value) {
        prefs.edit().putString("Ga", value).apply();
        return this;
    }

    public b_2 ga(String value) {
        prefs.edit().putString("ga", value).apply();
        return this;
    }

    public String Gb() {
        return prefs.getString("Gb", null);
    }

    public b_2 gb(String value) {
        prefs.edit().putString("gb", value).apply();
        return this;
    }

    public String h() {
        return prefs.getString("h", null);
    }

    public b_2 h(String value) {
        prefs.edit().putString("h", value).apply();
        return this;
    }

    public String Ha() {
        return prefs.getString("Ha", null);
    }

    public b_2 Ha(String value) {
        prefs.edit().putString("Ha", value).apply();
        return this;
    }

    public String ha() {
        return prefs.getString("ha", null);
    }

    public b_2 ha(String value) {
        prefs.edit().putString("ha", value).apply();
        return this;
    }

    /**
     * The open one-to-one chat's id; empty while no conversation set one.
     */
    public String Hb() {
        return prefs.getString("Hb", "");
    }

    public b_2 Hb(String value) {
        prefs.edit().putString("Hb", value).apply();
        return this;
    }

    public String hb() {
        return prefs.getString("hb", null);
    }

    public b_2 hb(String value) {
        prefs.edit().putString("hb", value).apply();
        return this;
    }

    public String i() {
        return prefs.getString("i", null);
    }

    public b_2 i(String value) {
        prefs.edit().putString("i", value).apply();
        return this;
    }

    public String Ia() {
        return prefs.getString("Ia", null);
    }

    public b_2 Ia(String value) {
        prefs.edit().putString("Ia", value).apply();
        return this;
    }

    public String ia() {
        return prefs.getString("ia", null);
    }

    public b_2 ia(String value) {
        prefs.edit().putString("ia", value).apply();
        return this;
    }

    public b_2 ib(String value) {
        prefs.edit().putString("ib", value).apply();
        return this;
    }

    public b_2 j(boolean value) {
        prefs.edit().putBoolean("j_flag", value).apply();
        return this;
    }

    public String Ja() {
        return prefs.getString("Ja", null);
    }

    public b_2 Ja(String value) {
        prefs.edit().putString("Ja", value).apply();
        return this;
    }

    public String ja() {
        return prefs.getString("ja", null);
    }

    public b_2 ja(String value) {
        prefs.edit().putString("ja", value).apply();
        return this;
    }

    public String jb() {
        return prefs.getString("jb", null);
    }

    public b_2 jb(String value) {
        prefs.edit().putString("jb", value).apply();
        return this;
    }

    public b_2 K(String value) {
        prefs.edit().putString("K", value).apply();
        return this;
    }

    public String k() {
        return prefs.getString("k", null);
    }

    public b_2 k(String value) {
        prefs.edit().putString("k", value).apply();
        return this;
    }

    public b_2 k(boolean value) {
        prefs.edit().putBoolean("k_flag", value).apply();
        return this;
    }

    public b_2 Ka(String value) {
        prefs.edit().putString("Ka", value).apply();
        return this;
    }

    public b_2 ka(String value) {
        prefs.edit().putString("Ea", value).apply();
        return this;
    }

    public String kb() {
        return prefs.getString("kb", null);
    }

    public b_2 kb(String value) {
        prefs.edit().putString("kb", value).apply();
        return this;
    }

    public b_2 L(String value) {
        prefs.edit().putString("L", value).apply();
        return this;
    }

    public b_2 l(boolean value) {
        prefs.edit().putBoolean("l_flag", value).apply();
        return this;
    }

    /**
     * The user's like or dislike on the shared profile; empty while the user has taken none.
     */
    public String La() {
        return prefs.getString("La", "");
    }

    public b_2 La(String value) {
        prefs.edit().putString("La", value).apply();
        return this;
    }

    public b_2 la(String value) {
        prefs.edit().putString("la", value).apply();
        return this;
    }

    public String lb() {
        return prefs.getString("lb", null);
    }

    public b_2 lb(String value) {
        prefs.edit().putString("lb", value).apply();
        return this;
    }

    public b_2 M(String value) {
        prefs.edit().putString("M", value).apply();
        return this;
    }

    public b_2 m(String value) {
        prefs.edit().putString("p", value).apply();
        return this;
    }

    public b_2 m(boolean value) {
        prefs.edit().putBoolean("m_flag", value).apply();
        return this;
    }

    public b_2 Ma(String value) {
        prefs.edit().putString("Ma", value).apply();
        return this;
    }

    public b_2 ma(String value) {
        prefs.edit().putString("ma", value).apply();
        return this;
    }

    public String mb() {
        return prefs.getString("mb", null);
    }

    public b_2 mb(String value) {
        prefs.edit().putString("mb", value).apply();
        return this;
    }

    public String n() {
        return prefs.getString("n", null);
    }

    public b_2 n(String value) {
        prefs.edit().putString("n", value).apply();
        return this;
    }

    public b_2 n(boolean value) {
        prefs.edit().putBoolean("n_flag", value).apply();
        return this;
    }

    public b_2 Na(String value) {
        prefs.edit().putString("Na", value).apply();
        return this;
    }

    public b_2 na(String value) {
        prefs.edit().putString("na", value).apply();
        return this;
    }

    public String nb() {
        return prefs.getString("nb", null);
    }

    public b_2 nb(String value) {
        prefs.edit().putString("nb", value).apply();
        return this;
    }

    public String o() {
        return prefs.getString("o", null);
    }

    public b_2 o(String value) {
        prefs.edit().putString("o", value).apply();
        return this;
    }

    public b_2 Oa(String value) {
        prefs.edit().putString("Oa", value).apply();
        return this;
    }

    public b_2 oa(String value) {
        prefs.edit().putString("Ia", value).apply();
        return this;
    }

    public String ob() {
        return prefs.getString("ob", null);
    }

    public b_2 ob(String value) {
        prefs.edit().putString("ob", value).apply();
        return this;
    }

    /**
     * The open chat's route ("1" or "2" for a group); empty while no group chat set one.
     */
    public String p() {
        return prefs.getString("p", "");
    }

    public b_2 p(String value) {
        prefs.edit().putString("p_value", value).apply();
        return this;
    }

    public b_2 p(boolean value) {
        prefs.edit().putBoolean("p_flag", value).apply();
        return this;
    }

    public b_2 Pa(String value) {
        prefs.edit().putString("Pa", value).apply();
        return this;
    }

    public b_2 pa(String value) {
        prefs.edit().putString("pa", value).apply();
        return this;
    }

    public String pb() {
        return prefs.getString("pb", null);
    }

    public b_2 pb(String value) {
        prefs.edit().putString("pb", value).apply();
        return this;
    }

    public String Q() {
        return prefs.getString("Q", null);
    }

    public b_2 Q(String value) {
        prefs.edit().putString("Q", value).apply();
        return this;
    }

    public b_2 q(String value) {
        prefs.edit().putString("u", value).apply();
        return this;
    }

    public b_2 Qa(String value) {
        prefs.edit().putString("Qa", value).apply();
        return this;
    }

    public b_2 qa(String value) {
        prefs.edit().putString("qa", value).apply();
        return this;
    }

    public String qb() {
        return prefs.getString("qb", null);
    }

    public b_2 qb(String value) {
        prefs.edit().putString("qb", value).apply();
        return this;
    }

    public b_2 R(String value) {
        prefs.edit().putString("R", value).apply();
        return this;
    }

    public String r() {
        return prefs.getString("r", null);
    }

    public b_2 r(String value) {
        prefs.edit().putString("r", value).apply();
        return this;
    }

    public b_2 r(boolean value) {
        prefs.edit().putBoolean("r_flag", value).apply();
        return this;
    }

    public b_2 Ra(String value) {
        prefs.edit().putString("Ra", value).apply();
        return this;
    }

    public String ra() {
        return prefs.getString("ra", null);
    }

    public b_2 ra(String value) {
        prefs.edit().putString("ra", value).apply();
        return this;
    }

    public String rb() {
        return prefs.getString("rb", null);
    }

    public b_2 S(String value) {
        prefs.edit().putString("S", value).apply();
        return this;
    }

    public b_2 s(String value) {
        prefs.edit().putString("s", value).apply();
        return this;
    }

    public String Sa() {
        return prefs.getString("Sa", null);
    }

    public b_2 Sa(String value) {
        prefs.edit().putString("Sa", value).apply();
        return this;
    }

    public b_2 sa(String value) {
        prefs.edit().putString("sa", value).apply();
        return this;
    }

    public String sb() {
        return prefs.getString("sb", null);
    }

    public b_2 T(String value) {
        prefs.edit().putString("T", value).apply();
        return this;
    }

    public b_2 t(String value) {
        prefs.edit().putString("t", value).apply();
        return this;
    }

    public b_2 Ta(String value) {
        prefs.edit().putString("Ta", value).apply();
        return this;
    }

    public b_2 ta(String value) {
        prefs.edit().putString("ta", value).apply();
        return this;
    }

    public String u() {
        return prefs.getString("u", null);
    }

    public b_2 u(String value) {
        prefs.edit().putString("u_value", value).apply();
        return this;
    }

    public b_2 u(boolean value) {
        prefs.edit().putBoolean("u_flag", value).apply();
        return this;
    }

    public b_2 Ua(String value) {
        prefs.edit().putString("Ua", value).apply();
        return this;
    }

    public String ub() {
        return prefs.getString("ub", null);
    }

    public String v() {
        return prefs.getString("v", null);
    }

    public b_2 v(String value) {
        prefs.edit().putString("v", value).apply();
        return this;
    }

    public b_2 v(boolean value) {
        prefs.edit().putBoolean("v_flag", value).apply();
        return this;
    }

    public b_2 Va(String value) {
        prefs.edit().putString("Va", value).apply();
        return this;
    }

    public b_2 va(String value) {
        prefs.edit().putString("va", value).apply();
        return this;
    }

    public String vb() {
        return prefs.getString("vb", null);
    }

    public boolean W() {
        return prefs.getBoolean("W_flag", false);
    }

    public String w() {
        return prefs.getString("w", null);
    }

    public b_2 w(String value) {
        prefs.edit().putString("w", value).apply();
        return this;
    }

    public b_2 Wa(String value) {
        prefs.edit().putString("Wa", value).apply();
        return this;
    }

    public String wa() {
        return prefs.getString("wa", null);
    }

    public String wb() {
        return prefs.getString("wb", null);
    }

    public String x() {
        return prefs.getString("x", null);
    }

    public b_2 x(String value) {
        prefs.edit().putString("x", value).apply();
        return this;
    }

    public b_2 Xa(String value) {
        prefs.edit().putString("Xa", value).apply();
        return this;
    }

    public String xa() {
        return prefs.getString("xa", null);
    }

    public String y() {
        return prefs.getString("y", null);
    }

    public b_2 y(String value) {
        prefs.edit().putString("y", value).apply();
        return this;
    }

    public String Ya() {
        return prefs.getString("Ya", null);
    }

    public b_2 Ya(String value) {
        prefs.edit().putString("Ya", value).apply();
        return this;
    }

    public String ya() {
        return prefs.getString("ya", null);
    }

    public boolean Z() {
        return prefs.getBoolean("Z_flag", false);
    }

    public b_2 Z(String value) {
        prefs.edit().putString("Z", value).apply();
        return this;
    }

    public String z() {
        return prefs.getString("z", null);
    }

    public b_2 z(String value) {
        prefs.edit().putString("z", value).apply();
        return this;
    }

    public String Za() {
        return prefs.getString("Za", null);
    }

    public String za() {
        return prefs.getString("za", null);
    }

    public String zb() {
        return prefs.getString("zb", null);
    }
}
