// Stands in for the chat SDK: the names its messages' metadata uses and the values the app
// tags chats with.
package com.beltabex.mobicomkit.uiwidgets;

public class k {
    public static final String A = "wed_chat_meta_a_upper";
    public static final String a = "wed_chat_meta_a";
    public static final String B = "wed_chat_meta_b";
    public static final String ba = "wed_chat_meta_ba";
    public static final String C = "wed_chat_meta_c";
    public static final String D = "wed_chat_meta_d";
    public static final String E = "wed_chat_meta_e_upper";
    public static final String e = "wed_chat_meta_e";
    public static final String F = "wed_chat_meta_f_upper";
    public static final String f = "wed_chat_meta_f";
    public static final String fa = "wed_chat_meta_fa";
    public static final String G = "wed_chat_meta_g_upper";
    public static final String g = "wed_chat_meta_g";
    public static final String ga = "wed_chat_meta_ga";
    public static final String H = "wed_chat_meta_h_upper";
    public static final String h = "wed_chat_meta_h";
    public static final String ha = "wed_chat_meta_ha";
    public static final String i = "wed_chat_meta_i";
    public static final String ia = "wed_chat_meta_ia";
    public static final String ja = "wed_chat_meta_ja";
    public static final String K = "wed_chat_meta_k_upper";
    public static final String k = "wed_chat_meta_k";
    public static final String ka = "wed_chat_meta_ka";
    public static final String L = "wed_chat_meta_l_upper";
    public static final String l = "wed_chat_meta_l";
    public static final String M = "wed_chat_meta_m_upper";
    public static final String m = "wed_chat_meta_m";
    public static final String N = "wed_chat_meta_n_upper";
    public static final String n = "wed_chat_meta_n";
    public static final String O = "wed_chat_meta_o_upper";
    public static final String o = "wed_chat_meta_o";
    public static final String P = "wed_chat_meta_p_upper";
    public static final String p = "wed_chat_meta_p";
    public static final String Q = "wed_chat_meta_q_upper";
    public static final String q = "wed_chat_meta_q";
    public static final String R = "wed_chat_meta_r_upper";
    public static final String r = "wed_chat_meta_r";
    public static final String ra = "wed_chat_meta_ra";
    public static final String S = "wed_chat_meta_s";
    public static final String sa = "wed_chat_meta_sa";
    public static final String T = "wed_chat_meta_t_upper";
    public static final String t = "wed_chat_meta_t";
    public static final String U = "wed_chat_meta_u_upper";
    public static final String u = "wed_chat_meta_u";
    public static final String V = "wed_chat_meta_v_upper";
    public static final String v = "wed_chat_meta_v";
    public static final String W = "wed_chat_meta_w_upper";
    public static final String w = "wed_chat_meta_w";
    public static final String X = "wed_chat_meta_x_upper";
    public static final String x = "wed_chat_meta_x";
    public static final String Y = "wed_chat_meta_y";
    public static final String Z = "wed_chat_meta_z";

    public static final String b = "profile_share";
    public static final String ca = "default_group";
    public static final String da = "match_group";
    public static final String J = "profile_share_chat";
    public static final String la = "adviser_group";
    public static final String ma = "match_group_chat";
    public static final String oa = "feedback";
    public static final String pa = "chat_request";
    public static final String qa = "found_match_offer";
}
