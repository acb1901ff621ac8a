/*
 * Gives names to 801 int constants so other code can refer to each string entry by identifier
 * instead of by raw number. The class holds only public static final int fields with literal
 * values, with no methods, no instance state and no call order to respect. Values start at
 * 2131820544 on the first field and rise by exactly one per declaration to 2131821344 on the last,
 * so every value is unique and declaration order is numeric order. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it, and those
 * classes keep the old number until they are recompiled.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so no instance is needed
 * to read a value. A field's position follows from its value: value minus 2131820544 gives the
 * zero-based index, so app_name at 2131820635 is index 91, the 92nd constant. The arithmetic also
 * runs forward: a field n declarations after another holds a value exactly n larger. Each field is
 * a constant expression of type int, so it can serve as a case label in a switch.
 */
public final class StringIds {
    /**
     * Lowest value in the class and the base of the one-step sequence. The field holds only an
     * int: no token text appears anywhere in this class, so reading it yields 2131820544 and
     * nothing more. The first thirteen fields, through YESTERDAY, begin with an upper-case letter
     * and come before every name that starts in lower case.
     */
    public static final int ACCOUNT_KIT_CLIENT_TOKEN = 2131820544;
    /**
     * Java identifiers are case-sensitive, so Add_Contacts and Add_caption are unrelated to the
     * later lower-case add family. Add_Contacts is 2131820545 while add is 2131820604, 59 apart.
     */
    public static final int Add_Contacts = 2131820545;
    public static final int Add_caption = 2131820546;
    public static final int Contact = 2131820547;
    /**
     * Delete_conversation (2131820548) and delete_conversation (2131820883) are two distinct
     * fields 335 apart. A reference that uses the wrong case still compiles and quietly reads the
     * other entry's id.
     */
    public static final int Delete_conversation = 2131820548;
    public static final int Group = 2131820549;
    /**
     * Invite here is 2131820550, while lower-case invite is 2131821002, 452 further on. The two
     * names never share a value.
     */
    public static final int Invite = 2131820550;
    /**
     * JUST_NOW (2131820551) and YESTERDAY (2131820556) are 5 apart only because the upper-case
     * names are grouped first. Lower-case today sits at 2131821277, 721 past YESTERDAY, so these
     * related labels do not form a contiguous run.
     */
    public static final int JUST_NOW = 2131820551;
    /**
     * Location (2131820552) differs from lower-case location (2131821020) by 468. It is also
     * distinct from al_location (2131820625) and current_location (2131820874).
     */
    public static final int Location = 2131820552;
    /**
     * Name is 2131820553 and lower-case name is 2131821063, 510 apart. display_name, user_name and
     * your_name are further separate fields, each with its own value.
     */
    public static final int Name = 2131820553;
    public static final int New_Attachment = 2131820554;
    /**
     * ScheduleText (2131820555) is separate from the lower-case run schedule,
     * scheduleDialogHeader, scheduledDateText and scheduledTimeText, which occupy 2131821198
     * through 2131821201.
     */
    public static final int ScheduleText = 2131820555;
    public static final int YESTERDAY = 2131820556;
    /**
     * The abc_ prefixed fields form one contiguous block of 39 declarations, from 2131820557 here
     * to abc_toolbar_collapse_description at 2131820595. The first value plus 38 gives the last.
     */
    public static final int abc_action_bar_home_description = 2131820557;
    public static final int abc_action_bar_up_description = 2131820558;
    public static final int abc_action_menu_overflow_description = 2131820559;
    public static final int abc_action_mode_done = 2131820560;
    public static final int abc_activity_chooser_view_see_all = 2131820561;
    public static final int abc_activitychooserview_choose_application = 2131820562;
    public static final int abc_capital_off = 2131820563;
    public static final int abc_capital_on = 2131820564;
    /**
     * The twelve abc_font_family_ fields run from 2131820565 to 2131820576. Within them, display_1
     * through display_4 are consecutive, so display_n equals 2131820568 plus n; for example
     * display_3 is 2131820571.
     */
    public static final int abc_font_family_body_1_material = 2131820565;
    public static final int abc_font_family_body_2_material = 2131820566;
    public static final int abc_font_family_button_material = 2131820567;
    public static final int abc_font_family_caption_material = 2131820568;
    public static final int abc_font_family_display_1_material = 2131820569;
    public static final int abc_font_family_display_2_material = 2131820570;
    public static final int abc_font_family_display_3_material = 2131820571;
    public static final int abc_font_family_display_4_material = 2131820572;
    public static final int abc_font_family_headline_material = 2131820573;
    public static final int abc_font_family_menu_material = 2131820574;
    public static final int abc_font_family_subhead_material = 2131820575;
    public static final int abc_font_family_title_material = 2131820576;
    /**
     * The nine abc_menu_*_shortcut_label fields occupy 2131820577 through 2131820585, ordered by
     * the word in the middle of the name (alt, ctrl, delete, enter, function, meta, shift, space,
     * sym). abc_prepend_shortcut_label follows at 2131820586.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820577;
    public static final int abc_menu_ctrl_shortcut_label = 2131820578;
    public static final int abc_menu_delete_shortcut_label = 2131820579;
    public static final int abc_menu_enter_shortcut_label = 2131820580;
    public static final int abc_menu_function_shortcut_label = 2131820581;
    public static final int abc_menu_meta_shortcut_label = 2131820582;
    public static final int abc_menu_shift_shortcut_label = 2131820583;
    public static final int abc_menu_space_shortcut_label = 2131820584;
    public static final int abc_menu_sym_shortcut_label = 2131820585;
    public static final int abc_prepend_shortcut_label = 2131820586;
    /**
     * abc_search_hint (2131820587) comes just before the five abc_searchview_description_ fields
     * at 2131820588 through 2131820592 (clear, query, search, submit, voice).
     */
    public static final int abc_search_hint = 2131820587;
    public static final int abc_searchview_description_clear = 2131820588;
    public static final int abc_searchview_description_query = 2131820589;
    public static final int abc_searchview_description_search = 2131820590;
    public static final int abc_searchview_description_submit = 2131820591;
    public static final int abc_searchview_description_voice = 2131820592;
    public static final int abc_shareactionprovider_share_with = 2131820593;
    public static final int abc_shareactionprovider_share_with_application = 2131820594;
    public static final int abc_toolbar_collapse_description = 2131820595;
    /**
     * First lower-case name after the abc_ block. Its value 2131820596 minus the base gives index
     * 52, and names from here follow a mostly alphabetical order.
     */
    public static final int about_me = 2131820596;
    public static final int accept = 2131820597;
    public static final int accepted = 2131820598;
    public static final int account_disconnection_message = 2131820599;
    public static final int action_settings = 2131820600;
    public static final int activity_contact_detail = 2131820601;
    public static final int activity_contacts_list = 2131820602;
    public static final int activity_contacts_title = 2131820603;
    /**
     * The add_ run spans 2131820604 to 2131820618. add_profile_photo (2131820614) and
     * addprofilephoto (2131820618) are different fields 4 apart, even though they differ only by
     * underscores.
     */
    public static final int add = 2131820604;
    public static final int add_caste = 2131820605;
    public static final int add_comment = 2131820606;
    public static final int add_credentials = 2131820607;
    public static final int add_member = 2131820608;
    public static final int add_more_people = 2131820609;
    public static final int add_more_wedvisers_for = 2131820610;
    public static final int add_occupation = 2131820611;
    public static final int add_photo = 2131820612;
    public static final int add_photo_popup = 2131820613;
    public static final int add_profile_photo = 2131820614;
    public static final int add_recent = 2131820615;
    public static final int add_valmelor = 2131820616;
    public static final int adding_channel_user = 2131820617;
    public static final int addprofilephoto = 2131820618;
    public static final int admin_text = 2131820619;
    public static final int age = 2131820620;
    /**
     * The nine al_ fields run from 2131820621 to 2131820629. al_location (2131820625) and
     * al_location_string (2131820626) are adjacent but distinct values.
     */
    public static final int al_audio = 2131820621;
    public static final int al_camera = 2131820622;
    public static final int al_contact = 2131820623;
    public static final int al_file = 2131820624;
    public static final int al_location = 2131820625;
    public static final int al_location_string = 2131820626;
    public static final int al_price = 2131820627;
    public static final int al_shareprofile = 2131820628;
    public static final int al_video = 2131820629;
    public static final int alert = 2131820630;
    public static final int alert_for_empty_message = 2131820631;
    public static final int alert_secure_contents = 2131820632;
    public static final int alphabet = 2131820633;
    public static final int android = 2131820634;
    /**
     * Index 91 in the sequence (2131820635 minus 2131820544), matching the worked example on the
     * class declaration.
     */
    public static final int app_name = 2131820635;
    public static final int appbar_scrolling_view_behavior = 2131820636;
    /**
     * The twenty beltabex_ fields occupy 2131820637 through 2131820656. They sit after
     * appbar_scrolling_view_behavior (2131820636) and before applozickey (2131820657), although by
     * spelling they would sort after applozickey. A listing sorted by name therefore does not
     * match numeric order at this point.
     */
    public static final int beltabex_Cropping_failed = 2131820637;
    public static final int beltabex_account_closed = 2131820638;
    public static final int beltabex_add_user_to_multiple_channel_error_info_in_logs = 2131820639;
    public static final int beltabex_audio_permission_missing = 2131820640;
    public static final int beltabex_channel_error_info_in_logs = 2131820641;
    public static final int beltabex_contacts_loading_error = 2131820642;
    public static final int beltabex_contacts_loading_info = 2131820643;
    public static final int beltabex_enter_group_name = 2131820644;
    public static final int beltabex_failed_to_load_contact = 2131820645;
    public static final int beltabex_free_version_not_allowed_on_release_build = 2131820646;
    public static final int beltabex_message_info = 2131820647;
    public static final int beltabex_message_info_no_network = 2131820648;
    public static final int beltabex_my_profile_option_info = 2131820649;
    public static final int beltabex_network_usage = 2131820650;
    public static final int beltabex_resending_attachment = 2131820651;
    public static final int beltabex_select_photo = 2131820652;
    public static final int beltabex_server_error = 2131820653;
    public static final int beltabex_userId_error_info_in_logs = 2131820654;
    public static final int beltabex_user_already_in_a_group = 2131820655;
    public static final int beltabex_user_profile_heading = 2131820656;
    /**
     * Holds only the int 2131820657. Like every other field, it carries no key text, only an
     * identifier.
     */
    public static final int applozickey = 2131820657;
    public static final int asProvided = 2131820658;
    public static final int ask_candidate_to_add_photo = 2131820659;
    public static final int attach_file = 2131820660;
    public static final int attach_price = 2131820661;
    public static final int attachment_retry = 2131820662;
    public static final int attachment_string = 2131820663;
    public static final int audio_message = 2131820664;
    public static final int audio_or_camera_permission_not_granted = 2131820665;
    public static final int audio_recording_send_text = 2131820666;
    public static final int audio_string = 2131820667;
    public static final int basic_details = 2131820668;
    public static final int basic_preference = 2131820669;
    public static final int block = 2131820670;
    /**
     * Names ending in _behavior appear at 2131820636, 2131820671, 2131820926, 2131820927 and
     * 2131820970. The class gives them no special type; they are plain ints like every other
     * field.
     */
    public static final int bottom_sheet_behavior = 2131820671;
    public static final int broadcast_creating_info = 2131820672;
    public static final int broadcast_delete_button = 2131820673;
    public static final int broadcast_exit_button = 2131820674;
    public static final int broadcast_string = 2131820675;
    /**
     * Names ending in _pref_key or _key still hold int ids here, never the key text itself. The
     * other _pref_key fields are delivery_report_pref_key (2131820889), received_sms_sync_pref_key
     * (2131821161) and sent_sms_sync_pref_key (2131821225).
     */
    public static final int call_history_display_within_messages_pref_key = 2131820676;
    public static final int call_permission = 2131820677;
    public static final int camera_audio_permission = 2131820678;
    public static final int camera_option = 2131820679;
    /**
     * cancel (2131820680) and cancel_text (2131820681) are adjacent but separate ids. Picking one
     * over the other changes which entry is referenced.
     */
    public static final int cancel = 2131820680;
    public static final int cancel_text = 2131820681;
    public static final int candidate = 2131820682;
    public static final int candidate_request_resend = 2131820683;
    public static final int caste = 2131820684;
    public static final int celebrity_photo = 2131820685;
    public static final int change_my_number = 2131820686;
    /**
     * The thirteen channel_ fields run from 2131820687 to 2131820699. channel_member_title
     * (2131820696) and channel_members_title (2131820697) differ by a single letter and by a
     * single id.
     */
    public static final int channel_add_alert = 2131820687;
    public static final int channel_create_title = 2131820688;
    public static final int channel_created_by = 2131820689;
    public static final int channel_delete_group_button = 2131820690;
    public static final int channel_deleting = 2131820691;
    public static final int channel_edit_alert = 2131820692;
    public static final int channel_exit = 2131820693;
    public static final int channel_exit_button = 2131820694;
    public static final int channel_member_exit = 2131820695;
    public static final int channel_member_title = 2131820696;
    public static final int channel_members_title = 2131820697;
    public static final int channel_name_empty = 2131820698;
    public static final int channel_update = 2131820699;
    public static final int character_counter_content_description = 2131820700;
    public static final int character_counter_pattern = 2131820701;
    /**
     * chat is 2131820702. The seven action names chat_copy through chat_share are 2131820703 to
     * 2131820709, the two chat_with_ names are 2131820710 and 2131820711, and chats ends the run
     * at 2131820712.
     */
    public static final int chat = 2131820702;
    public static final int chat_copy = 2131820703;
    public static final int chat_delete = 2131820704;
    public static final int chat_forward = 2131820705;
    public static final int chat_info = 2131820706;
    public static final int chat_reply = 2131820707;
    public static final int chat_resend = 2131820708;
    public static final int chat_share = 2131820709;
    public static final int chat_with_matches = 2131820710;
    public static final int chat_with_your_wedvisers = 2131820711;
    public static final int chats = 2131820712;
    public static final int checkboxfortermsandconditions = 2131820713;
    /**
     * com_crashlytics_android_build_id (2131820714) comes before the com_accountkit_ block
     * (2131820715 onward), although by spelling it would follow it. This is a second spot where
     * name order and numeric order disagree.
     */
    public static final int com_crashlytics_android_build_id = 2131820714;
    /**
     * The com_accountkit_ block is 82 fields, from 2131820715 to
     * com_accountkit_voice_call_code_entry_title at 2131820796. The block has no gaps, so the
     * first value plus 81 gives the last.
     */
    public static final int com_accountkit_account_verified = 2131820715;
    public static final int com_accountkit_button_begin = 2131820716;
    public static final int com_accountkit_button_cancel = 2131820717;
    public static final int com_accountkit_button_confirm = 2131820718;
    public static final int com_accountkit_button_continue = 2131820719;
    public static final int com_accountkit_button_edit = 2131820720;
    public static final int com_accountkit_button_log_in = 2131820721;
    public static final int com_accountkit_button_next = 2131820722;
    public static final int com_accountkit_button_ok = 2131820723;
    /**
     * resend_code_countdown (2131820724) and resend_code_in (2131820725) are separate ids. Neither
     * one is derived from the other.
     */
    public static final int com_accountkit_button_resend_code_countdown = 2131820724;
    public static final int com_accountkit_button_resend_code_in = 2131820725;
    public static final int com_accountkit_button_resend_sms = 2131820726;
    public static final int com_accountkit_button_resend_sms_code = 2131820727;
    public static final int com_accountkit_button_resend_whatsapp = 2131820728;
    public static final int com_accountkit_button_send = 2131820729;
    /**
     * Each send_code_in_ and send_code_through_ option has a matching _details field one higher:
     * call 2131820730/2131820731, fb 2131820733/2131820734, sms 2131820735/2131820736, whatsapp
     * 2131820737/2131820738. The field
     * com_accountkit_button_send_code_in_call_from_facebook_details at 2131820732 breaks the
     * pairing between call and fb.
     */
    public static final int com_accountkit_button_send_code_in_call = 2131820730;
    public static final int com_accountkit_button_send_code_in_call_details = 2131820731;
    public static final int com_accountkit_button_send_code_in_call_from_facebook_details = 2131820732;
    public static final int com_accountkit_button_send_code_in_fb = 2131820733;
    public static final int com_accountkit_button_send_code_in_fb_details = 2131820734;
    public static final int com_accountkit_button_send_code_in_sms = 2131820735;
    public static final int com_accountkit_button_send_code_in_sms_details = 2131820736;
    public static final int com_accountkit_button_send_code_in_whatsapp = 2131820737;
    public static final int com_accountkit_button_send_code_in_whatsapp_details = 2131820738;
    public static final int com_accountkit_button_send_code_through_fb = 2131820739;
    public static final int com_accountkit_button_send_code_through_fb_details = 2131820740;
    public static final int com_accountkit_button_start = 2131820741;
    public static final int com_accountkit_button_start_over = 2131820742;
    public static final int com_accountkit_button_submit = 2131820743;
    public static final int com_accountkit_button_use_sms = 2131820744;
    public static final int com_accountkit_button_use_whatsapp_icon = 2131820745;
    public static final int com_accountkit_check_email = 2131820746;
    public static final int com_accountkit_code_change_number = 2131820747;
    public static final int com_accountkit_code_phonenumber_and_change = 2131820748;
    public static final int com_accountkit_code_sent_to = 2131820749;
    public static final int com_accountkit_code_sent_to_verify = 2131820750;
    /**
     * Six agreement fields occupy 2131820751 through 2131820756. The class only supplies the six
     * ids and holds no rule for choosing among them.
     */
    public static final int com_accountkit_confirmation_code_agreement = 2131820751;
    public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy = 2131820752;
    public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_and_terms = 2131820753;
    public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_and_terms_instant_verification = 2131820754;
    public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_instant_verification = 2131820755;
    public static final int com_accountkit_confirmation_code_agreement_instant_verification = 2131820756;
    public static final int com_accountkit_confirmation_code_text = 2131820757;
    /**
     * com_accountkit_confirmation_code_title (2131820758) is distinct from
     * com_accountkit_verify_confirmation_code_title (2131820793) and its _colon variant
     * (2131820794).
     */
    public static final int com_accountkit_confirmation_code_title = 2131820758;
    public static final int com_accountkit_email_invalid = 2131820759;
    public static final int com_accountkit_email_loading_title = 2131820760;
    public static final int com_accountkit_email_login_retry_title = 2131820761;
    public static final int com_accountkit_email_login_text = 2131820762;
    public static final int com_accountkit_email_login_title = 2131820763;
    public static final int com_accountkit_email_not_received = 2131820764;
    public static final int com_accountkit_email_verify_title = 2131820765;
    public static final int com_accountkit_enter_code_sent_to = 2131820766;
    public static final int com_accountkit_error_title = 2131820767;
    public static final int com_accountkit_facebook_code_entry_title = 2131820768;
    public static final int com_accountkit_logging_in = 2131820769;
    public static final int com_accountkit_other_ways_to_get_code = 2131820770;
    public static final int com_accountkit_phone_error_title = 2131820771;
    public static final int com_accountkit_phone_loading_title = 2131820772;
    public static final int com_accountkit_phone_login_retry_title = 2131820773;
    public static final int com_accountkit_phone_login_text = 2131820774;
    public static final int com_accountkit_phone_login_title = 2131820775;
    public static final int com_accountkit_phone_sending_code_on_fb_title = 2131820776;
    public static final int com_accountkit_phone_update_title = 2131820777;
    public static final int com_accountkit_phone_whatsapp_login_text = 2131820778;
    public static final int com_accountkit_resend_check = 2131820779;
    public static final int com_accountkit_resend_check_enter_code = 2131820780;
    public static final int com_accountkit_resend_check_sms = 2131820781;
    public static final int com_accountkit_resend_check_whatsapp = 2131820782;
    public static final int com_accountkit_resend_email_text = 2131820783;
    public static final int com_accountkit_resend_switch_sms = 2131820784;
    public static final int com_accountkit_resend_switch_sms_detail = 2131820785;
    public static final int com_accountkit_resend_switch_whatsapp = 2131820786;
    public static final int com_accountkit_resend_switch_whatsapp_detail = 2131820787;
    public static final int com_accountkit_resend_title = 2131820788;
    public static final int com_accountkit_return_title = 2131820789;
    public static final int com_accountkit_sent_title = 2131820790;
    public static final int com_accountkit_success_title = 2131820791;
    public static final int com_accountkit_toolbar_title = 2131820792;
    public static final int com_accountkit_verify_confirmation_code_title = 2131820793;
    public static final int com_accountkit_verify_confirmation_code_title_colon = 2131820794;
    public static final int com_accountkit_verify_title = 2131820795;
    public static final int com_accountkit_voice_call_code_entry_title = 2131820796;
    /**
     * The com_facebook_ block is 23 fields, from 2131820797 to com_facebook_tooltip_default at
     * 2131820819.
     */
    public static final int com_facebook_device_auth_instructions = 2131820797;
    public static final int com_facebook_image_download_unknown_error = 2131820798;
    public static final int com_facebook_internet_permission_error_message = 2131820799;
    public static final int com_facebook_internet_permission_error_title = 2131820800;
    public static final int com_facebook_like_button_liked = 2131820801;
    public static final int com_facebook_like_button_not_liked = 2131820802;
    public static final int com_facebook_loading = 2131820803;
    public static final int com_facebook_loginview_cancel_action = 2131820804;
    public static final int com_facebook_loginview_log_in_button = 2131820805;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820806;
    public static final int com_facebook_loginview_log_in_button_long = 2131820807;
    public static final int com_facebook_loginview_log_out_action = 2131820808;
    public static final int com_facebook_loginview_log_out_button = 2131820809;
    public static final int com_facebook_loginview_logged_in_as = 2131820810;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820811;
    public static final int com_facebook_send_button_text = 2131820812;
    public static final int com_facebook_share_button_text = 2131820813;
    public static final int com_facebook_smart_device_instructions = 2131820814;
    public static final int com_facebook_smart_device_instructions_or = 2131820815;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820816;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820817;
    public static final int com_facebook_smart_login_confirmation_title = 2131820818;
    public static final int com_facebook_tooltip_default = 2131820819;
    /**
     * common_error (2131820820) sits between the com_facebook_ and common_google_play_services_
     * blocks, because "common_e" sorts before "common_g".
     */
    public static final int common_error = 2131820820;
    /**
     * Fifteen common_google_play_services_ fields run from 2131820821 to 2131820835. The enable,
     * install and update prefixes each have button, text and title at three consecutive ids, so
     * text is button plus 1 and title is button plus 2; for update that gives 2131820831,
     * 2131820832 and 2131820833.
     */
    public static final int common_google_play_services_enable_button = 2131820821;
    public static final int common_google_play_services_enable_text = 2131820822;
    public static final int common_google_play_services_enable_title = 2131820823;
    public static final int common_google_play_services_install_button = 2131820824;
    public static final int common_google_play_services_install_text = 2131820825;
    public static final int common_google_play_services_install_title = 2131820826;
    public static final int common_google_play_services_notification_channel_name = 2131820827;
    public static final int common_google_play_services_notification_ticker = 2131820828;
    public static final int common_google_play_services_unknown_issue = 2131820829;
    public static final int common_google_play_services_unsupported_text = 2131820830;
    public static final int common_google_play_services_update_button = 2131820831;
    public static final int common_google_play_services_update_text = 2131820832;
    public static final int common_google_play_services_update_title = 2131820833;
    public static final int common_google_play_services_updating_text = 2131820834;
    public static final int common_google_play_services_wear_update_text = 2131820835;
    /**
     * common_signin_button_text (2131820837) and common_signin_button_text_long (2131820838) are
     * two separate ids for the short and long variants.
     */
    public static final int common_open_on_phone = 2131820836;
    public static final int common_signin_button_text = 2131820837;
    public static final int common_signin_button_text_long = 2131820838;
    public static final int confirm = 2131820839;
    public static final int confirm_your_number = 2131820840;
    public static final int connect = 2131820841;
    public static final int contact_call_permossion = 2131820842;
    public static final int contact_customer_support = 2131820843;
    /**
     * contact_permission (2131820844) is followed by its _denied, _granted and _not_granted forms
     * at 2131820845, 2131820846 and 2131820847.
     */
    public static final int contact_permission = 2131820844;
    public static final int contact_permission_denied = 2131820845;
    public static final int contact_permission_granted = 2131820846;
    public static final int contact_permission_not_granted = 2131820847;
    public static final int contact_permission_text_invite_valmelor_page = 2131820848;
    public static final int contact_popup = 2131820849;
    public static final int contact_settings_permission = 2131820850;
    public static final int contact_string = 2131820851;
    public static final int contact_sync_in_progress = 2131820852;
    public static final int contactsListActivity = 2131820853;
    public static final int contacts_list_search_results_title = 2131820854;
    public static final int contacts_not_found = 2131820855;
    public static final int contatc_popup_candidate_text_in_name_page = 2131820856;
    public static final int conversation = 2131820857;
    public static final int conversation_options = 2131820858;
    public static final int conversations = 2131820859;
    public static final int copied_message = 2131820860;
    /**
     * countryCode (2131820861), country_code (2131820862) and country_code_list (2131820863) are
     * three adjacent, distinct fields. A reference to one never reads the others.
     */
    public static final int countryCode = 2131820861;
    public static final int country_code = 2131820862;
    public static final int country_code_list = 2131820863;
    public static final int create_groups_share_profiles_get_advice = 2131820864;
    public static final int created_at_time = 2131820865;
    /**
     * The eight crop_image_ fields occupy 2131820866 to 2131820873, including the rotate and flip
     * variants.
     */
    public static final int crop_image_activity_no_permissions = 2131820866;
    public static final int crop_image_activity_title = 2131820867;
    public static final int crop_image_menu_crop = 2131820868;
    public static final int crop_image_menu_flip = 2131820869;
    public static final int crop_image_menu_flip_horizontally = 2131820870;
    public static final int crop_image_menu_flip_vertically = 2131820871;
    public static final int crop_image_menu_rotate_left = 2131820872;
    public static final int crop_image_menu_rotate_right = 2131820873;
    public static final int current_location = 2131820874;
    public static final int customer_support_text = 2131820875;
    public static final int data_usage = 2131820876;
    public static final int date_of_birth = 2131820877;
    /**
     * defaultDate (2131820878) and defaultTime (2131820879) are adjacent ints. No date or time
     * value is stored here.
     */
    public static final int defaultDate = 2131820878;
    public static final int defaultTime = 2131820879;
    public static final int default_media_location_folder = 2131820880;
    /**
     * Holds the int 2131820881 only; the client id text named by the field is not present in this
     * class.
     */
    public static final int default_web_client_id = 2131820881;
    public static final int delete_channel_messages_and_channel_info = 2131820882;
    public static final int delete_conversation = 2131820883;
    public static final int delete_conversation_failed = 2131820884;
    public static final int delete_group = 2131820885;
    public static final int delete_thread_text = 2131820886;
    public static final int deleting_channel_user = 2131820887;
    public static final int delivered = 2131820888;
    public static final int delivery_report_pref_key = 2131820889;
    public static final int delivery_status = 2131820890;
    public static final int device_key_string = 2131820891;
    public static final int device_registration_id = 2131820892;
    public static final int dial = 2131820893;
    /**
     * The four dialog_ fields run from 2131820894 to 2131820897. Add and remove user appear at the
     * two ends.
     */
    public static final int dialog_add_group_user = 2131820894;
    public static final int dialog_delete_conversation_confir = 2131820895;
    public static final int dialog_delete_conversation_title = 2131820896;
    public static final int dialog_remove_group_user = 2131820897;
    public static final int display_name = 2131820898;
    /**
     * Marital-status names are spread by spelling rather than grouped: divorced 2131820899,
     * marriage_fixed 2131821034, married 2131821035, never_married 2131821066, widowed 2131821330.
     * Their numeric order carries no meaning beyond name order.
     */
    public static final int divorced = 2131820899;
    public static final int done = 2131820900;
    public static final int edit = 2131820901;
    public static final int edit_group_name = 2131820902;
    public static final int edit_partner_preference = 2131820903;
    public static final int education = 2131820904;
    public static final int education_and_profession = 2131820905;
    public static final int education_level = 2131820906;
    public static final int education_qualification = 2131820907;
    /**
     * Duration names are also spread by spelling: eight_Hours 2131820908, five_min 2131820943,
     * one_min 2131821094, ten_min 2131821271, two_min 2131821279. Comparing these ids therefore
     * says nothing about the durations themselves; for example, one_min is larger than five_min.
     */
    public static final int eight_Hours = 2131820908;
    public static final int email = 2131820909;
    public static final int email_verified = 2131820910;
    public static final int empty_conversations = 2131820911;
    public static final int enable_vibration_notification = 2131820912;
    public static final int enter_feedback = 2131820913;
    public static final int enter_is_send = 2131820914;
    public static final int enter_message_hint = 2131820915;
    public static final int enter_mt_message_hint = 2131820916;
    public static final int enter_otp_manually = 2131820917;
    public static final int enter_support_query_hint = 2131820918;
    public static final int enter_your_education = 2131820919;
    public static final int enter_your_mobile_number1 = 2131820920;
    public static final int error = 2131820921;
    public static final int exit_channel_message_info = 2131820922;
    public static final int exit_group = 2131820923;
    public static final int explore_partner_profiles = 2131820924;
    public static final int explore_search_hint = 2131820925;
    public static final int fab_transformation_scrim_behavior = 2131820926;
    public static final int fab_transformation_sheet_behavior = 2131820927;
    /**
     * facebook (2131820928) and facebook_app_id (2131820929) are separate ids. The second holds an
     * int, not an app id text.
     */
    public static final int facebook = 2131820928;
    public static final int facebook_app_id = 2131820929;
    public static final int failed_to_leave_group = 2131820930;
    public static final int failed_to_load_contact = 2131820931;
    public static final int family = 2131820932;
    public static final int family_details = 2131820933;
    public static final int family_number = 2131820934;
    public static final int fatherName = 2131820935;
    public static final int fcm_fallback_notification_channel_label = 2131820936;
    public static final int feedback = 2131820937;
    /**
     * female is 2131820938 and male is 2131821032, 94 apart. The two options are not adjacent
     * values.
     */
    public static final int female = 2131820938;
    public static final int file_does_not_exist = 2131820939;
    public static final int file_name_will_come_here_for_attachment = 2131820940;
    public static final int file_not_selected = 2131820941;
    /**
     * Configuration-style names such as firebase_database_url, gcm_defaultSenderId, the four
     * google_ fields (2131820952 to 2131820955) and project_id (2131821154) hold only int ids. No
     * URL, key or bucket text appears in the class.
     */
    public static final int firebase_database_url = 2131820942;
    public static final int five_min = 2131820943;
    public static final int found_a_match = 2131820944;
    public static final int gallery = 2131820945;
    public static final int gcm_defaultSenderId = 2131820946;
    /**
     * gcm_fallback_notification_channel_label (2131820947) and
     * fcm_fallback_notification_channel_label (2131820936) are distinct fields 11 apart.
     */
    public static final int gcm_fallback_notification_channel_label = 2131820947;
    public static final int gellery_selection = 2131820948;
    public static final int gender = 2131820949;
    public static final int get_started = 2131820950;
    public static final int go = 2131820951;
    public static final int google_api_key = 2131820952;
    public static final int google_app_id = 2131820953;
    public static final int google_crash_reporting_api_key = 2131820954;
    public static final int google_storage_bucket = 2131820955;
    public static final int graduate = 2131820956;
    /**
     * The nine group_ fields occupy 2131820957 to 2131820965. They are separate from the
     * upper-case Group at 2131820549.
     */
    public static final int groupType_info = 2131820957;
    public static final int group_creating_info = 2131820958;
    public static final int group_has_been_deleted_text = 2131820959;
    public static final int group_members_limit_exceeds = 2131820960;
    public static final int group_name_hint = 2131820961;
    public static final int group_name_info = 2131820962;
    public static final int group_not_exist = 2131820963;
    public static final int group_sms_freq_key = 2131820964;
    public static final int group_string = 2131820965;
    public static final int height = 2131820966;
    public static final int hello_blank_fragment = 2131820967;
    public static final int hello_i_m_valmelor = 2131820968;
    public static final int hello_world = 2131820969;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820970;
    public static final int high_school = 2131820971;
    public static final int hindu = 2131820972;
    public static final int hold_to_record_release_to_send = 2131820973;
    public static final int humanist_def = 2131820974;
    /**
     * Long identifiers are ordinary Java names. The field's length has no effect on its value,
     * which still follows the one-step sequence (here 2131820975).
     */
    public static final int hundreds_of_people_are_joining_valmelor_daily_we_will_notify_you_as_soon_as_new_matches_are_found = 2131820975;
    public static final int i_agree = 2131820976;
    public static final int i_found_my_partner_outside_valmelor = 2131820977;
    public static final int i_have_sent_you_a_code = 2131820978;
    public static final int i_want_to_merge_our_chat_group = 2131820979;
    public static final int ignore = 2131820980;
    public static final int in_case_you_are_facing_difficulties_in_uploading_your_photo_please_send_a_message_to_your_valmelor_assistant_and_we_will_help_you_complete_the_process = 2131820981;
    public static final int incoming_call = 2131820982;
    public static final int info_app_not_found_to_open_file = 2131820983;
    /**
     * info_attachment_max_allowed_file_size (2131820984) and its _exceeded form (2131820985) are
     * adjacent but separate. No size value is stored.
     */
    public static final int info_attachment_max_allowed_file_size = 2131820984;
    public static final int info_attachment_max_allowed_file_size_exceeded = 2131820985;
    public static final int info_broadcast_message = 2131820986;
    public static final int info_file_attachment_error = 2131820987;
    public static final int info_file_attachment_mime_type_not_supported = 2131820988;
    public static final int info_message_scheduled = 2131820989;
    public static final int info_message_sync = 2131820990;
    public static final int info_sample_contact_list = 2131820991;
    public static final int inite_candidate = 2131820992;
    public static final int inite_family_members_or_friends = 2131820993;
    public static final int inite_family_members_or_friends_for_share = 2131820994;
    public static final int instruction_go_back_to_recent_conversation_list = 2131820995;
    public static final int instruction_long_press_message = 2131820996;
    public static final int instruction_open_conversation_thread = 2131820997;
    public static final int internet_connection_for_group_name_info = 2131820998;
    public static final int internet_connection_not_available = 2131820999;
    public static final int internet_unavailable_please_check_your_network_settings_and_try_again = 2131821000;
    public static final int invalid_photo = 2131821001;
    public static final int invite = 2131821002;
    public static final int invite_candidate_aceesing_contact = 2131821003;
    public static final int invite_from_valmelor = 2131821004;
    public static final int invite_new_candidate = 2131821005;
    public static final int is_typing = 2131821006;
    /**
     * The four joda_time_android_ fields run from 2131821007 to 2131821010.
     */
    public static final int joda_time_android_date_time = 2131821007;
    public static final int joda_time_android_preposition_for_date = 2131821008;
    public static final int joda_time_android_preposition_for_time = 2131821009;
    public static final int joda_time_android_relative_time = 2131821010;
    public static final int just_a_few_step = 2131821011;
    public static final int kb45 = 2131821012;
    public static final int language = 2131821013;
    /**
     * The four last_*_sync_time fields occupy 2131821014 to 2131821017. They hold ids, not times.
     */
    public static final int last_inbox_sync_time = 2131821014;
    public static final int last_message_stat_sync_time = 2131821015;
    public static final int last_outbox_sync_time = 2131821016;
    public static final int last_sms_sync_time = 2131821017;
    public static final int launch_mobitexter_app = 2131821018;
    public static final int leave_channel = 2131821019;
    public static final int location = 2131821020;
    /**
     * The triad pattern holds here: location_permission 2131821021, _granted 2131821022,
     * _not_granted 2131821023. The same X, X+1, X+2 layout appears for read_sms_permission
     * (2131821158), record_audio (2131821162) and storage_permission (2131821255).
     */
    public static final int location_permission = 2131821021;
    public static final int location_permission_granted = 2131821022;
    public static final int location_permission_not_granted = 2131821023;
    public static final int location_sending_cancelled = 2131821024;
    public static final int location_service_settings = 2131821025;
    public static final int location_services_disabled_message = 2131821026;
    public static final int location_services_disabled_title = 2131821027;
    public static final int logout = 2131821028;
    public static final int looks_like_you_are_already_in_valmelor = 2131821029;
    public static final int make_admin_text_info = 2131821030;
    public static final int make_group_admin = 2131821031;
    public static final int male = 2131821032;
    public static final int marital_status = 2131821033;
    public static final int marriage_fixed = 2131821034;
    public static final int married = 2131821035;
    public static final int mb_10 = 2131821036;
    public static final int media_auto_download = 2131821037;
    public static final int menu_add_contact = 2131821038;
    public static final int menu_edit_contact = 2131821039;
    public static final int menu_search = 2131821040;
    public static final int message = 2131821041;
    public static final int messageOptions = 2131821042;
    public static final int message_option_string = 2131821043;
    public static final int message_text = 2131821044;
    public static final int messenger_send_button_text = 2131821045;
    public static final int missed = 2131821046;
    public static final int missing_information_tap_to_add = 2131821047;
    public static final int mobicom_max_attachment_warning = 2131821048;
    public static final int mobicom_select_attachment_text = 2131821049;
    public static final int mobiframework_title_device = 2131821050;
    public static final int mobiframework_title_group = 2131821051;
    public static final int mobile_number = 2131821052;
    public static final int mobitexter_contact_sync_key = 2131821053;
    public static final int more = 2131821054;
    public static final int more_backward = 2131821055;
    public static final int mother_tongue = 2131821056;
    public static final int mt = 2131821057;
    public static final int mtrl_chip_close_icon_content_description = 2131821058;
    public static final int mute_Group = 2131821059;
    public static final int mute_group_for = 2131821060;
    public static final int mute_user_for = 2131821061;
    public static final int my_idea_of_a_perfect_partner = 2131821062;
    /**
     * Lower-case name (2131821063) follows the upper-case Name at 2131820553. The two are never
     * interchangeable.
     */
    public static final int name = 2131821063;
    public static final int negetiveButtonText = 2131821064;
    public static final int network_error = 2131821065;
    public static final int never_married = 2131821066;
    public static final int new_broadcast_name_info = 2131821067;
    public static final int new_channel_name_hint = 2131821068;
    public static final int new_message = 2131821069;
    public static final int next = 2131821070;
    public static final int no_alerts_found = 2131821071;
    public static final int no_alerts_message = 2131821072;
    public static final int no_contact_selected = 2131821073;
    public static final int no_contacts = 2131821074;
    public static final int no_conversation = 2131821075;
    public static final int no_face = 2131821076;
    public static final int no_groups = 2131821077;
    public static final int no_matches_found = 2131821078;
    public static final int no_matches_ignored1 = 2131821079;
    public static final int no_matches_shortlisted1 = 2131821080;
    public static final int no_requests_message = 2131821081;
    public static final int no_requests_received = 2131821082;
    public static final int no_result_found = 2131821083;
    public static final int no_status = 2131821084;
    public static final int not_verified = 2131821085;
    public static final int notifications = 2131821086;
    public static final int occupation = 2131821087;
    public static final int off = 2131821088;
    /**
     * ok (2131821089), ok_alert (2131821090) and ok_text (2131821091) are three consecutive,
     * distinct ids.
     */
    public static final int ok = 2131821089;
    public static final int ok_alert = 2131821090;
    public static final int ok_text = 2131821091;
    public static final int on_app = 2131821092;
    public static final int on_matrimony = 2131821093;
    /**
     * one_min, one_week and one_year are adjacent at 2131821094 to 2131821096 only because of
     * spelling; they are not ordered by length of time relative to the other duration names.
     */
    public static final int one_min = 2131821094;
    public static final int one_week = 2131821095;
    public static final int one_year = 2131821096;
    public static final int online = 2131821097;
    public static final int outgoing_call = 2131821098;
    public static final int outside_app = 2131821099;
    public static final int parent_data = 2131821100;
    public static final int parents = 2131821101;
    public static final int participants = 2131821102;
    public static final int password_toggle_content_description = 2131821103;
    public static final int patch_available = 2131821104;
    /**
     * The four path_password_ fields occupy 2131821105 to 2131821108. They follow
     * password_toggle_content_description at 2131821103.
     */
    public static final int path_password_eye = 2131821105;
    public static final int path_password_eye_mask_strike_through = 2131821106;
    public static final int path_password_eye_mask_visible = 2131821107;
    public static final int path_password_strike_through = 2131821108;
    public static final int pg_professional = 2131821109;
    public static final int phone = 2131821110;
    /**
     * phone_call_permission and phone_camera_permission follow the triad layout (2131821111 to
     * 2131821113 and 2131821115 to 2131821117). For phone_state the base name at 2131821122 comes
     * two after its _granted form (2131821120), so the X, X+1, X+2 pattern does not hold there.
     */
    public static final int phone_call_permission = 2131821111;
    public static final int phone_call_permission_granted = 2131821112;
    public static final int phone_call_permission_not_granted = 2131821113;
    public static final int phone_camera_and_audio_permission_granted = 2131821114;
    public static final int phone_camera_permission = 2131821115;
    public static final int phone_camera_permission_granted = 2131821116;
    public static final int phone_camera_permission_not_granted = 2131821117;
    public static final int phone_number_key = 2131821118;
    public static final int phone_number_not_present = 2131821119;
    public static final int phone_state_permission_granted = 2131821120;
    public static final int phone_state_permission_not_granted = 2131821121;
    public static final int phone_state_permisssion = 2131821122;
    public static final int photo_requested = 2131821123;
    public static final int photo_string = 2131821124;
    public static final int pick_image_intent_chooser_title = 2131821125;
    public static final int please_complete_profile_verification = 2131821126;
    public static final int please_enter_it_below = 2131821127;
    public static final int please_enter_the_verification_code_sent_to_your_mobile = 2131821128;
    public static final int please_enter_your_old_mobile_number = 2131821129;
    public static final int please_provide_your_comments_and_suggestions = 2131821130;
    public static final int please_select_your_brother_from_contacts = 2131821131;
    public static final int please_wait_creating_group_of_two = 2131821132;
    public static final int please_wait_info = 2131821133;
    public static final int post_graduate = 2131821134;
    public static final int powered_by_beltabex = 2131821135;
    public static final int powered_by_beltabex_message = 2131821136;
    public static final int preferred_religion = 2131821137;
    public static final int presently_there_are_no_candidates_on_your_network_for_exploring_matches = 2131821138;
    public static final int price = 2131821139;
    public static final int privacy_policy = 2131821140;
    public static final int processing_please_wait = 2131821141;
    public static final int professional = 2131821142;
    public static final int profile = 2131821143;
    public static final int profile_contact = 2131821144;
    public static final int profile_contact_number = 2131821145;
    public static final int profile_details = 2131821146;
    /**
     * The _after_first_click variant (2131821147) precedes the _before_first_click variant
     * (2131821148), because the order follows spelling, not sequence of use.
     */
    public static final int profile_hidden_by_admin_btn_text_after_first_click = 2131821147;
    public static final int profile_hidden_by_admin_btn_text_before_first_click = 2131821148;
    public static final int profile_hidden_by_admin_message = 2131821149;
    public static final int profile_ignored = 2131821150;
    public static final int profile_pic_upload = 2131821151;
    public static final int profile_shortlisted = 2131821152;
    public static final int profile_status = 2131821153;
    public static final int project_id = 2131821154;
    public static final int push_notifications = 2131821155;
    public static final int quick_conversation_loading = 2131821156;
    public static final int read = 2131821157;
    public static final int read_sms_permission = 2131821158;
    public static final int read_sms_permission_granted = 2131821159;
    public static final int read_sms_permission_not_granted = 2131821160;
    public static final int received_sms_sync_pref_key = 2131821161;
    public static final int record_audio = 2131821162;
    public static final int record_audio_permission_granted = 2131821163;
    public static final int record_audio_permission_not_granted = 2131821164;
    public static final int refere_request_resend = 2131821165;
    public static final int refresh = 2131821166;
    public static final int relation = 2131821167;
    public static final int relatives_friends = 2131821168;
    public static final int religion = 2131821169;
    public static final int reminder_to_add_photo = 2131821170;
    public static final int remove = 2131821171;
    public static final int remove_from_ignore = 2131821172;
    public static final int remove_image = 2131821173;
    public static final int remove_member = 2131821174;
    /**
     * removed_from_ignored_list (2131821175) and removed_from_shortlist (2131821176) are adjacent.
     * Their counterparts profile_ignored (2131821150) and profile_shortlisted (2131821152) sit
     * elsewhere.
     */
    public static final int removed_from_ignored_list = 2131821175;
    public static final int removed_from_shortlist = 2131821176;
    public static final int removing_channel_user = 2131821177;
    public static final int report_this_profile = 2131821178;
    public static final int request_information = 2131821179;
    public static final int request_later = 2131821180;
    public static final int request_received = 2131821181;
    public static final int request_sent = 2131821182;
    public static final int request_to_add_photo_sent = 2131821183;
    public static final int research = 2131821184;
    public static final int resend = 2131821185;
    public static final int resend_code = 2131821186;
    public static final int reset = 2131821187;
    public static final int reset_filter = 2131821188;
    public static final int restricted_words_are_not_allowed = 2131821189;
    public static final int routes = 2131821190;
    public static final int rrrr = 2131821191;
    /**
     * rupee (2131821192) and rupee_symbol (2131821193) are two distinct fields.
     */
    public static final int rupee = 2131821192;
    public static final int rupee_symbol = 2131821193;
    public static final int safety_security = 2131821194;
    public static final int sales_manager = 2131821195;
    public static final int save = 2131821196;
    public static final int save_as_my_partner_preference = 2131821197;
    public static final int schedule = 2131821198;
    public static final int scheduleDialogHeader = 2131821199;
    public static final int scheduledDateText = 2131821200;
    public static final int scheduledTimeText = 2131821201;
    public static final int search = 2131821202;
    public static final int search_contact = 2131821203;
    public static final int search_hint = 2131821204;
    public static final int search_match_other = 2131821205;
    public static final int search_menu_title = 2131821206;
    public static final int search_not_found_for_messages = 2131821207;
    public static final int search_occupation = 2131821208;
    public static final int search_title = 2131821209;
    /**
     * The select_ fields and selectionRequestText run consecutively from 2131821210 to 2131821215.
     */
    public static final int select = 2131821210;
    public static final int select_at_least = 2131821211;
    public static final int select_date_of_birth = 2131821212;
    public static final int select_file = 2131821213;
    public static final int select_file_count_limit = 2131821214;
    public static final int selectionRequestText = 2131821215;
    public static final int self_destruct = 2131821216;
    /**
     * The eight send_ fields from send (2131821217) to send_your_current_location (2131821224) are
     * contiguous.
     */
    public static final int send = 2131821217;
    public static final int send_location = 2131821218;
    public static final int send_message = 2131821219;
    public static final int send_message_to = 2131821220;
    public static final int send_reminder = 2131821221;
    public static final int send_request_btn = 2131821222;
    public static final int send_text = 2131821223;
    public static final int send_your_current_location = 2131821224;
    public static final int sent_sms_sync_pref_key = 2131821225;
    public static final int set_partner_preferences = 2131821226;
    public static final int set_your_partner_preferences_to_get_accurate_matches = 2131821227;
    public static final int settings_permission = 2131821228;
    public static final int share = 2131821229;
    public static final int shareOptions = 2131821230;
    public static final int share_contact = 2131821231;
    public static final int share_image_feedback = 2131821232;
    public static final int share_profile = 2131821233;
    public static final int shortlist = 2131821234;
    public static final int shortlisted = 2131821235;
    public static final int show_me_matches = 2131821236;
    public static final int show_routes_contact_popup = 2131821237;
    public static final int sibling_data = 2131821238;
    public static final int siblings = 2131821239;
    /**
     * skip (2131821240), skip_btn (2131821241) and skip_network (2131821242) are three separate
     * ids.
     */
    public static final int skip = 2131821240;
    public static final int skip_btn = 2131821241;
    public static final int skip_network = 2131821242;
    public static final int slide_to_cancel = 2131821243;
    public static final int sms = 2131821244;
    public static final int snap_text = 2131821245;
    public static final int sort_contacts_by_lastSeenAt = 2131821246;
    public static final int sort_contacts_by_recent_chats = 2131821247;
    public static final int start_New = 2131821248;
    public static final int start_contacting_profiles = 2131821249;
    public static final int start_text = 2131821250;
    public static final int status = 2131821251;
    public static final int status_bar_notification_info_overflow = 2131821252;
    public static final int stop = 2131821253;
    public static final int stop_service = 2131821254;
    /**
     * storage_permission follows the triad layout (2131821255 to 2131821257), and
     * storage_permission_popup extends the run to 2131821258.
     */
    public static final int storage_permission = 2131821255;
    public static final int storage_permission_granted = 2131821256;
    public static final int storage_permission_not_granted = 2131821257;
    public static final int storage_permission_popup = 2131821258;
    public static final int strGender = 2131821259;
    public static final int strNice = 2131821260;
    public static final int submit = 2131821261;
    public static final int subtitle_last_seen_at_time = 2131821262;
    public static final int success = 2131821263;
    public static final int sync_messages_from_server = 2131821264;
    public static final int sync_older_messages = 2131821265;
    /**
     * take_a_photo (2131821266) and take_photo (2131821267) are adjacent but distinct. A reference
     * to one does not reach the other.
     */
    public static final int take_a_photo = 2131821266;
    public static final int take_photo = 2131821267;
    public static final int tap_on_mic_button_to_record_audio = 2131821268;
    public static final int tell_a_friend_link_text = 2131821269;
    public static final int tell_cast = 2131821270;
    public static final int ten_min = 2131821271;
    public static final int terms_of_service_text = 2131821272;
    public static final int testTime = 2131821273;
    public static final int thanks_feedback = 2131821274;
    public static final int this_makes_it_easier_for_you_to_recover_your_account_and_familyfriends_to_nfind_you_on_valmelor = 2131821275;
    public static final int title_activity_mobi_com = 2131821276;
    public static final int today = 2131821277;
    public static final int trying_to_detect_it_automatically = 2131821278;
    public static final int two_min = 2131821279;
    public static final int unable_share_message = 2131821280;
    public static final int unable_to_fetch_location = 2131821281;
    public static final int unable_to_play_requested_audio_file = 2131821282;
    public static final int unblock = 2131821283;
    public static final int unmute_Group = 2131821284;
    public static final int upadte_profile_info = 2131821285;
    public static final int update_channel_title_name = 2131821286;
    public static final int update_push_registration = 2131821287;
    public static final int upload_horoscope_or_credentials = 2131821288;
    public static final int upload_later = 2131821289;
    public static final int upload_photo = 2131821290;
    public static final int uploaded_photo_invalid = 2131821291;
    /**
     * The user_ fields span 2131821292 to 2131821304. user_block and user_block_info are adjacent,
     * as are user_un_block (2131821303) and user_un_block_info (2131821304).
     */
    public static final int user_block = 2131821292;
    public static final int user_block_info = 2131821293;
    public static final int user_has_been_deleted_text = 2131821294;
    public static final int user_is_already_exists = 2131821295;
    public static final int user_is_blocked = 2131821296;
    public static final int user_key_string = 2131821297;
    public static final int user_logout_info = 2131821298;
    public static final int user_name = 2131821299;
    public static final int user_name_info = 2131821300;
    public static final int user_not_in_this_group_text = 2131821301;
    public static final int user_online = 2131821302;
    public static final int user_un_block = 2131821303;
    public static final int user_un_block_info = 2131821304;
    public static final int verification_send_sms_itself = 2131821305;
    public static final int verification_success = 2131821306;
    public static final int verified = 2131821307;
    public static final int verify_contact_number = 2131821308;
    public static final int verify_phone_number_notify_message = 2131821309;
    public static final int video_message = 2131821310;
    public static final int video_string = 2131821311;
    public static final int view_matching_profiles = 2131821312;
    public static final int view_notifications = 2131821313;
    public static final int view_option_string = 2131821314;
    public static final int view_photo = 2131821315;
    public static final int view_profile = 2131821316;
    public static final int waiting_for_current_location = 2131821317;
    public static final int walkthrough_screens = 2131821318;
    public static final int walkthrough_text = 2131821319;
    public static final int we_are_listening = 2131821320;
    public static final int wearable_action_label = 2131821321;
    public static final int wearable_action_title = 2131821322;
    public static final int webhook_enable_key = 2131821323;
    /**
     * valmelor_com (2131821324) and valmelor_requeset_resend (2131821325) sit between
     * webhook_enable_key and welcome_message, although by spelling they would come before both.
     * This is another place where name order and numeric order disagree.
     */
    public static final int valmelor_com = 2131821324;
    public static final int valmelor_requeset_resend = 2131821325;
    public static final int welcome_message = 2131821326;
    public static final int welcome_message_invitation = 2131821327;
    /**
     * when_on_cellular_network (2131821328) and when_on_wifi (2131821329) are consecutive ids.
     */
    public static final int when_on_cellular_network = 2131821328;
    public static final int when_on_wifi = 2131821329;
    public static final int widowed = 2131821330;
    public static final int would_you_like_to_restore_your_connection = 2131821331;
    public static final int yes_alert = 2131821332;
    public static final int you_are_a = 2131821333;
    public static final int you_are_here_to_find_the_perfect = 2131821334;
    public static final int you_are_lookin_for_a_bride = 2131821335;
    public static final int you_dont_have_any_network_access_info = 2131821336;
    public static final int you_have_successfully_unlocked_gift_worth = 2131821337;
    public static final int you_need_network_access_for_block_or_unblock = 2131821338;
    public static final int you_need_network_access_for_delete = 2131821339;
    public static final int you_string = 2131821340;
    public static final int your_name = 2131821341;
    /**
     * The three zero_ fields end the class. zero_groups_on_app holds 2131821344, the largest
     * value; minus the base that gives 800, which matches 801 fields with no gaps or repeats.
     */
    public static final int zero_friends_on_app = 2131821342;
    public static final int zero_friends_on_phone = 2131821343;
    public static final int zero_groups_on_app = 2131821344;
}
