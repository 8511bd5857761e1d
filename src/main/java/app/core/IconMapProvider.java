/*
 * Builds one map from Android drawable resource ids, in which nearly every entry pairs a plain
 * drawable with the drawable of the same name plus a `_wds` suffix. The single method, invoke,
 * fills a 914-slot array of Pair2 values and turns it into a map with MapUtils.toMap. It then
 * fills a second, 106-slot array, turns that into a map with MapUtils.toPairMap, merges it into
 * the first with putAll and returns the result. The class keeps no state besides the shared
 * INSTANCE, so each call rebuilds both arrays and reruns both conversions. Because the merge runs
 * last, a key the second batch shares with the first ends up with the second batch's value.
 */
package app.core;

import com.lanvedor.w4y.R;

import java.util.AbstractMap;

/**
 * The only field is the static INSTANCE, and invoke reads nothing but R.drawable constants, so
 * every instance and every call yields a map with the same contents. A change to the icon list
 * therefore means editing the array literals in invoke; there is no registration path at run time.
 */
public final class IconMapProvider extends LambdaBase implements Callback3 {
    /**
     * Shared instance created when the class is initialized. invoke keeps nothing between calls,
     * and each call works on arrays it allocates itself, so callers on different threads share no
     * data through this object.
     */
    public static final IconMapProvider INSTANCE = new IconMapProvider();

    /**
     * Public, so code can create further instances besides INSTANCE. They behave exactly like
     * INSTANCE, because nothing in the class differs from one instance to another.
     */
    public IconMapProvider() {
        // Passes 0 up to LambdaBase. No other setup follows, because this class declares no
        // instance fields that would need initializing.
        super(0);
    }

    /**
     * Takes no arguments and returns the merged map typed only as Object, so a caller has to cast
     * it to a Map before reading entries. Each call creates 1020 Pair2 values (914 plus 106) and
     * then converts them. A caller that needs the map repeatedly should keep the returned object
     * rather than call invoke again.
     */
    @Override
    public Object invoke() {
        // The length must equal the number of filled slots. The assignments below run without gaps
        // from index 0 to index 913, which is 914 slots. Adding an icon means raising this size to
        // 915 and writing index 914. Writing an index at or past the length throws
        // ArrayIndexOutOfBoundsException. Raising the size without a matching assignment leaves a
        // null slot, and that null is handed to MapUtils.toMap.
        Pair2[] pairs = new Pair2[914];
        // Every Pair2.of call in this method takes the plain drawable id first and its `_wds` id
        // second. Keep that order in new entries: toMap builds every entry from the pairs the same
        // way, so swapping the two arguments of one call would make that entry point the opposite
        // way from all the others.
        pairs[0] = Pair2.of(R.drawable.ic_action_keypad, R.drawable.ic_action_keypad_wds);
        pairs[1] = Pair2.of(R.drawable.ic_action_search, R.drawable.ic_action_search_wds);
        pairs[2] = Pair2.of(R.drawable.ic_action_dialpad, R.drawable.ic_action_dialpad_wds);
        // The back-arrow variants at indices 3, 35, 37, 38, 42, 45 and 51 (rtl, teal, gray and
        // shadow) are separate resources, each with its own `_wds` partner. The map holds only the
        // ids listed here, so a new variant gets no entry until a pair is added for it.
        pairs[3] = Pair2.of(R.drawable.ic_back, R.drawable.ic_back_wds);
        pairs[4] = Pair2.of(R.drawable.ib_emoji, R.drawable.ib_emoji_wds);
        pairs[5] = Pair2.of(R.drawable.ic_business_directory, R.drawable.ic_business_directory_wds);
        pairs[6] = Pair2.of(R.drawable.vec_expand_circle_down, R.drawable.vec_expand_circle_down_wds);
        pairs[7] = Pair2.of(R.drawable.vec_ic_check_circle_24dp, R.drawable.vec_ic_check_circle_24dp_wds);
        pairs[8] = Pair2.of(R.drawable.vec_ic_gallery, R.drawable.vec_ic_gallery_wds);
        pairs[9] = Pair2.of(R.drawable.vec_ic_info_white_24dp, R.drawable.vec_ic_info_white_24dp_wds);
        pairs[10] = Pair2.of(R.drawable.vec_ic_warning, R.drawable.vec_ic_warning_wds);
        // These ids are held in Integer locals so the same objects can go into more than one pair.
        // chatUnfilledWds is used again at index 20, there in the first position.
        Integer chatUnfilled = R.drawable.vec_ic_chat_unfilled;
        Integer chatUnfilledWds = R.drawable.vec_ic_chat_unfilled_wds;
        // ofBoxed receives the two ids as Integer objects instead of int literals. The argument
        // order is the same as in the Pair2.of calls around it: plain id first, `_wds` id second.
        pairs[11] = Pair2.ofBoxed(chatUnfilled, chatUnfilledWds);
        pairs[12] = Pair2.of(R.drawable.vec_ic_action_videocall_plus, R.drawable.vec_ic_action_videocall_plus_wds);
        pairs[13] = Pair2.of(R.drawable.vec_ic_call_link, R.drawable.vec_ic_call_link_wds);
        pairs[14] = Pair2.of(R.drawable.ic_add_to_status, R.drawable.ic_add_to_status_wds);
        pairs[15] = Pair2.of(R.drawable.vec_ic_report_to_admin, R.drawable.vec_ic_report_to_admin_wds);
        pairs[16] = Pair2.of(R.drawable.vec_ic_pin_in_chat, R.drawable.vec_ic_pin_in_chat_wds);
        pairs[17] = Pair2.of(R.drawable.vec_chevron_pill, R.drawable.vec_chevron_pill_wds);
        pairs[18] = Pair2.of(R.drawable.vec_ic_search_24dp, R.drawable.vec_ic_search_24dp_wds);
        pairs[19] = Pair2.of(R.drawable.vec_label_icon, R.drawable.vec_label_icon_wds);
        // One of only two places (the other is index 660) where a `_wds` id comes first and a
        // different plain drawable second. Trace: index 11 pairs vec_ic_chat_unfilled with
        // vec_ic_chat_unfilled_wds, and this slot pairs vec_ic_chat_unfilled_wds with
        // vec_ic_chat_filled. The first elements of 11 and 20 differ, and so do the second
        // elements. So whichever element toMap keys on, these two entries do not overwrite each
        // other.
        pairs[20] = Pair2.ofBoxedFirst(chatUnfilledWds, R.drawable.vec_ic_chat_filled);
        pairs[21] = Pair2.of(R.drawable.vec_ic_arrow_right, R.drawable.vec_ic_arrow_right_wds);
        pairs[22] = Pair2.of(R.drawable.vec_ic_error_24dp, R.drawable.vec_ic_error_24dp_wds);
        pairs[23] = Pair2.of(R.drawable.vec_ic_feedback, R.drawable.vec_ic_feedback_wds);
        pairs[24] = Pair2.of(R.drawable.vec_ic_sloped_link, R.drawable.vec_ic_sloped_link_wds);
        pairs[25] = Pair2.of(R.drawable.vec_ic_more, R.drawable.vec_ic_more_wds);
        pairs[26] = Pair2.of(R.drawable.vec_ic_secure_lock, R.drawable.vec_ic_secure_lock_wds);
        pairs[27] = Pair2.of(R.drawable.vec_ic_community, R.drawable.vec_ic_community_wds);
        pairs[28] = Pair2.of(R.drawable.vec_ic_shield, R.drawable.vec_ic_shield_wds);
        pairs[29] = Pair2.of(R.drawable.vec_ic_schedule_24dp, R.drawable.vec_ic_schedule_24dp_wds);
        pairs[30] = Pair2.of(R.drawable.vec_ic_baseline_payment_24, R.drawable.vec_ic_baseline_payment_24_wds);
        pairs[31] = Pair2.of(R.drawable.msg_status_failed, R.drawable.msg_status_failed_wds);
        pairs[32] = Pair2.of(R.drawable.ic_security_balloon, R.drawable.ic_security_balloon_wds);
        pairs[33] = Pair2.of(R.drawable.ic_pip_facebook, R.drawable.ic_pip_facebook_wds);
        pairs[34] = Pair2.of(R.drawable.ic_action_new_call, R.drawable.ic_action_new_call_wds);
        pairs[35] = Pair2.of(R.drawable.ic_back_teal_rtl, R.drawable.ic_back_teal_rtl_wds);
        pairs[36] = Pair2.of(R.drawable.ic_business, R.drawable.ic_business_wds);
        pairs[37] = Pair2.of(R.drawable.ic_back_rtl, R.drawable.ic_back_rtl_wds);
        pairs[38] = Pair2.of(R.drawable.ic_back_gray, R.drawable.ic_back_gray_wds);
        pairs[39] = Pair2.of(R.drawable.ic_announcements, R.drawable.ic_announcements_wds);
        pairs[40] = Pair2.of(R.drawable.mark_video, R.drawable.mark_video_wds);
        pairs[41] = Pair2.of(R.drawable.ic_action_compose, R.drawable.ic_action_compose_wds);
        pairs[42] = Pair2.of(R.drawable.ic_back_teal, R.drawable.ic_back_teal_wds);
        pairs[43] = Pair2.of(R.drawable.ic_action_add_person, R.drawable.ic_action_add_person_wds);
        pairs[44] = Pair2.of(R.drawable.ic_trash_draft_preview, R.drawable.ic_trash_draft_preview_wds);
        pairs[45] = Pair2.of(R.drawable.ic_back_gray_rtl, R.drawable.ic_back_gray_rtl_wds);
        pairs[46] = Pair2.of(R.drawable.ic_action_refresh, R.drawable.ic_action_refresh_wds);
        pairs[47] = Pair2.of(R.drawable.countrypicker_checkmark, R.drawable.countrypicker_checkmark_wds);
        pairs[48] = Pair2.of(R.drawable.ic_action_navigate, R.drawable.ic_action_navigate_wds);
        pairs[49] = Pair2.of(R.drawable.ic_action_edit, R.drawable.ic_action_edit_wds);
        pairs[50] = Pair2.of(R.drawable.ic_action_search_teal, R.drawable.ic_action_search_teal_wds);
        pairs[51] = Pair2.of(R.drawable.ic_back_shadow, R.drawable.ic_back_shadow_wds);
        pairs[52] = Pair2.of(R.drawable.privacy_checkup_lock_person, R.drawable.privacy_checkup_lock_person_wds);
        pairs[53] = Pair2.of(R.drawable.ic_emoji_nature, R.drawable.ic_emoji_nature_wds);
        pairs[54] = Pair2.of(R.drawable.plus, R.drawable.plus_wds);
        pairs[55] = Pair2.of(R.drawable.ic_chevron_down, R.drawable.ic_chevron_down_wds);
        pairs[56] = Pair2.of(R.drawable.ic_action_info, R.drawable.ic_action_info_wds);
        pairs[57] = Pair2.of(R.drawable.ic_contacts_storage_usage, R.drawable.ic_contacts_storage_usage_wds);
        pairs[58] = Pair2.of(R.drawable.ic_emoji_activity, R.drawable.ic_emoji_activity_wds);
        pairs[59] = Pair2.of(R.drawable.chevron_right, R.drawable.chevron_right_wds);
        pairs[60] = Pair2.of(R.drawable.ic_reg_sms_normal, R.drawable.ic_reg_sms_normal_wds);
        pairs[61] = Pair2.of(R.drawable.ic_settings_secure, R.drawable.ic_settings_secure_wds);
        pairs[62] = Pair2.of(R.drawable.ic_stickers_recents, R.drawable.ic_stickers_recents_wds);
        pairs[63] = Pair2.of(R.drawable.ic_cam_back, R.drawable.ic_cam_back_wds);
        pairs[64] = Pair2.of(R.drawable.ic_business_hours, R.drawable.ic_business_hours_wds);
        pairs[65] = Pair2.of(R.drawable.ic_new_status_tip, R.drawable.ic_new_status_tip_wds);
        pairs[66] = Pair2.of(R.drawable.ic_business_description, R.drawable.ic_business_description_wds);
        pairs[67] = Pair2.of(R.drawable.ic_close, R.drawable.ic_close_wds);
        pairs[68] = Pair2.of(R.drawable.ic_check_circle, R.drawable.ic_check_circle_wds);
        pairs[69] = Pair2.of(R.drawable.ic_emoji_symbols, R.drawable.ic_emoji_symbols_wds);
        pairs[70] = Pair2.of(R.drawable.ic_business_labels, R.drawable.ic_business_labels_wds);
        pairs[71] = Pair2.of(R.drawable.ic_emoji_people, R.drawable.ic_emoji_people_wds);
        pairs[72] = Pair2.of(R.drawable.ic_stop, R.drawable.ic_stop_wds);
        pairs[73] = Pair2.of(R.drawable.ic_pause_draft_preview, R.drawable.ic_pause_draft_preview_wds);
        pairs[74] = Pair2.of(R.drawable.ic_history, R.drawable.ic_history_wds);
        pairs[75] = Pair2.of(R.drawable.ic_action_view_shop, R.drawable.ic_action_view_shop_wds);
        pairs[76] = Pair2.of(R.drawable.ic_manage_groups, R.drawable.ic_manage_groups_wds);
        pairs[77] = Pair2.of(R.drawable.ic_settings_privacy, R.drawable.ic_settings_privacy_wds);
        pairs[78] = Pair2.of(R.drawable.ic_spam_report, R.drawable.ic_spam_report_wds);
        pairs[79] = Pair2.of(R.drawable.ic_settings_help, R.drawable.ic_settings_help_wds);
        pairs[80] = Pair2.of(R.drawable.ic_business_email, R.drawable.ic_business_email_wds);
        pairs[81] = Pair2.of(R.drawable.ic_exit_group, R.drawable.ic_exit_group_wds);
        pairs[82] = Pair2.of(R.drawable.ic_key_delete, R.drawable.ic_key_delete_wds);
        pairs[83] = Pair2.of(R.drawable.ic_resume_draft_preview, R.drawable.ic_resume_draft_preview_wds);
        pairs[84] = Pair2.of(R.drawable.msg_status_sticker, R.drawable.msg_status_sticker_wds);
        pairs[85] = Pair2.of(R.drawable.ic_scan_qr, R.drawable.ic_scan_qr_wds);
        pairs[86] = Pair2.of(R.drawable.avatar_status, R.drawable.avatar_status_wds);
        pairs[87] = Pair2.of(R.drawable.ib_keyboard, R.drawable.ib_keyboard_wds);
        pairs[88] = Pair2.of(R.drawable.ic_emoji_travel, R.drawable.ic_emoji_travel_wds);
        pairs[89] = Pair2.of(R.drawable.ic_search_normal, R.drawable.ic_search_normal_wds);
        pairs[90] = Pair2.of(R.drawable.msg_status_shop, R.drawable.msg_status_shop_wds);
        pairs[91] = Pair2.of(R.drawable.ic_backup_cancel, R.drawable.ic_backup_cancel_wds);
        pairs[92] = Pair2.of(R.drawable.ic_hide, R.drawable.ic_hide_wds);
        pairs[93] = Pair2.of(R.drawable.ic_spam_block, R.drawable.ic_spam_block_wds);
        pairs[94] = Pair2.of(R.drawable.ic_fab_check, R.drawable.ic_fab_check_wds);
        pairs[95] = Pair2.of(R.drawable.ic_action_new_group, R.drawable.ic_action_new_group_wds);
        pairs[96] = Pair2.of(R.drawable.ic_settings_security, R.drawable.ic_settings_security_wds);
        pairs[97] = Pair2.of(R.drawable.gallery_audio_item, R.drawable.gallery_audio_item_wds);
        pairs[98] = Pair2.of(R.drawable.ic_dim, R.drawable.ic_dim_wds);
        pairs[99] = Pair2.of(R.drawable.ic_done, R.drawable.ic_done_wds);
        pairs[100] = Pair2.of(R.drawable.ic_action_select_all, R.drawable.ic_action_select_all_wds);
        pairs[101] = Pair2.of(R.drawable.ic_settings_contacts, R.drawable.ic_settings_contacts_wds);
        pairs[102] = Pair2.of(R.drawable.ic_settings_delete, R.drawable.ic_settings_delete_wds);
        pairs[103] = Pair2.of(R.drawable.ib_attach, R.drawable.ib_attach_wds);
        pairs[104] = Pair2.of(R.drawable.ic_warning, R.drawable.ic_warning_wds);
        pairs[105] = Pair2.of(R.drawable.ic_business_category, R.drawable.ic_business_category_wds);
        pairs[106] = Pair2.of(R.drawable.ic_more_horiz, R.drawable.ic_more_horiz_wds);
        pairs[107] = Pair2.of(R.drawable.ic_invite_link, R.drawable.ic_invite_link_wds);
        pairs[108] = Pair2.of(R.drawable.photo_check, R.drawable.photo_check_wds);
        pairs[109] = Pair2.of(R.drawable.ic_profile_x, R.drawable.ic_profile_x_wds);
        pairs[110] = Pair2.of(R.drawable.ic_emoji_objects, R.drawable.ic_emoji_objects_wds);
        pairs[111] = Pair2.of(R.drawable.ic_settings_chats, R.drawable.ic_settings_chats_wds);
        pairs[112] = Pair2.of(R.drawable.ic_emoji_flags, R.drawable.ic_emoji_flags_wds);
        pairs[113] = Pair2.of(R.drawable.ic_emoji_food, R.drawable.ic_emoji_food_wds);
        // ic_cam_close here and ic_close_camera at index 218 have similar names but are separate
        // resources with separate `_wds` partners. Both need their own slot, because a lookup by
        // one id never finds the other's entry.
        pairs[114] = Pair2.of(R.drawable.ic_cam_close, R.drawable.ic_cam_close_wds);
        pairs[115] = Pair2.of(R.drawable.ic_fab_next, R.drawable.ic_fab_next_wds);
        pairs[116] = Pair2.of(R.drawable.ic_doublelock_green, R.drawable.ic_doublelock_green_wds);
        pairs[117] = Pair2.of(R.drawable.vec_ic_pending_participants, R.drawable.vec_ic_pending_participants_wds);
        pairs[118] = Pair2.of(R.drawable.vec_ic_nav_search, R.drawable.vec_ic_nav_search_wds);
        pairs[119] = Pair2.of(R.drawable.vec_ic_search_clear, R.drawable.vec_ic_search_clear_wds);
        pairs[120] = Pair2.of(R.drawable.vec_ic_banner_default, R.drawable.vec_ic_banner_default_wds);
        pairs[121] = Pair2.of(R.drawable.vec_ic_schedule_call_24dp, R.drawable.vec_ic_schedule_call_24dp_wds);
        pairs[122] = Pair2.of(R.drawable.vec_ic_close, R.drawable.vec_ic_close_wds);
        pairs[123] = Pair2.of(R.drawable.vec_ic_action_voicechat, R.drawable.vec_ic_action_voicechat_wds);
        pairs[124] = Pair2.of(R.drawable.vec_ic_banner_warning, R.drawable.vec_ic_banner_warning_wds);
        pairs[125] = Pair2.of(R.drawable.ic_checkmark_selected, R.drawable.ic_checkmark_selected_wds);
        pairs[126] = Pair2.of(R.drawable.ic_action_add, R.drawable.ic_action_add_wds);
        pairs[127] = Pair2.of(R.drawable.ic_camera, R.drawable.ic_camera_wds);
        pairs[128] = Pair2.of(R.drawable.ic_action_videocall, R.drawable.ic_action_videocall_wds);
        pairs[129] = Pair2.of(R.drawable.ic_group_ephemeral_v2, R.drawable.ic_group_ephemeral_v2_wds);
        pairs[130] = Pair2.of(R.drawable.ic_action_call, R.drawable.ic_action_call_wds);
        pairs[131] = Pair2.of(R.drawable.ic_views, R.drawable.ic_views_wds);
        pairs[132] = Pair2.of(R.drawable.vec_ic_settings_currency_inr, R.drawable.vec_ic_settings_currency_inr_wds);
        pairs[133] = Pair2.of(R.drawable.ic_order_receipt, R.drawable.ic_order_receipt_wds);
        pairs[134] = Pair2.of(R.drawable.ic_gift_reward, R.drawable.ic_gift_reward_wds);
        pairs[135] = Pair2.of(R.drawable.ic_partner_dashboard_link, R.drawable.ic_partner_dashboard_link_wds);
        pairs[136] = Pair2.of(R.drawable.ic_alert_round, R.drawable.ic_alert_round_wds);
        pairs[137] = Pair2.of(R.drawable.cart, R.drawable.cart_wds);
        pairs[138] = Pair2.of(R.drawable.ic_fbpay_error, R.drawable.ic_fbpay_error_wds);
        pairs[139] = Pair2.of(R.drawable.ic_report, R.drawable.ic_report_wds);
        pairs[140] = Pair2.of(R.drawable.ic_verify, R.drawable.ic_verify_wds);
        pairs[141] = Pair2.of(R.drawable.ic_card, R.drawable.ic_card_wds);
        pairs[142] = Pair2.of(R.drawable.card_default, R.drawable.card_default_wds);
        pairs[143] = Pair2.of(R.drawable.ic_alert, R.drawable.ic_alert_wds);
        pairs[144] = Pair2.of(R.drawable.ic_envelope, R.drawable.ic_envelope_wds);
        pairs[145] = Pair2.of(R.drawable.bank_logo_placeholder, R.drawable.bank_logo_placeholder_wds);
        pairs[146] = Pair2.of(R.drawable.ic_info_round, R.drawable.ic_info_round_wds);
        pairs[147] = Pair2.of(R.drawable.shield_icon, R.drawable.shield_icon_wds);
        pairs[148] = Pair2.of(R.drawable.ic_fingerprint_black_small, R.drawable.ic_fingerprint_black_small_wds);
        pairs[149] = Pair2.of(R.drawable.ic_group, R.drawable.ic_group_wds);
        pairs[150] = Pair2.of(R.drawable.ic_settings_add, R.drawable.ic_settings_add_wds);
        pairs[151] = Pair2.of(R.drawable.ic_dropdown, R.drawable.ic_dropdown_wds);
        pairs[152] = Pair2.of(R.drawable.product_broken_image, R.drawable.product_broken_image_wds);
        // Unlike the chat pair at indices 11 and 20, these home-tab chat icons keep the usual
        // pattern: the unfilled and filled drawables each pair only with their own `_wds` id. The
        // same holds for the calls and updates tabs at indices 390, 391, 392 and 397.
        pairs[153] = Pair2.of(R.drawable.vec_ic_home_tab_chats_unfilled, R.drawable.vec_ic_home_tab_chats_unfilled_wds);
        pairs[154] = Pair2.of(R.drawable.vec_ic_home_tab_chats_filled, R.drawable.vec_ic_home_tab_chats_filled_wds);
        pairs[155] = Pair2.of(R.drawable.ic_account_circle, R.drawable.ic_account_circle_wds);
        pairs[156] = Pair2.of(R.drawable.vec_ic_music_icon, R.drawable.vec_ic_music_icon_wds);
        pairs[157] = Pair2.of(R.drawable.ic_pip_close, R.drawable.ic_pip_close_wds);
        pairs[158] = Pair2.of(R.drawable.ic_pip_play, R.drawable.ic_pip_play_wds);
        pairs[159] = Pair2.of(R.drawable.supervised_user_circle, R.drawable.supervised_user_circle_wds);
        pairs[160] = Pair2.of(R.drawable.ic_pip_pause, R.drawable.ic_pip_pause_wds);
        pairs[161] = Pair2.of(R.drawable.ic_pip_replay, R.drawable.ic_pip_replay_wds);
        pairs[162] = Pair2.of(R.drawable.ic_avatars_fallback, R.drawable.ic_avatars_fallback_wds);
        pairs[163] = Pair2.of(R.drawable.sticker_empty, R.drawable.sticker_empty_wds);
        pairs[164] = Pair2.of(R.drawable.sticker_empty_focus, R.drawable.sticker_empty_focus_wds);
        pairs[165] = Pair2.of(R.drawable.text_align_right, R.drawable.text_align_right_wds);
        pairs[166] = Pair2.of(R.drawable.text_align_center, R.drawable.text_align_center_wds);
        pairs[167] = Pair2.of(R.drawable.ic_cam_undo_new, R.drawable.ic_cam_undo_new_wds);
        pairs[168] = Pair2.of(R.drawable.new_crop, R.drawable.new_crop_wds);
        pairs[169] = Pair2.of(R.drawable.new_shape, R.drawable.new_shape_wds);
        pairs[170] = Pair2.of(R.drawable.new_pen, R.drawable.new_pen_wds);
        pairs[171] = Pair2.of(R.drawable.media_quality_new_active, R.drawable.media_quality_new_active_wds);
        pairs[172] = Pair2.of(R.drawable.ic_cam_draw, R.drawable.ic_cam_draw_wds);
        pairs[173] = Pair2.of(R.drawable.new_undo, R.drawable.new_undo_wds);
        pairs[174] = Pair2.of(R.drawable.media_quality_new, R.drawable.media_quality_new_wds);
        pairs[175] = Pair2.of(R.drawable.new_close, R.drawable.new_close_wds);
        pairs[176] = Pair2.of(R.drawable.text_align_left, R.drawable.text_align_left_wds);
        pairs[177] = Pair2.of(R.drawable.new_text, R.drawable.new_text_wds);
        pairs[178] = Pair2.of(R.drawable.new_back, R.drawable.new_back_wds);
        // The wrapped call_log_bubble entries at indices 179 to 183 follow the same
        // plain-then-`_wds` order as the one-line calls. Only the line length differs.
        pairs[179] = Pair2.of(R.drawable.call_log_bubble_voice_call_incoming,
                R.drawable.call_log_bubble_voice_call_incoming_wds);
        pairs[180] = Pair2.of(R.drawable.call_log_bubble_voice_chat, R.drawable.call_log_bubble_voice_chat_wds);
        pairs[181] = Pair2.of(R.drawable.call_log_bubble_video_call_incoming,
                R.drawable.call_log_bubble_video_call_incoming_wds);
        pairs[182] = Pair2.of(R.drawable.call_log_bubble_voice_call_outgoing,
                R.drawable.call_log_bubble_voice_call_outgoing_wds);
        pairs[183] = Pair2.of(R.drawable.call_log_bubble_video_call_outgoing,
                R.drawable.call_log_bubble_video_call_outgoing_wds);
        pairs[184] = Pair2.of(R.drawable.vec_ic_action_videocall, R.drawable.vec_ic_action_videocall_wds);
        pairs[185] = Pair2.of(R.drawable.vec_ic_avatars, R.drawable.vec_ic_avatars_wds);
        pairs[186] = Pair2.of(R.drawable.ic_action_end_call, R.drawable.ic_action_end_call_wds);
        pairs[187] = Pair2.of(R.drawable.notify_ongoing_video, R.drawable.notify_ongoing_video_wds);
        pairs[188] = Pair2.of(R.drawable.notify_ongoing_call, R.drawable.notify_ongoing_call_wds);
        pairs[189] = Pair2.of(R.drawable.notify_outgoing_call, R.drawable.notify_outgoing_call_wds);
        pairs[190] = Pair2.of(R.drawable.notify_incoming_call, R.drawable.notify_incoming_call_wds);
        pairs[191] = Pair2.of(R.drawable.user_notice_banner_icon, R.drawable.user_notice_banner_icon_wds);
        pairs[192] = Pair2.of(R.drawable.ic_disclosure_head, R.drawable.ic_disclosure_head_wds);
        // Bullets 1, 3 and 2 sit at indices 193, 194 and 195, out of numeric order. A lookup by id
        // does not depend on array position, so the order of slots only matters where two pairs
        // share a key.
        pairs[193] = Pair2.of(R.drawable.ic_disclosure_bullet_1, R.drawable.ic_disclosure_bullet_1_wds);
        pairs[194] = Pair2.of(R.drawable.ic_disclosure_bullet_3, R.drawable.ic_disclosure_bullet_3_wds);
        pairs[195] = Pair2.of(R.drawable.ic_disclosure_bullet_2, R.drawable.ic_disclosure_bullet_2_wds);
        pairs[196] = Pair2.of(R.drawable.ic_action_all_media, R.drawable.ic_action_all_media_wds);
        pairs[197] = Pair2.of(R.drawable.ic_media_forward, R.drawable.ic_media_forward_wds);
        pairs[198] = Pair2.of(R.drawable.ic_media_undo_keep, R.drawable.ic_media_undo_keep_wds);
        pairs[199] = Pair2.of(R.drawable.mviewer_play, R.drawable.mviewer_play_wds);
        pairs[200] = Pair2.of(R.drawable.mviewer_pause, R.drawable.mviewer_pause_wds);
        pairs[201] = Pair2.of(R.drawable.mviewer_thumb_audio, R.drawable.mviewer_thumb_audio_wds);
        pairs[202] = Pair2.of(R.drawable.mviewer_thumb_ptt, R.drawable.mviewer_thumb_ptt_wds);
        pairs[203] = Pair2.of(R.drawable.vec_ic_media_visibility, R.drawable.vec_ic_media_visibility_wds);
        pairs[204] = Pair2.of(R.drawable.vec_ic_music_note, R.drawable.vec_ic_music_note_wds);
        pairs[205] = Pair2.of(R.drawable.ic_pn_sharing_on_24, R.drawable.ic_pn_sharing_on_24_wds);
        pairs[206] = Pair2.of(R.drawable.ic_format_list_bulleted, R.drawable.ic_format_list_bulleted_wds);
        // The ee indicator ids are boxed once here because the identical pair is built again at
        // index 765 from the same two locals.
        Integer eeIndicatorYes = R.drawable.ic_ee_indicator_yes;
        Integer eeIndicatorYesWds = R.drawable.ic_ee_indicator_yes_wds;
        pairs[207] = Pair2.ofBoxed(eeIndicatorYes, eeIndicatorYesWds);
        pairs[208] = Pair2.of(R.drawable.ic_action_star, R.drawable.ic_action_star_wds);
        pairs[209] = Pair2.of(R.drawable.ic_group_ephemeral, R.drawable.ic_group_ephemeral_wds);
        pairs[210] = Pair2.of(R.drawable.settings_2fa, R.drawable.settings_2fa_wds);
        pairs[211] = Pair2.of(R.drawable.vec_ic_deactivate, R.drawable.vec_ic_deactivate_wds);
        pairs[212] = Pair2.of(R.drawable.vec_ic_calendar, R.drawable.vec_ic_calendar_wds);
        pairs[213] = Pair2.of(R.drawable.vec_action_video_call, R.drawable.vec_action_video_call_wds);
        pairs[214] = Pair2.of(R.drawable.ic_icebreaker_send, R.drawable.ic_icebreaker_send_wds);
        pairs[215] = Pair2.of(R.drawable.ic_icebreaker_question, R.drawable.ic_icebreaker_question_wds);
        pairs[216] = Pair2.of(R.drawable.ic_gallery_placeholder, R.drawable.ic_gallery_placeholder_wds);
        pairs[217] = Pair2.of(R.drawable.ic_camera_flip, R.drawable.ic_camera_flip_wds);
        // See index 114: this is the other close-camera drawable, and the two ids are not
        // interchangeable.
        pairs[218] = Pair2.of(R.drawable.ic_close_camera, R.drawable.ic_close_camera_wds);
        // Both spellings of the flash icons are listed: ic_flash_off, ic_flash_on and
        // ic_flash_auto at indices 219, 220 and 222, and flash_auto, flash_off and flash_on at
        // indices 221, 223 and 225. They are six distinct ids, each paired only with its own
        // `_wds` form.
        pairs[219] = Pair2.of(R.drawable.ic_flash_off, R.drawable.ic_flash_off_wds);
        pairs[220] = Pair2.of(R.drawable.ic_flash_on, R.drawable.ic_flash_on_wds);
        pairs[221] = Pair2.of(R.drawable.flash_auto, R.drawable.flash_auto_wds);
        pairs[222] = Pair2.of(R.drawable.ic_flash_auto, R.drawable.ic_flash_auto_wds);
        pairs[223] = Pair2.of(R.drawable.flash_off, R.drawable.flash_off_wds);
        pairs[224] = Pair2.of(R.drawable.ic_flip_camera, R.drawable.ic_flip_camera_wds);
        pairs[225] = Pair2.of(R.drawable.flash_on, R.drawable.flash_on_wds);
        // The settings ids are boxed into locals because the same pair is built again in the
        // second batch at index 75.
        Integer settings = R.drawable.vec_ic_settings;
        Integer settingsWds = R.drawable.vec_ic_settings_wds;
        pairs[226] = Pair2.ofBoxed(settings, settingsWds);
        pairs[227] = Pair2.of(R.drawable.vec_ic_gallery_denied_gallery, R.drawable.vec_ic_gallery_denied_gallery_wds);
        pairs[228] = Pair2.of(R.drawable.icon_audio_large, R.drawable.icon_audio_large_wds);
        pairs[229] = Pair2.of(R.drawable.icon_ppt_large, R.drawable.icon_ppt_large_wds);
        pairs[230] = Pair2.of(R.drawable.ic_marketing_opt_out, R.drawable.ic_marketing_opt_out_wds);
        pairs[231] = Pair2.of(R.drawable.ic_interop_profile_badge, R.drawable.ic_interop_profile_badge_wds);
        pairs[232] = Pair2.of(R.drawable.emoji_activity, R.drawable.emoji_activity_wds);
        pairs[233] = Pair2.of(R.drawable.ic_emoji_search_back, R.drawable.ic_emoji_search_back_wds);
        pairs[234] = Pair2.of(R.drawable.emoji_objects_focus, R.drawable.emoji_objects_focus_wds);
        pairs[235] = Pair2.of(R.drawable.emoji_recent, R.drawable.emoji_recent_wds);
        pairs[236] = Pair2.of(R.drawable.ic_emoticon_selected, R.drawable.ic_emoticon_selected_wds);
        pairs[237] = Pair2.of(R.drawable.sticker_favorites_focus, R.drawable.sticker_favorites_focus_wds);
        pairs[238] = Pair2.of(R.drawable.emoji_recent_focus, R.drawable.emoji_recent_focus_wds);
        pairs[239] = Pair2.of(R.drawable.ic_sticker_normal, R.drawable.ic_sticker_normal_wds);
        pairs[240] = Pair2.of(R.drawable.emoji_objects, R.drawable.emoji_objects_wds);
        pairs[241] = Pair2.of(R.drawable.emoji_travel, R.drawable.emoji_travel_wds);
        pairs[242] = Pair2.of(R.drawable.emoji_symbols_focus, R.drawable.emoji_symbols_focus_wds);
        pairs[243] = Pair2.of(R.drawable.emoji_flags_focus, R.drawable.emoji_flags_focus_wds);
        pairs[244] = Pair2.of(R.drawable.ic_avatar_tray_normal, R.drawable.ic_avatar_tray_normal_wds);
        pairs[245] = Pair2.of(R.drawable.emoji_activity_focus, R.drawable.emoji_activity_focus_wds);
        pairs[246] = Pair2.of(R.drawable.emoji_symbols, R.drawable.emoji_symbols_wds);
        pairs[247] = Pair2.of(R.drawable.emoji_people, R.drawable.emoji_people_wds);
        pairs[248] = Pair2.of(R.drawable.emoji_nature_focus, R.drawable.emoji_nature_focus_wds);
        pairs[249] = Pair2.of(R.drawable.open_sticker_store, R.drawable.open_sticker_store_wds);
        pairs[250] = Pair2.of(R.drawable.sticker_favorites, R.drawable.sticker_favorites_wds);
        pairs[251] = Pair2.of(R.drawable.ic_gif_normal, R.drawable.ic_gif_normal_wds);
        pairs[252] = Pair2.of(R.drawable.emoji_travel_focus, R.drawable.emoji_travel_focus_wds);
        pairs[253] = Pair2.of(R.drawable.emoji_nature, R.drawable.emoji_nature_wds);
        pairs[254] = Pair2.of(R.drawable.emoji_food_focus, R.drawable.emoji_food_focus_wds);
        pairs[255] = Pair2.of(R.drawable.emoji_food, R.drawable.emoji_food_wds);
        pairs[256] = Pair2.of(R.drawable.emoji_x, R.drawable.emoji_x_wds);
        pairs[257] = Pair2.of(R.drawable.emoji_people_focus, R.drawable.emoji_people_focus_wds);
        pairs[258] = Pair2.of(R.drawable.emoji_flags, R.drawable.emoji_flags_wds);
        pairs[259] = Pair2.of(R.drawable.ic_provider_info, R.drawable.ic_provider_info_wds);
        pairs[260] = Pair2.of(R.drawable.ic_action_link, R.drawable.ic_action_link_wds);
        pairs[261] = Pair2.of(R.drawable.ic_action_forward, R.drawable.ic_action_forward_wds);
        pairs[262] = Pair2.of(R.drawable.ic_action_copy, R.drawable.ic_action_copy_wds);
        pairs[263] = Pair2.of(R.drawable.ic_share, R.drawable.ic_share_wds);
        pairs[264] = Pair2.of(R.drawable.ic_ptt_lock_arrow, R.drawable.ic_ptt_lock_arrow_wds);
        pairs[265] = Pair2.of(R.drawable.voice_note_slide_to_cancel, R.drawable.voice_note_slide_to_cancel_wds);
        pairs[266] = Pair2.of(R.drawable.mark_gif, R.drawable.mark_gif_wds);
        pairs[267] = Pair2.of(R.drawable.ic_avatar, R.drawable.ic_avatar_wds);
        pairs[268] = Pair2.of(R.drawable.ic_avatar_close, R.drawable.ic_avatar_close_wds);
        pairs[269] = Pair2.of(R.drawable.ic_settings_avatar, R.drawable.ic_settings_avatar_wds);
        pairs[270] = Pair2.of(R.drawable.vec_ic_receipt_16dp, R.drawable.vec_ic_receipt_16dp_wds);
        pairs[271] = Pair2.of(R.drawable.vec_ic_newsletter, R.drawable.vec_ic_newsletter_wds);
        pairs[272] = Pair2.of(R.drawable.ic_switch_to_list, R.drawable.ic_switch_to_list_wds);
        pairs[273] = Pair2.of(R.drawable.ic_switch_to_grid, R.drawable.ic_switch_to_grid_wds);
        pairs[274] = Pair2.of(R.drawable.vec_ic_info_deleted, R.drawable.vec_ic_info_deleted_wds);
        pairs[275] = Pair2.of(R.drawable.vec_ic_disconnected, R.drawable.vec_ic_disconnected_wds);
        pairs[276] = Pair2.of(R.drawable.ic_community_group, R.drawable.ic_community_group_wds);
        pairs[277] = Pair2.of(R.drawable.ill_backup_restore, R.drawable.ill_backup_restore_wds);
        pairs[278] = Pair2.of(R.drawable.ill_backup_phone, R.drawable.ill_backup_phone_wds);
        pairs[279] = Pair2.of(R.drawable.ill_restore_success_checkmark, R.drawable.ill_restore_success_checkmark_wds);
        pairs[280] = Pair2.of(R.drawable.group_add, R.drawable.group_add_wds);
        pairs[281] = Pair2.of(R.drawable.permission_location, R.drawable.permission_location_wds);
        pairs[282] = Pair2.of(R.drawable.permission_settings_privacy, R.drawable.permission_settings_privacy_wds);
        pairs[283] = Pair2.of(R.drawable.permission_contacts, R.drawable.permission_contacts_wds);
        pairs[284] = Pair2.of(R.drawable.permission_wifi, R.drawable.permission_wifi_wds);
        pairs[285] = Pair2.of(R.drawable.permission_plus, R.drawable.permission_plus_wds);
        pairs[286] = Pair2.of(R.drawable.permission_mic, R.drawable.permission_mic_wds);
        pairs[287] = Pair2.of(R.drawable.permission_contacts_small, R.drawable.permission_contacts_small_wds);
        pairs[288] = Pair2.of(R.drawable.permission_close, R.drawable.permission_close_wds);
        pairs[289] = Pair2.of(R.drawable.permission_sms, R.drawable.permission_sms_wds);
        pairs[290] = Pair2.of(R.drawable.permission_visibility_off, R.drawable.permission_visibility_off_wds);
        pairs[291] = Pair2.of(R.drawable.permission_storage, R.drawable.permission_storage_wds);
        pairs[292] = Pair2.of(R.drawable.permission_call, R.drawable.permission_call_wds);
        pairs[293] = Pair2.of(R.drawable.permission_cam, R.drawable.permission_cam_wds);
        pairs[294] = Pair2.of(R.drawable.vec_smb_enforcement_banner_icon,
                R.drawable.vec_smb_enforcement_banner_icon_wds);
        pairs[295] = Pair2.of(R.drawable.ic_megaphone_ctwa, R.drawable.ic_megaphone_ctwa_wds);
        pairs[296] = Pair2.of(R.drawable.important_message, R.drawable.important_message_wds);
        pairs[297] = Pair2.of(R.drawable.vec_extension_termination_check_icon,
                R.drawable.vec_extension_termination_check_icon_wds);
        pairs[298] = Pair2.of(R.drawable.vec_ic_action_arrow_next, R.drawable.vec_ic_action_arrow_next_wds);
        pairs[299] = Pair2.of(R.drawable.vec_message_badge_pinned_anim, R.drawable.vec_message_badge_pinned_anim_wds);
        pairs[300] = Pair2.of(R.drawable.vec_scheduled_call_bubble_icon_canceled,
                R.drawable.vec_scheduled_call_bubble_icon_canceled_wds);
        pairs[301] = Pair2.of(R.drawable.vec_ic_voicechat, R.drawable.vec_ic_voicechat_wds);
        pairs[302] = Pair2.of(R.drawable.vec_ic_new_chat, R.drawable.vec_ic_new_chat_wds);
        pairs[303] = Pair2.of(R.drawable.vec_message_badge_pinned, R.drawable.vec_message_badge_pinned_wds);
        pairs[304] = Pair2.of(R.drawable.vec_scheduled_call_bubble_icon, R.drawable.vec_scheduled_call_bubble_icon_wds);
        pairs[305] = Pair2.of(R.drawable.ic_round_check_selected, R.drawable.ic_round_check_selected_wds);
        pairs[306] = Pair2.of(R.drawable.vec_ic_action_pin_in_chat, R.drawable.vec_ic_action_pin_in_chat_wds);
        pairs[307] = Pair2.of(R.drawable.ic_action_unmute, R.drawable.ic_action_unmute_wds);
        pairs[308] = Pair2.of(R.drawable.ic_chats_backup_error, R.drawable.ic_chats_backup_error_wds);
        pairs[309] = Pair2.of(R.drawable.ic_attachment_poll, R.drawable.ic_attachment_poll_wds);
        pairs[310] = Pair2.of(R.drawable.ic_action_pin, R.drawable.ic_action_pin_wds);
        pairs[311] = Pair2.of(R.drawable.ic_action_unpin, R.drawable.ic_action_unpin_wds);
        pairs[312] = Pair2.of(R.drawable.ic_action_unstar, R.drawable.ic_action_unstar_wds);
        pairs[313] = Pair2.of(R.drawable.ic_action_unarchive, R.drawable.ic_action_unarchive_wds);
        pairs[314] = Pair2.of(R.drawable.btn_download, R.drawable.btn_download_wds);
        pairs[315] = Pair2.of(R.drawable.ic_unsupported, R.drawable.ic_unsupported_wds);
        pairs[316] = Pair2.of(R.drawable.btn_upload, R.drawable.btn_upload_wds);
        pairs[317] = Pair2.of(R.drawable.ic_action_rate, R.drawable.ic_action_rate_wds);
        pairs[318] = Pair2.of(R.drawable.ic_action_mute, R.drawable.ic_action_mute_wds);
        pairs[319] = Pair2.of(R.drawable.camera, R.drawable.camera_wds);
        pairs[320] = Pair2.of(R.drawable.ic_in_progress, R.drawable.ic_in_progress_wds);
        pairs[321] = Pair2.of(R.drawable.ic_attachment_contact, R.drawable.ic_attachment_contact_wds);
        pairs[322] = Pair2.of(R.drawable.ic_video_upload, R.drawable.ic_video_upload_wds);
        pairs[323] = Pair2.of(R.drawable.ic_video_download, R.drawable.ic_video_download_wds);
        pairs[324] = Pair2.of(R.drawable.ic_attachment_poll_v2, R.drawable.ic_attachment_poll_v2_wds);
        pairs[325] = Pair2.of(R.drawable.message_star_teal_anim, R.drawable.message_star_teal_anim_wds);
        // The dark download button here, and the dark upload button at index 341, pair with their
        // own `_wds` ids, separate from btn_download and btn_upload at indices 314 and 316.
        pairs[326] = Pair2.of(R.drawable.btn_download_dark, R.drawable.btn_download_dark_wds);
        pairs[327] = Pair2.of(R.drawable.ic_attachment_camera, R.drawable.ic_attachment_camera_wds);
        pairs[328] = Pair2.of(R.drawable.message_got_receipt_revoked, R.drawable.message_got_receipt_revoked_wds);
        pairs[329] = Pair2.of(R.drawable.ic_attachment_document, R.drawable.ic_attachment_document_wds);
        pairs[330] = Pair2.of(R.drawable.ic_attachment_audio, R.drawable.ic_attachment_audio_wds);
        pairs[331] = Pair2.of(R.drawable.ic_link_action, R.drawable.ic_link_action_wds);
        pairs[332] = Pair2.of(R.drawable.ic_spam_add, R.drawable.ic_spam_add_wds);
        pairs[333] = Pair2.of(R.drawable.ic_archive_chatcell, R.drawable.ic_archive_chatcell_wds);
        pairs[334] = Pair2.of(R.drawable.ic_attachment_gallery_v2, R.drawable.ic_attachment_gallery_v2_wds);
        pairs[335] = Pair2.of(R.drawable.keep, R.drawable.keep_wds);
        pairs[336] = Pair2.of(R.drawable.ic_groupcall_voice, R.drawable.ic_groupcall_voice_wds);
        pairs[337] = Pair2.of(R.drawable.ic_forward_message, R.drawable.ic_forward_message_wds);
        pairs[338] = Pair2.of(R.drawable.ic_msg_clock, R.drawable.ic_msg_clock_wds);
        pairs[339] = Pair2.of(R.drawable.ic_round_check_poll_type, R.drawable.ic_round_check_poll_type_wds);
        pairs[340] = Pair2.of(R.drawable.ic_hd_video_label, R.drawable.ic_hd_video_label_wds);
        pairs[341] = Pair2.of(R.drawable.btn_upload_dark, R.drawable.btn_upload_dark_wds);
        pairs[342] = Pair2.of(R.drawable.ic_action_avatar, R.drawable.ic_action_avatar_wds);
        pairs[343] = Pair2.of(R.drawable.ic_hd_label, R.drawable.ic_hd_label_wds);
        pairs[344] = Pair2.of(R.drawable.ic_megaphone, R.drawable.ic_megaphone_wds);
        pairs[345] = Pair2.of(R.drawable.message_star_media, R.drawable.message_star_media_wds);
        pairs[346] = Pair2.of(R.drawable.ic_video_cancel, R.drawable.ic_video_cancel_wds);
        pairs[347] = Pair2.of(R.drawable.ic_missed_voice_call, R.drawable.ic_missed_voice_call_wds);
        pairs[348] = Pair2.of(R.drawable.ic_offline_info, R.drawable.ic_offline_info_wds);
        pairs[349] = Pair2.of(R.drawable.ic_attachment_document_v2, R.drawable.ic_attachment_document_v2_wds);
        pairs[350] = Pair2.of(R.drawable.ic_attachment_event, R.drawable.ic_attachment_event_wds);
        pairs[351] = Pair2.of(R.drawable.ic_spam_ok, R.drawable.ic_spam_ok_wds);
        pairs[352] = Pair2.of(R.drawable.ic_groupcall_video, R.drawable.ic_groupcall_video_wds);
        pairs[353] = Pair2.of(R.drawable.vec_ic_action_unpin_in_chat, R.drawable.vec_ic_action_unpin_in_chat_wds);
        pairs[354] = Pair2.of(R.drawable.vec_ic_fun_sticker_forward, R.drawable.vec_ic_fun_sticker_forward_wds);
        pairs[355] = Pair2.of(R.drawable.sticker_rec, R.drawable.sticker_rec_wds);
        pairs[356] = Pair2.of(R.drawable.vec_ic_link_placeholder, R.drawable.vec_ic_link_placeholder_wds);
        pairs[357] = Pair2.of(R.drawable.ic_avatar_tray_selected, R.drawable.ic_avatar_tray_selected_wds);
        pairs[358] = Pair2.of(R.drawable.sticker_reaction_love_focus, R.drawable.sticker_reaction_love_focus_wds);
        pairs[359] = Pair2.of(R.drawable.ic_sticker_selected, R.drawable.ic_sticker_selected_wds);
        pairs[360] = Pair2.of(R.drawable.ic_gif_thumb, R.drawable.ic_gif_thumb_wds);
        pairs[361] = Pair2.of(R.drawable.ic_gif_selected, R.drawable.ic_gif_selected_wds);
        pairs[362] = Pair2.of(R.drawable.ic_emoticon_normal, R.drawable.ic_emoticon_normal_wds);
        pairs[363] = Pair2.of(R.drawable.sticker_reaction_lol_focus, R.drawable.sticker_reaction_lol_focus_wds);
        pairs[364] = Pair2.of(R.drawable.sticker_reaction_sad_focus, R.drawable.sticker_reaction_sad_focus_wds);
        pairs[365] = Pair2.of(R.drawable.sticker_contextual_suggestion, R.drawable.sticker_contextual_suggestion_wds);
        pairs[366] = Pair2.of(R.drawable.sticker_reaction_wow_focus, R.drawable.sticker_reaction_wow_focus_wds);
        pairs[367] = Pair2.of(R.drawable.group_info_chevron_right, R.drawable.group_info_chevron_right_wds);
        pairs[368] = Pair2.of(R.drawable.ic_settings_person, R.drawable.ic_settings_person_wds);
        pairs[369] = Pair2.of(R.drawable.ic_dm_setting_header_icon, R.drawable.ic_dm_setting_header_icon_wds);
        pairs[370] = Pair2.of(R.drawable.ic_settings_list, R.drawable.ic_settings_list_wds);
        pairs[371] = Pair2.of(R.drawable.vec_ic_check_circle_outline, R.drawable.vec_ic_check_circle_outline_wds);
        pairs[372] = Pair2.of(R.drawable.ic_settings_passkeys_filled_large,
                R.drawable.ic_settings_passkeys_filled_large_wds);
        pairs[373] = Pair2.of(R.drawable.ic_settings_passkeys_filled_small,
                R.drawable.ic_settings_passkeys_filled_small_wds);
        pairs[374] = Pair2.of(R.drawable.ic_settings_passkeys, R.drawable.ic_settings_passkeys_wds);
        pairs[375] = Pair2.of(R.drawable.ic_settings_chats_unfilled_chat_backup,
                R.drawable.ic_settings_chats_unfilled_chat_backup_wds);
        pairs[376] = Pair2.of(R.drawable.ic_settings_account_unfilled_change_number,
                R.drawable.ic_settings_account_unfilled_change_number_wds);
        pairs[377] = Pair2.of(R.drawable.ic_settings_account_unfilled_security,
                R.drawable.ic_settings_account_unfilled_security_wds);
        pairs[378] = Pair2.of(R.drawable.ic_settings_chats_unfilled_history,
                R.drawable.ic_settings_chats_unfilled_history_wds);
        pairs[379] = Pair2.of(R.drawable.ic_settings_account_unfilled_two_step_verification,
                R.drawable.ic_settings_account_unfilled_two_step_verification_wds);
        pairs[380] = Pair2.of(R.drawable.ic_settings_chats_unfilled_wallpaper,
                R.drawable.ic_settings_chats_unfilled_wallpaper_wds);
        pairs[381] = Pair2.of(R.drawable.ic_settings_history_export, R.drawable.ic_settings_history_export_wds);
        pairs[382] = Pair2.of(R.drawable.ic_settings_storage_data_unfilled_folder,
                R.drawable.ic_settings_storage_data_unfilled_folder_wds);
        pairs[383] = Pair2.of(R.drawable.ic_settings_account_unfilled_delete,
                R.drawable.ic_settings_account_unfilled_delete_wds);
        pairs[384] = Pair2.of(R.drawable.ic_settings_storage_data_unfilled_network_usage,
                R.drawable.ic_settings_storage_data_unfilled_network_usage_wds);
        pairs[385] = Pair2.of(R.drawable.ic_settings_help_unfilled_info, R.drawable.ic_settings_help_unfilled_info_wds);
        pairs[386] = Pair2.of(R.drawable.ic_settings_account_unfilled_description,
                R.drawable.ic_settings_account_unfilled_description_wds);
        pairs[387] = Pair2.of(R.drawable.ic_settings_chats_unfilled_theme,
                R.drawable.ic_settings_chats_unfilled_theme_wds);
        pairs[388] = Pair2.of(R.drawable.ic_settings_history_archive, R.drawable.ic_settings_history_archive_wds);
        pairs[389] = Pair2.of(R.drawable.vec_ic_communities_placeholder, R.drawable.vec_ic_communities_placeholder_wds);
        pairs[390] = Pair2.of(R.drawable.vec_ic_home_tab_calls_filled, R.drawable.vec_ic_home_tab_calls_filled_wds);
        pairs[391] = Pair2.of(R.drawable.vec_ic_home_tab_updates_unfilled,
                R.drawable.vec_ic_home_tab_updates_unfilled_wds);
        pairs[392] = Pair2.of(R.drawable.vec_ic_home_tab_updates_filled, R.drawable.vec_ic_home_tab_updates_filled_wds);
        pairs[393] = Pair2.of(R.drawable.vec_ic_chat_placeholder, R.drawable.vec_ic_chat_placeholder_wds);
        pairs[394] = Pair2.of(R.drawable.vec_ic_starred_placeholder, R.drawable.vec_ic_starred_placeholder_wds);
        pairs[395] = Pair2.of(R.drawable.vec_ic_home_tab_camera_filled, R.drawable.vec_ic_home_tab_camera_filled_wds);
        pairs[396] = Pair2.of(R.drawable.vec_ic_biz_tools_tab, R.drawable.vec_ic_biz_tools_tab_wds);
        pairs[397] = Pair2.of(R.drawable.vec_ic_home_tab_calls_unfilled, R.drawable.vec_ic_home_tab_calls_unfilled_wds);
        pairs[398] = Pair2.of(R.drawable.vec_ic_calls_placeholder, R.drawable.vec_ic_calls_placeholder_wds);
        pairs[399] = Pair2.of(R.drawable.ic_home_placeholder_lock, R.drawable.ic_home_placeholder_lock_wds);
        pairs[400] = Pair2.of(R.drawable.ic_camera_entry_outline, R.drawable.ic_camera_entry_outline_wds);
        pairs[401] = Pair2.of(R.drawable.ic_insights, R.drawable.ic_insights_wds);
        pairs[402] = Pair2.of(R.drawable.ic_business_cat_vehicle_aircraft_boat,
                R.drawable.ic_business_cat_vehicle_aircraft_boat_wds);
        pairs[403] = Pair2.of(R.drawable.ic_business_cat_medical_and_health,
                R.drawable.ic_business_cat_medical_and_health_wds);
        pairs[404] = Pair2.of(R.drawable.ic_business_cat_public_and_gov_service,
                R.drawable.ic_business_cat_public_and_gov_service_wds);
        pairs[405] = Pair2.of(R.drawable.ic_business_cat_media, R.drawable.ic_business_cat_media_wds);
        pairs[406] = Pair2.of(R.drawable.ic_business_cat_legal, R.drawable.ic_business_cat_legal_wds);
        pairs[407] = Pair2.of(R.drawable.ic_business_cat_automotive_service,
                R.drawable.ic_business_cat_automotive_service_wds);
        pairs[408] = Pair2.of(R.drawable.ic_business_cat_media_and_news_company,
                R.drawable.ic_business_cat_media_and_news_company_wds);
        pairs[409] = Pair2.of(R.drawable.ic_business_cat_sports_and_fitness,
                R.drawable.ic_business_cat_sports_and_fitness_wds);
        pairs[410] = Pair2.of(R.drawable.ic_business_cat_communities_and_organizations,
                R.drawable.ic_business_cat_communities_and_organizations_wds);
        pairs[411] = Pair2.of(R.drawable.ic_business_cat_finance, R.drawable.ic_business_cat_finance_wds);
        pairs[412] = Pair2.of(R.drawable.ic_business_cat_advertising_and_marketing,
                R.drawable.ic_business_cat_advertising_and_marketing_wds);
        pairs[413] = Pair2.of(R.drawable.ic_business_cat_real_estate, R.drawable.ic_business_cat_real_estate_wds);
        pairs[414] = Pair2.of(R.drawable.ic_business_cat_grocery_store, R.drawable.ic_business_cat_grocery_store_wds);
        pairs[415] = Pair2.of(R.drawable.ic_business_cat_agriculture, R.drawable.ic_business_cat_agriculture_wds);
        pairs[416] = Pair2.of(R.drawable.ic_business_cat_hotel_and_lodging,
                R.drawable.ic_business_cat_hotel_and_lodging_wds);
        pairs[417] = Pair2.of(R.drawable.ic_business_cat_restaurant, R.drawable.ic_business_cat_restaurant_wds);
        pairs[418] = Pair2.of(R.drawable.ic_business_cat_education, R.drawable.ic_business_cat_education_wds);
        pairs[419] = Pair2.of(R.drawable.ic_business_cat_pizza_place, R.drawable.ic_business_cat_pizza_place_wds);
        pairs[420] = Pair2.of(R.drawable.ic_business_cat_science_tech_and_eng,
                R.drawable.ic_business_cat_science_tech_and_eng_wds);
        // The plain business category icon sits among its specific categories (indices 402 to
        // 439). Like them, it maps only to its own `_wds` id. No category id is paired with the
        // base icon.
        pairs[421] = Pair2.of(R.drawable.ic_business_cat, R.drawable.ic_business_cat_wds);
        pairs[422] = Pair2.of(R.drawable.icon_my_loc_normal, R.drawable.icon_my_loc_normal_wds);
        pairs[423] = Pair2.of(R.drawable.ic_business_cat_commercial_and_industrial,
                R.drawable.ic_business_cat_commercial_and_industrial_wds);
        pairs[424] = Pair2.of(R.drawable.ic_business_cat_travel_and_transportation,
                R.drawable.ic_business_cat_travel_and_transportation_wds);
        pairs[425] = Pair2.of(R.drawable.ic_broken_image, R.drawable.ic_broken_image_wds);
        pairs[426] = Pair2.of(R.drawable.ic_business_cat_beauty_cosmetic_and_personal_care,
                R.drawable.ic_business_cat_beauty_cosmetic_and_personal_care_wds);
        pairs[427] = Pair2.of(R.drawable.business_directory_ic_location, R.drawable.business_directory_ic_location_wds);
        pairs[428] = Pair2.of(R.drawable.ic_location_nearby_disabled, R.drawable.ic_location_nearby_disabled_wds);
        pairs[429] = Pair2.of(R.drawable.ic_business_cat_shopping_and_retail,
                R.drawable.ic_business_cat_shopping_and_retail_wds);
        pairs[430] = Pair2.of(R.drawable.ic_delivery, R.drawable.ic_delivery_wds);
        pairs[431] = Pair2.of(R.drawable.ic_business_cat_apparel_and_clothing,
                R.drawable.ic_business_cat_apparel_and_clothing_wds);
        pairs[432] = Pair2.of(R.drawable.ic_business_cat_food_and_beverage,
                R.drawable.ic_business_cat_food_and_beverage_wds);
        pairs[433] = Pair2.of(R.drawable.ic_business_cat_arts_and_entertainment,
                R.drawable.ic_business_cat_arts_and_entertainment_wds);
        pairs[434] = Pair2.of(R.drawable.ic_business_cat_non_governmental_org,
                R.drawable.ic_business_cat_non_governmental_org_wds);
        pairs[435] = Pair2.of(R.drawable.ic_business_cat_interests, R.drawable.ic_business_cat_interests_wds);
        pairs[436] = Pair2.of(R.drawable.icon_my_loc_active, R.drawable.icon_my_loc_active_wds);
        pairs[437] = Pair2.of(R.drawable.ic_wrong_location, R.drawable.ic_wrong_location_wds);
        pairs[438] = Pair2.of(R.drawable.ic_business_cat_non_profit_org, R.drawable.ic_business_cat_non_profit_org_wds);
        pairs[439] = Pair2.of(R.drawable.ic_business_cat_local_services, R.drawable.ic_business_cat_local_services_wds);
        pairs[440] = Pair2.of(R.drawable.ic_location_nearby, R.drawable.ic_location_nearby_wds);
        pairs[441] = Pair2.of(R.drawable.ic_reg_call_normal, R.drawable.ic_reg_call_normal_wds);
        pairs[442] = Pair2.of(R.drawable.phone_missed, R.drawable.phone_missed_wds);
        pairs[443] = Pair2.of(R.drawable.security_fail, R.drawable.security_fail_wds);
        pairs[444] = Pair2.of(R.drawable.change_device_refused, R.drawable.change_device_refused_wds);
        pairs[445] = Pair2.of(R.drawable.ic_verification_code_red, R.drawable.ic_verification_code_red_wds);
        pairs[446] = Pair2.of(R.drawable.call, R.drawable.call_wds);
        pairs[447] = Pair2.of(R.drawable.call_logs, R.drawable.call_logs_wds);
        pairs[448] = Pair2.of(R.drawable.settings_change_number, R.drawable.settings_change_number_wds);
        pairs[449] = Pair2.of(R.drawable.sticker_store_delete, R.drawable.sticker_store_delete_wds);
        pairs[450] = Pair2.of(R.drawable.sticker_store_download, R.drawable.sticker_store_download_wds);
        pairs[451] = Pair2.of(R.drawable.vec_ic_action_info_filled, R.drawable.vec_ic_action_info_filled_wds);
        pairs[452] = Pair2.of(R.drawable.vec_ic_dropdown, R.drawable.vec_ic_dropdown_wds);
        pairs[453] = Pair2.of(R.drawable.vec_ic_business_name, R.drawable.vec_ic_business_name_wds);
        pairs[454] = Pair2.of(R.drawable.ic_backup_settings, R.drawable.ic_backup_settings_wds);
        pairs[455] = Pair2.of(R.drawable.ic_action_unselect_all, R.drawable.ic_action_unselect_all_wds);
        // The three ephemeral group icons, at indices 209, 129 and 456, are separate resources,
        // each with its own `_wds` partner. Adding another version takes one more pair and one
        // more array slot.
        pairs[456] = Pair2.of(R.drawable.ic_group_ephemeral_v3, R.drawable.ic_group_ephemeral_v3_wds);
        pairs[457] = Pair2.of(R.drawable.ic_save, R.drawable.ic_save_wds);
        pairs[458] = Pair2.of(R.drawable.vec_ic_collections, R.drawable.vec_ic_collections_wds);
        pairs[459] = Pair2.of(R.drawable.ic_gif_on, R.drawable.ic_gif_on_wds);
        pairs[460] = Pair2.of(R.drawable.ic_album_alt, R.drawable.ic_album_alt_wds);
        pairs[461] = Pair2.of(R.drawable.ic_mute, R.drawable.ic_mute_wds);
        pairs[462] = Pair2.of(R.drawable.ic_gif_off, R.drawable.ic_gif_off_wds);
        pairs[463] = Pair2.of(R.drawable.ic_viewonce_selected_solid, R.drawable.ic_viewonce_selected_solid_wds);
        pairs[464] = Pair2.of(R.drawable.ic_add_photo, R.drawable.ic_add_photo_wds);
        pairs[465] = Pair2.of(R.drawable.ic_unmute, R.drawable.ic_unmute_wds);
        pairs[466] = Pair2.of(R.drawable.ic_remove_red, R.drawable.ic_remove_red_wds);
        pairs[467] = Pair2.of(R.drawable.ic_remove_white, R.drawable.ic_remove_white_wds);
        pairs[468] = Pair2.of(R.drawable.vec_ic_caption_enabled, R.drawable.vec_ic_caption_enabled_wds);
        pairs[469] = Pair2.of(R.drawable.vec_ic_caption_disabled, R.drawable.vec_ic_caption_disabled_wds);
        pairs[470] = Pair2.of(R.drawable.vec_ic_call_outgoing, R.drawable.vec_ic_call_outgoing_wds);
        pairs[471] = Pair2.of(R.drawable.vec_ic_network_health_good, R.drawable.vec_ic_network_health_good_wds);
        pairs[472] = Pair2.of(R.drawable.vec_ic_network_health_average, R.drawable.vec_ic_network_health_average_wds);
        pairs[473] = Pair2.of(R.drawable.vec_ic_network_health_none, R.drawable.vec_ic_network_health_none_wds);
        pairs[474] = Pair2.of(R.drawable.vec_ic_lwc_leave, R.drawable.vec_ic_lwc_leave_wds);
        pairs[475] = Pair2.of(R.drawable.vec_ic_screen_share, R.drawable.vec_ic_screen_share_wds);
        pairs[476] = Pair2.of(R.drawable.vec_ic_call_back_arrow_video, R.drawable.vec_ic_call_back_arrow_video_wds);
        pairs[477] = Pair2.of(R.drawable.vec_ic_show_participants, R.drawable.vec_ic_show_participants_wds);
        pairs[478] = Pair2.of(R.drawable.vec_ic_voip_group_participant_count,
                R.drawable.vec_ic_voip_group_participant_count_wds);
        pairs[479] = Pair2.of(R.drawable.vec_ic_lwc_mic_on, R.drawable.vec_ic_lwc_mic_on_wds);
        pairs[480] = Pair2.of(R.drawable.vec_call_cancel, R.drawable.vec_call_cancel_wds);
        pairs[481] = Pair2.of(R.drawable.vec_ic_voip_linked_group_participants,
                R.drawable.vec_ic_voip_linked_group_participants_wds);
        pairs[482] = Pair2.of(R.drawable.vec_action_voice_call, R.drawable.vec_action_voice_call_wds);
        pairs[483] = Pair2.of(R.drawable.vec_ic_remove_user_warning, R.drawable.vec_ic_remove_user_warning_wds);
        pairs[484] = Pair2.of(R.drawable.vec_ic_calling_speaker, R.drawable.vec_ic_calling_speaker_wds);
        pairs[485] = Pair2.of(R.drawable.vec_ic_call_incoming_or_missed, R.drawable.vec_ic_call_incoming_or_missed_wds);
        pairs[486] = Pair2.of(R.drawable.vec_ic_calling_bluetooth, R.drawable.vec_ic_calling_bluetooth_wds);
        pairs[487] = Pair2.of(R.drawable.vec_ic_network_health_poor, R.drawable.vec_ic_network_health_poor_wds);
        pairs[488] = Pair2.of(R.drawable.vec_ic_network_health_poor_v2, R.drawable.vec_ic_network_health_poor_v2_wds);
        pairs[489] = Pair2.of(R.drawable.vec_ic_calling_user_blocked, R.drawable.vec_ic_calling_user_blocked_wds);
        pairs[490] = Pair2.of(R.drawable.vec_call_decline_message, R.drawable.vec_call_decline_message_wds);
        pairs[491] = Pair2.of(R.drawable.vec_ic_right_arrow, R.drawable.vec_ic_right_arrow_wds);
        pairs[492] = Pair2.of(R.drawable.vec_ic_calling_remove_user, R.drawable.vec_ic_calling_remove_user_wds);
        pairs[493] = Pair2.of(R.drawable.ic_call_cancel_video, R.drawable.ic_call_cancel_video_wds);
        pairs[494] = Pair2.of(R.drawable.ic_voip_speaker_control, R.drawable.ic_voip_speaker_control_wds);
        pairs[495] = Pair2.of(R.drawable.ic_pending_call_accept_video, R.drawable.ic_pending_call_accept_video_wds);
        pairs[496] = Pair2.of(R.drawable.ic_voip_end_call_control, R.drawable.ic_voip_end_call_control_wds);
        pairs[497] = Pair2.of(R.drawable.ic_call_accept_voice, R.drawable.ic_call_accept_voice_wds);
        pairs[498] = Pair2.of(R.drawable.ic_voip_switch_to_voice_control,
                R.drawable.ic_voip_switch_to_voice_control_wds);
        pairs[499] = Pair2.of(R.drawable.ic_wa_call_decline, R.drawable.ic_wa_call_decline_wds);
        pairs[500] = Pair2.of(R.drawable.ic_voip_e2ee_padlock_flat, R.drawable.ic_voip_e2ee_padlock_flat_wds);
        pairs[501] = Pair2.of(R.drawable.ic_voip_switch_camera_control, R.drawable.ic_voip_switch_camera_control_wds);
        pairs[502] = Pair2.of(R.drawable.ic_call_cancel, R.drawable.ic_call_cancel_wds);
        pairs[503] = Pair2.of(R.drawable.ic_voip_bluetooth_control, R.drawable.ic_voip_bluetooth_control_wds);
        pairs[504] = Pair2.of(R.drawable.ic_new_call_tip, R.drawable.ic_new_call_tip_wds);
        pairs[505] = Pair2.of(R.drawable.ic_call_caret_up, R.drawable.ic_call_caret_up_wds);
        pairs[506] = Pair2.of(R.drawable.vec_ic_voip_video_mute, R.drawable.vec_ic_voip_video_mute_wds);
        pairs[507] = Pair2.of(R.drawable.vec_ic_voip_voice_mute, R.drawable.vec_ic_voip_voice_mute_wds);
        pairs[508] = Pair2.of(R.drawable.privacy_checkup_fingerprint, R.drawable.privacy_checkup_fingerprint_wds);
        pairs[509] = Pair2.of(R.drawable.privacy_checkup_blocked_user, R.drawable.privacy_checkup_blocked_user_wds);
        pairs[510] = Pair2.of(R.drawable.privacy_checkup_profile_photo, R.drawable.privacy_checkup_profile_photo_wds);
        pairs[511] = Pair2.of(R.drawable.privacy_checkup_settings_name, R.drawable.privacy_checkup_settings_name_wds);
        pairs[512] = Pair2.of(R.drawable.privacy_checkup_perm_phone_msg, R.drawable.privacy_checkup_perm_phone_msg_wds);
        pairs[513] = Pair2.of(R.drawable.privacy_checkup_settings_privacy,
                R.drawable.privacy_checkup_settings_privacy_wds);
        pairs[514] = Pair2.of(R.drawable.privacy_checkup_visibility_on, R.drawable.privacy_checkup_visibility_on_wds);
        pairs[515] = Pair2.of(R.drawable.privacy_checkup_settings_pin, R.drawable.privacy_checkup_settings_pin_wds);
        pairs[516] = Pair2.of(R.drawable.privacy_checkup_new_group, R.drawable.privacy_checkup_new_group_wds);
        pairs[517] = Pair2.of(R.drawable.ic_action_compose_dark, R.drawable.ic_action_compose_dark_wds);
        pairs[518] = Pair2.of(R.drawable.push_to_video_close_icon, R.drawable.push_to_video_close_icon_wds);
        pairs[519] = Pair2.of(R.drawable.vec_ic_verification_error, R.drawable.vec_ic_verification_error_wds);
        pairs[520] = Pair2.of(R.drawable.vec_baseline_check_circle_24, R.drawable.vec_baseline_check_circle_24_wds);
        pairs[521] = Pair2.of(R.drawable.vec_baseline_error_24, R.drawable.vec_baseline_error_24_wds);
        pairs[522] = Pair2.of(R.drawable.vec_ic_pending_verification, R.drawable.vec_ic_pending_verification_wds);
        pairs[523] = Pair2.of(R.drawable.vec_ic_pin, R.drawable.vec_ic_pin_wds);
        pairs[524] = Pair2.of(R.drawable.ill_verification_success, R.drawable.ill_verification_success_wds);
        pairs[525] = Pair2.of(R.drawable.ill_verification_failure, R.drawable.ill_verification_failure_wds);
        pairs[526] = Pair2.of(R.drawable.vec_ic_account, R.drawable.vec_ic_account_wds);
        pairs[527] = Pair2.of(R.drawable.vec_ic_remove_from_community, R.drawable.vec_ic_remove_from_community_wds);
        pairs[528] = Pair2.of(R.drawable.ic_action_add_person_shadow, R.drawable.ic_action_add_person_shadow_wds);
        pairs[529] = Pair2.of(R.drawable.ic_community_people_icon, R.drawable.ic_community_people_icon_wds);
        pairs[530] = Pair2.of(R.drawable.ic_rupee_currency, R.drawable.ic_rupee_currency_wds);
        pairs[531] = Pair2.of(R.drawable.emerald_community_avatar, R.drawable.emerald_community_avatar_wds);
        pairs[532] = Pair2.of(R.drawable.settings_2fa_done, R.drawable.settings_2fa_done_wds);
        pairs[533] = Pair2.of(R.drawable.settings_2fa_done_rtl, R.drawable.settings_2fa_done_rtl_wds);
        pairs[534] = Pair2.of(R.drawable.ic_settings_contact, R.drawable.ic_settings_contact_wds);
        pairs[535] = Pair2.of(R.drawable.ic_group_admins, R.drawable.ic_group_admins_wds);
        pairs[536] = Pair2.of(R.drawable.ic_addphoto, R.drawable.ic_addphoto_wds);
        pairs[537] = Pair2.of(R.drawable.ic_revoke_invite, R.drawable.ic_revoke_invite_wds);
        // Pressed and normal states of one button (here and at index 539, and for the map
        // fullscreen and media buttons that follow) are separate drawables. Each state needs its
        // own pair.
        pairs[538] = Pair2.of(R.drawable.btn_locations_zoom_reset_normal,
                R.drawable.btn_locations_zoom_reset_normal_wds);
        pairs[539] = Pair2.of(R.drawable.btn_locations_zoom_reset_pressed,
                R.drawable.btn_locations_zoom_reset_pressed_wds);
        pairs[540] = Pair2.of(R.drawable.btn_media_prev_press, R.drawable.btn_media_prev_press_wds);
        pairs[541] = Pair2.of(R.drawable.shared_contact_btn, R.drawable.shared_contact_btn_wds);
        pairs[542] = Pair2.of(R.drawable.btn_media_next_default, R.drawable.btn_media_next_default_wds);
        pairs[543] = Pair2.of(R.drawable.btn_media_prev_selected, R.drawable.btn_media_prev_selected_wds);
        pairs[544] = Pair2.of(R.drawable.btn_media_next_selected, R.drawable.btn_media_next_selected_wds);
        pairs[545] = Pair2.of(R.drawable.btn_media_prev_default, R.drawable.btn_media_prev_default_wds);
        pairs[546] = Pair2.of(R.drawable.btn_media_next_press, R.drawable.btn_media_next_press_wds);
        pairs[547] = Pair2.of(R.drawable.ic_action_refresh_bottom_sheet, R.drawable.ic_action_refresh_bottom_sheet_wds);
        pairs[548] = Pair2.of(R.drawable.btn_map_fullscreen_off_pressed, R.drawable.btn_map_fullscreen_off_pressed_wds);
        pairs[549] = Pair2.of(R.drawable.btn_map_fullscreen_on_pressed, R.drawable.btn_map_fullscreen_on_pressed_wds);
        pairs[550] = Pair2.of(R.drawable.settings_privacy_live_location, R.drawable.settings_privacy_live_location_wds);
        pairs[551] = Pair2.of(R.drawable.btn_map_fullscreen_off_normal, R.drawable.btn_map_fullscreen_off_normal_wds);
        pairs[552] = Pair2.of(R.drawable.btn_map_fullscreen_on_normal, R.drawable.btn_map_fullscreen_on_normal_wds);
        pairs[553] = Pair2.of(R.drawable.nux_live_location, R.drawable.nux_live_location_wds);
        pairs[554] = Pair2.of(R.drawable.nux_location, R.drawable.nux_location_wds);
        pairs[555] = Pair2.of(R.drawable.cart_add_more_items_large, R.drawable.cart_add_more_items_large_wds);
        pairs[556] = Pair2.of(R.drawable.ic_rotate, R.drawable.ic_rotate_wds);
        pairs[557] = Pair2.of(R.drawable.vec_ic_status_archive, R.drawable.vec_ic_status_archive_wds);
        pairs[558] = Pair2.of(R.drawable.vec_ic_updates_without_background,
                R.drawable.vec_ic_updates_without_background_wds);
        pairs[559] = Pair2.of(R.drawable.vec_ic_status_without_background,
                R.drawable.vec_ic_status_without_background_wds);
        pairs[560] = Pair2.of(R.drawable.vec_ic_archive_status_without_background,
                R.drawable.vec_ic_archive_status_without_background_wds);
        pairs[561] = Pair2.of(R.drawable.vec_ic_voice_status_slide_to_cancel,
                R.drawable.vec_ic_voice_status_slide_to_cancel_wds);
        pairs[562] = Pair2.of(R.drawable.vec_ic_voice_status, R.drawable.vec_ic_voice_status_wds);
        pairs[563] = Pair2.of(R.drawable.ic_color, R.drawable.ic_color_wds);
        pairs[564] = Pair2.of(R.drawable.status_gallery_deleting, R.drawable.status_gallery_deleting_wds);
        pairs[565] = Pair2.of(R.drawable.ic_status_receipts_disabled_shadow,
                R.drawable.ic_status_receipts_disabled_shadow_wds);
        pairs[566] = Pair2.of(R.drawable.ic_add_person_tip, R.drawable.ic_add_person_tip_wds);
        pairs[567] = Pair2.of(R.drawable.settings_privacy_blocked_contacts,
                R.drawable.settings_privacy_blocked_contacts_wds);
        pairs[568] = Pair2.of(R.drawable.settings_delete, R.drawable.settings_delete_wds);
        pairs[569] = Pair2.of(R.drawable.vec_bonsai_stardust_small, R.drawable.vec_bonsai_stardust_small_wds);
        pairs[570] = Pair2.of(R.drawable.bonsai_discovery_count_badge, R.drawable.bonsai_discovery_count_badge_wds);
        pairs[571] = Pair2.of(R.drawable.vec_bonsai_stardust_large, R.drawable.vec_bonsai_stardust_large_wds);
        pairs[572] = Pair2.of(R.drawable.vec_bonsai_stardust_xlarge, R.drawable.vec_bonsai_stardust_xlarge_wds);
        pairs[573] = Pair2.of(R.drawable.vec_bonsai_magic_button, R.drawable.vec_bonsai_magic_button_wds);
        pairs[574] = Pair2.of(R.drawable.vec_ic_positive_bot_feedback, R.drawable.vec_ic_positive_bot_feedback_wds);
        pairs[575] = Pair2.of(R.drawable.vec_ic_negative_bot_feedback, R.drawable.vec_ic_negative_bot_feedback_wds);
        pairs[576] = Pair2.of(R.drawable.vec_bonsai_pictogram, R.drawable.vec_bonsai_pictogram_wds);
        pairs[577] = Pair2.of(R.drawable.icon_unbanned, R.drawable.icon_unbanned_wds);
        pairs[578] = Pair2.of(R.drawable.icon_banned, R.drawable.icon_banned_wds);
        pairs[579] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_reaction,
                R.drawable.vec_ic_avatar_stickers_category_reaction_wds);
        pairs[580] = Pair2.of(R.drawable.vec_ic_emoji, R.drawable.vec_ic_emoji_wds);
        pairs[581] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_happy,
                R.drawable.vec_ic_avatar_stickers_category_happy_wds);
        pairs[582] = Pair2.of(R.drawable.vec_ic_search, R.drawable.vec_ic_search_wds);
        pairs[583] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_love,
                R.drawable.vec_ic_avatar_stickers_category_love_wds);
        pairs[584] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_sad,
                R.drawable.vec_ic_avatar_stickers_category_sad_wds);
        pairs[585] = Pair2.of(R.drawable.vec_ic_star, R.drawable.vec_ic_star_wds);
        pairs[586] = Pair2.of(R.drawable.vec_ic_emoji_history, R.drawable.vec_ic_emoji_history_wds);
        pairs[587] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_lifestyle,
                R.drawable.vec_ic_avatar_stickers_category_lifestyle_wds);
        pairs[588] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_greeting,
                R.drawable.vec_ic_avatar_stickers_category_greeting_wds);
        pairs[589] = Pair2.of(R.drawable.vec_ic_sticker, R.drawable.vec_ic_sticker_wds);
        pairs[590] = Pair2.of(R.drawable.vec_ic_avatar_stickers_category_celebration,
                R.drawable.vec_ic_avatar_stickers_category_celebration_wds);
        pairs[591] = Pair2.of(R.drawable.settings_account_info, R.drawable.settings_account_info_wds);
        pairs[592] = Pair2.of(R.drawable.vec_ic_catalog_expand_less, R.drawable.vec_ic_catalog_expand_less_wds);
        pairs[593] = Pair2.of(R.drawable.vec_ic_catalog_expand_more, R.drawable.vec_ic_catalog_expand_more_wds);
        pairs[594] = Pair2.of(R.drawable.vec_plus_group, R.drawable.vec_plus_group_wds);
        pairs[595] = Pair2.of(R.drawable.ic_share_link, R.drawable.ic_share_link_wds);
        pairs[596] = Pair2.of(R.drawable.ic_add_group, R.drawable.ic_add_group_wds);
        pairs[597] = Pair2.of(R.drawable.ic_add_members, R.drawable.ic_add_members_wds);
        pairs[598] = Pair2.of(R.drawable.vec_community_creation_nux, R.drawable.vec_community_creation_nux_wds);
        pairs[599] = Pair2.of(R.drawable.vec_community_tab_empty, R.drawable.vec_community_tab_empty_wds);
        pairs[600] = Pair2.of(R.drawable.vec_ic_baseline_cloud_upload_48,
                R.drawable.vec_ic_baseline_cloud_upload_48_wds);
        pairs[601] = Pair2.of(R.drawable.ic_settings_export_backup, R.drawable.ic_settings_export_backup_wds);
        pairs[602] = Pair2.of(R.drawable.ic_lock_settings, R.drawable.ic_lock_settings_wds);
        pairs[603] = Pair2.of(R.drawable.ic_lock_indication, R.drawable.ic_lock_indication_wds);
        pairs[604] = Pair2.of(R.drawable.ic_key, R.drawable.ic_key_wds);
        pairs[605] = Pair2.of(R.drawable.first_time_experience_header, R.drawable.first_time_experience_header_wds);
        pairs[606] = Pair2.of(R.drawable.ic_browse_documents, R.drawable.ic_browse_documents_wds);
        pairs[607] = Pair2.of(R.drawable.vec_ic_subgroup_switcher_chevron_down,
                R.drawable.vec_ic_subgroup_switcher_chevron_down_wds);
        pairs[608] = Pair2.of(R.drawable.vec_ic_info, R.drawable.vec_ic_info_wds);
        pairs[609] = Pair2.of(R.drawable.vec_ic_search_up, R.drawable.vec_ic_search_up_wds);
        pairs[610] = Pair2.of(R.drawable.vec_ic_search_down, R.drawable.vec_ic_search_down_wds);
        pairs[611] = Pair2.of(R.drawable.no_starred_msgs, R.drawable.no_starred_msgs_wds);
        pairs[612] = Pair2.of(R.drawable.fast_scroll_arrow_down, R.drawable.fast_scroll_arrow_down_wds);
        pairs[613] = Pair2.of(R.drawable.group_catchup_scroll, R.drawable.group_catchup_scroll_wds);
        pairs[614] = Pair2.of(R.drawable.button_down, R.drawable.button_down_wds);
        pairs[615] = Pair2.of(R.drawable.button_up, R.drawable.button_up_wds);
        pairs[616] = Pair2.of(R.drawable.vec_ic_visibility_off_disclosure,
                R.drawable.vec_ic_visibility_off_disclosure_wds);
        pairs[617] = Pair2.of(R.drawable.vec_ic_security, R.drawable.vec_ic_security_wds);
        pairs[618] = Pair2.of(R.drawable.vec_ic_sync, R.drawable.vec_ic_sync_wds);
        pairs[619] = Pair2.of(R.drawable.ic_fbpay_lock, R.drawable.ic_fbpay_lock_wds);
        pairs[620] = Pair2.of(R.drawable.ic_ephemeral, R.drawable.ic_ephemeral_wds);
        pairs[621] = Pair2.of(R.drawable.ic_lock_outline, R.drawable.ic_lock_outline_wds);
        pairs[622] = Pair2.of(R.drawable.ic_arrow, R.drawable.ic_arrow_wds);
        pairs[623] = Pair2.of(R.drawable.vec_ic_drag_handle, R.drawable.vec_ic_drag_handle_wds);
        pairs[624] = Pair2.of(R.drawable.vec_ic_settings_unfilled_help, R.drawable.vec_ic_settings_unfilled_help_wds);
        pairs[625] = Pair2.of(R.drawable.vec_ic_settings_unfilled_notifications,
                R.drawable.vec_ic_settings_unfilled_notifications_wds);
        pairs[626] = Pair2.of(R.drawable.vec_account_switcher, R.drawable.vec_account_switcher_wds);
        pairs[627] = Pair2.of(R.drawable.vec_ic_me_tab_qr_code, R.drawable.vec_ic_me_tab_qr_code_wds);
        pairs[628] = Pair2.of(R.drawable.vec_ic_settings_bug_report, R.drawable.vec_ic_settings_bug_report_wds);
        pairs[629] = Pair2.of(R.drawable.vec_ic_settings_contacts, R.drawable.vec_ic_settings_contacts_wds);
        pairs[630] = Pair2.of(R.drawable.vec_person_remove, R.drawable.vec_person_remove_wds);
        pairs[631] = Pair2.of(R.drawable.vec_ic_settings_unfilled_language,
                R.drawable.vec_ic_settings_unfilled_language_wds);
        pairs[632] = Pair2.of(R.drawable.vec_ic_settings_unfilled_linked_devices,
                R.drawable.vec_ic_settings_unfilled_linked_devices_wds);
        pairs[633] = Pair2.of(R.drawable.vec_ic_baseline_done_24, R.drawable.vec_ic_baseline_done_24_wds);
        pairs[634] = Pair2.of(R.drawable.vec_ic_tips_v2, R.drawable.vec_ic_tips_v2_wds);
        pairs[635] = Pair2.of(R.drawable.vec_ic_settings_privacy_lock, R.drawable.vec_ic_settings_privacy_lock_wds);
        pairs[636] = Pair2.of(R.drawable.vec_ic_settings_unfilled_star, R.drawable.vec_ic_settings_unfilled_star_wds);
        pairs[637] = Pair2.of(R.drawable.vec_ic_local_shipping_24dp, R.drawable.vec_ic_local_shipping_24dp_wds);
        pairs[638] = Pair2.of(R.drawable.vec_ic_settings_unfilled_data_usage,
                R.drawable.vec_ic_settings_unfilled_data_usage_wds);
        pairs[639] = Pair2.of(R.drawable.vec_person_add, R.drawable.vec_person_add_wds);
        pairs[640] = Pair2.of(R.drawable.vec_ic_chevron_down, R.drawable.vec_ic_chevron_down_wds);
        pairs[641] = Pair2.of(R.drawable.vec_ic_remove_control, R.drawable.vec_ic_remove_control_wds);
        pairs[642] = Pair2.of(R.drawable.vec_ic_settings_unfilled_key, R.drawable.vec_ic_settings_unfilled_key_wds);
        pairs[643] = Pair2.of(R.drawable.vec_person_remove_unfilled, R.drawable.vec_person_remove_unfilled_wds);
        pairs[644] = Pair2.of(R.drawable.vec_ic_settings_profile, R.drawable.vec_ic_settings_profile_wds);
        pairs[645] = Pair2.of(R.drawable.vec_ic_settings_unfilled_invite_friend,
                R.drawable.vec_ic_settings_unfilled_invite_friend_wds);
        pairs[646] = Pair2.of(R.drawable.vec_ic_location_pin_blue, R.drawable.vec_ic_location_pin_blue_wds);
        pairs[647] = Pair2.of(R.drawable.vec_person_add_unfilled, R.drawable.vec_person_add_unfilled_wds);
        pairs[648] = Pair2.of(R.drawable.vec_ic_clock_filled, R.drawable.vec_ic_clock_filled_wds);
        pairs[649] = Pair2.of(R.drawable.vec_ic_receipt_24dp, R.drawable.vec_ic_receipt_24dp_wds);
        pairs[650] = Pair2.of(R.drawable.vec_ic_tips, R.drawable.vec_ic_tips_wds);
        pairs[651] = Pair2.of(R.drawable.vec_ic_add_control, R.drawable.vec_ic_add_control_wds);
        pairs[652] = Pair2.of(R.drawable.vec_ic_right_triangle, R.drawable.vec_ic_right_triangle_wds);
        pairs[653] = Pair2.of(R.drawable.vec_ic_keyboard_arrow_down_24, R.drawable.vec_ic_keyboard_arrow_down_24_wds);
        pairs[654] = Pair2.of(R.drawable.ic_action_reply, R.drawable.ic_action_reply_wds);
        pairs[655] = Pair2.of(R.drawable.notification_action_image, R.drawable.notification_action_image_wds);
        pairs[656] = Pair2.of(R.drawable.notify_web_client_connected, R.drawable.notify_web_client_connected_wds);
        pairs[657] = Pair2.of(R.drawable.inline_audio_cancel_pressed, R.drawable.inline_audio_cancel_pressed_wds);
        pairs[658] = Pair2.of(R.drawable.ic_full_reply, R.drawable.ic_full_reply_wds);
        // Boxed so that index 660 can reuse inlinePinNewWds. Note that ic_inline_pin is paired
        // with ic_inline_pin_new_wds, not with a `_wds` id of its own name.
        Integer inlinePin = R.drawable.ic_inline_pin;
        Integer inlinePinNewWds = R.drawable.ic_inline_pin_new_wds;
        pairs[659] = Pair2.ofBoxed(inlinePin, inlinePinNewWds);
        // The second place where a `_wds` id comes first. Trace: index 659 pairs ic_inline_pin
        // with ic_inline_pin_new_wds, and this slot pairs ic_inline_pin_new_wds with
        // ic_inline_pin_new. The first elements differ, and so do the second elements. So the two
        // entries do not overwrite each other, whichever element is the key.
        pairs[660] = Pair2.ofBoxedFirst(inlinePinNewWds, R.drawable.ic_inline_pin_new);
        pairs[661] = Pair2.of(R.drawable.inline_audio_play_normal, R.drawable.inline_audio_play_normal_wds);
        pairs[662] = Pair2.of(R.drawable.ic_action_archive, R.drawable.ic_action_archive_wds);
        pairs[663] = Pair2.of(R.drawable.msg_status_missed_call, R.drawable.msg_status_missed_call_wds);
        pairs[664] = Pair2.of(R.drawable.inline_audio_cancel_normal, R.drawable.inline_audio_cancel_normal_wds);
        pairs[665] = Pair2.of(R.drawable.notification_action_audio, R.drawable.notification_action_audio_wds);
        pairs[666] = Pair2.of(R.drawable.note_icon, R.drawable.note_icon_wds);
        pairs[667] = Pair2.of(R.drawable.btn_cancel, R.drawable.btn_cancel_wds);
        pairs[668] = Pair2.of(R.drawable.ic_action_cancel, R.drawable.ic_action_cancel_wds);
        pairs[669] = Pair2.of(R.drawable.ic_gallery_picker, R.drawable.ic_gallery_picker_wds);
        pairs[670] = Pair2.of(R.drawable.chevron, R.drawable.chevron_wds);
        pairs[671] = Pair2.of(R.drawable.inline_audio_download, R.drawable.inline_audio_download_wds);
        pairs[672] = Pair2.of(R.drawable.inline_audio_upload, R.drawable.inline_audio_upload_wds);
        pairs[673] = Pair2.of(R.drawable.inline_audio_pause_normal, R.drawable.inline_audio_pause_normal_wds);
        pairs[674] = Pair2.of(R.drawable.ic_action_delete, R.drawable.ic_action_delete_wds);
        pairs[675] = Pair2.of(R.drawable.inline_audio_pause_pressed, R.drawable.inline_audio_pause_pressed_wds);
        pairs[676] = Pair2.of(R.drawable.recording_mic_red, R.drawable.recording_mic_red_wds);
        pairs[677] = Pair2.of(R.drawable.btn_edit, R.drawable.btn_edit_wds);
        pairs[678] = Pair2.of(R.drawable.ic_backup, R.drawable.ic_backup_wds);
        pairs[679] = Pair2.of(R.drawable.ic_full_message, R.drawable.ic_full_message_wds);
        pairs[680] = Pair2.of(R.drawable.ic_full_call, R.drawable.ic_full_call_wds);
        pairs[681] = Pair2.of(R.drawable.ic_action_share, R.drawable.ic_action_share_wds);
        pairs[682] = Pair2.of(R.drawable.ic_dateisinaccurate, R.drawable.ic_dateisinaccurate_wds);
        pairs[683] = Pair2.of(R.drawable.inline_audio_play_pressed, R.drawable.inline_audio_play_pressed_wds);
        pairs[684] = Pair2.of(R.drawable.ic_tools_custom, R.drawable.ic_tools_custom_wds);
        pairs[685] = Pair2.of(R.drawable.msg_status_ephemeral_ring, R.drawable.msg_status_ephemeral_ring_wds);
        pairs[686] = Pair2.of(R.drawable.msg_status_order, R.drawable.msg_status_order_wds);
        pairs[687] = Pair2.of(R.drawable.msg_status_server_receive, R.drawable.msg_status_server_receive_wds);
        pairs[688] = Pair2.of(R.drawable.ic_current_location, R.drawable.ic_current_location_wds);
        pairs[689] = Pair2.of(R.drawable.msg_status_poll_v2, R.drawable.msg_status_poll_v2_wds);
        pairs[690] = Pair2.of(R.drawable.ic_action_select_multiple_teal, R.drawable.ic_action_select_multiple_teal_wds);
        // Frame 1 of the live location animation sits here, while frames 3 and 2 come at indices
        // 902 and 903. Each frame is looked up by its own id, so the gap between slots has no
        // effect.
        pairs[691] = Pair2.of(R.drawable.ic_live_location_animation_1, R.drawable.ic_live_location_animation_1_wds);
        pairs[692] = Pair2.of(R.drawable.ic_settings_backup, R.drawable.ic_settings_backup_wds);
        pairs[693] = Pair2.of(R.drawable.ic_encryption_lock, R.drawable.ic_encryption_lock_wds);
        pairs[694] = Pair2.of(R.drawable.ic_dm_timer, R.drawable.ic_dm_timer_wds);
        pairs[695] = Pair2.of(R.drawable.msg_status_contact, R.drawable.msg_status_contact_wds);
        pairs[696] = Pair2.of(R.drawable.ic_chatlist_ephemeral_v2, R.drawable.ic_chatlist_ephemeral_v2_wds);
        pairs[697] = Pair2.of(R.drawable.ic_caret_up, R.drawable.ic_caret_up_wds);
        pairs[698] = Pair2.of(R.drawable.ic_home_camera, R.drawable.ic_home_camera_wds);
        pairs[699] = Pair2.of(R.drawable.ephemeral_timer, R.drawable.ephemeral_timer_wds);
        pairs[700] = Pair2.of(R.drawable.ic_timeline_failed, R.drawable.ic_timeline_failed_wds);
        pairs[701] = Pair2.of(R.drawable.ic_settings_unfilled_avatar, R.drawable.ic_settings_unfilled_avatar_wds);
        pairs[702] = Pair2.of(R.drawable.adv_warning_badge_icon, R.drawable.adv_warning_badge_icon_wds);
        pairs[703] = Pair2.of(R.drawable.msg_status_doc, R.drawable.msg_status_doc_wds);
        pairs[704] = Pair2.of(R.drawable.calendar_month, R.drawable.calendar_month_wds);
        pairs[705] = Pair2.of(R.drawable.ic_action_schedule, R.drawable.ic_action_schedule_wds);
        pairs[706] = Pair2.of(R.drawable.ic_notif_mute, R.drawable.ic_notif_mute_wds);
        pairs[707] = Pair2.of(R.drawable.ic_wa_locked, R.drawable.ic_wa_locked_wds);
        pairs[708] = Pair2.of(R.drawable.ic_hand, R.drawable.ic_hand_wds);
        pairs[709] = Pair2.of(R.drawable.ic_settings_name, R.drawable.ic_settings_name_wds);
        pairs[710] = Pair2.of(R.drawable.ic_settings_export, R.drawable.ic_settings_export_wds);
        pairs[711] = Pair2.of(R.drawable.ic_settings_media, R.drawable.ic_settings_media_wds);
        pairs[712] = Pair2.of(R.drawable.card_white, R.drawable.card_white_wds);
        pairs[713] = Pair2.of(R.drawable.clock_grey_filled, R.drawable.clock_grey_filled_wds);
        pairs[714] = Pair2.of(R.drawable.ic_small_arrow_up, R.drawable.ic_small_arrow_up_wds);
        pairs[715] = Pair2.of(R.drawable.ic_emoji_solid, R.drawable.ic_emoji_solid_wds);
        pairs[716] = Pair2.of(R.drawable.smart_filter_non_contacts, R.drawable.smart_filter_non_contacts_wds);
        pairs[717] = Pair2.of(R.drawable.registration_device_confirmation,
                R.drawable.registration_device_confirmation_wds);
        pairs[718] = Pair2.of(R.drawable.msg_status_gif, R.drawable.msg_status_gif_wds);
        pairs[719] = Pair2.of(R.drawable.ic_settings_settings, R.drawable.ic_settings_settings_wds);
        pairs[720] = Pair2.of(R.drawable.ic_settings_data_usage, R.drawable.ic_settings_data_usage_wds);
        pairs[721] = Pair2.of(R.drawable.ic_settings_edit, R.drawable.ic_settings_edit_wds);
        pairs[722] = Pair2.of(R.drawable.ic_business_advertise, R.drawable.ic_business_advertise_wds);
        pairs[723] = Pair2.of(R.drawable.ic_reactions_plus, R.drawable.ic_reactions_plus_wds);
        pairs[724] = Pair2.of(R.drawable.call_minimize_flat, R.drawable.call_minimize_flat_wds);
        pairs[725] = Pair2.of(R.drawable.msg_status_location, R.drawable.msg_status_location_wds);
        pairs[726] = Pair2.of(R.drawable.ic_business_detail, R.drawable.ic_business_detail_wds);
        pairs[727] = Pair2.of(R.drawable.message_star, R.drawable.message_star_wds);
        pairs[728] = Pair2.of(R.drawable.ic_business_link, R.drawable.ic_business_link_wds);
        pairs[729] = Pair2.of(R.drawable.message_star_media_gallery, R.drawable.message_star_media_gallery_wds);
        pairs[730] = Pair2.of(R.drawable.ic_settings_phone, R.drawable.ic_settings_phone_wds);
        pairs[731] = Pair2.of(R.drawable.ic_encryption_lock_round, R.drawable.ic_encryption_lock_round_wds);
        pairs[732] = Pair2.of(R.drawable.device_icon, R.drawable.device_icon_wds);
        pairs[733] = Pair2.of(R.drawable.call_add_participant_flat, R.drawable.call_add_participant_flat_wds);
        pairs[734] = Pair2.of(R.drawable.ic_business_advertise_with_border,
                R.drawable.ic_business_advertise_with_border_wds);
        pairs[735] = Pair2.of(R.drawable.ic_add_new_group, R.drawable.ic_add_new_group_wds);
        pairs[736] = Pair2.of(R.drawable.msg_status_poll, R.drawable.msg_status_poll_wds);
        pairs[737] = Pair2.of(R.drawable.ic_right_arrow, R.drawable.ic_right_arrow_wds);
        pairs[738] = Pair2.of(R.drawable.msg_status_client_revoked, R.drawable.msg_status_client_revoked_wds);
        pairs[739] = Pair2.of(R.drawable.ic_voip_video_control, R.drawable.ic_voip_video_control_wds);
        pairs[740] = Pair2.of(R.drawable.msg_status_product, R.drawable.msg_status_product_wds);
        pairs[741] = Pair2.of(R.drawable.play_button_audio, R.drawable.play_button_audio_wds);
        pairs[742] = Pair2.of(R.drawable.ic_attachment_gallery, R.drawable.ic_attachment_gallery_wds);
        pairs[743] = Pair2.of(R.drawable.message_keep_docs_gallery, R.drawable.message_keep_docs_gallery_wds);
        pairs[744] = Pair2.of(R.drawable.settings_security, R.drawable.settings_security_wds);
        pairs[745] = Pair2.of(R.drawable.ic_dyi_icon, R.drawable.ic_dyi_icon_wds);
        pairs[746] = Pair2.of(R.drawable.message_rating_star_border, R.drawable.message_rating_star_border_wds);
        pairs[747] = Pair2.of(R.drawable.message_keep_media_gallery, R.drawable.message_keep_media_gallery_wds);
        pairs[748] = Pair2.of(R.drawable.recording_mic_pulse, R.drawable.recording_mic_pulse_wds);
        pairs[749] = Pair2.of(R.drawable.notify_missed_call, R.drawable.notify_missed_call_wds);
        pairs[750] = Pair2.of(R.drawable.msg_status_unsupported_normal, R.drawable.msg_status_unsupported_normal_wds);
        pairs[751] = Pair2.of(R.drawable.ic_album, R.drawable.ic_album_wds);
        pairs[752] = Pair2.of(R.drawable.ic_link, R.drawable.ic_link_wds);
        pairs[753] = Pair2.of(R.drawable.ic_frequently_forwarded, R.drawable.ic_frequently_forwarded_wds);
        pairs[754] = Pair2.of(R.drawable.ic_notif_mark_read, R.drawable.ic_notif_mark_read_wds);
        pairs[755] = Pair2.of(R.drawable.ic_business_location, R.drawable.ic_business_location_wds);
        pairs[756] = Pair2.of(R.drawable.ic_business_info, R.drawable.ic_business_info_wds);
        // Boxed once because index 858 builds the identical pair again from these same locals.
        Integer voCameraNux = R.drawable.vo_camera_nux;
        Integer voCameraNuxWds = R.drawable.vo_camera_nux_wds;
        pairs[757] = Pair2.ofBoxed(voCameraNux, voCameraNuxWds);
        pairs[758] = Pair2.of(R.drawable.ic_settings_wallpaper, R.drawable.ic_settings_wallpaper_wds);
        pairs[759] = Pair2.of(R.drawable.ic_device_last_active, R.drawable.ic_device_last_active_wds);
        pairs[760] = Pair2.of(R.drawable.ic_storage, R.drawable.ic_storage_wds);
        pairs[761] = Pair2.of(R.drawable.check_circle_outline, R.drawable.check_circle_outline_wds);
        pairs[762] = Pair2.of(R.drawable.btn_myl_active_normal, R.drawable.btn_myl_active_normal_wds);
        pairs[763] = Pair2.of(R.drawable.ic_audio, R.drawable.ic_audio_wds);
        pairs[764] = Pair2.of(R.drawable.ic_storage_warning, R.drawable.ic_storage_warning_wds);
        // Repeats the exact pair from index 207, built from the same two Integer locals. Both
        // elements match, so any map entry it yields is identical to the earlier one. It still
        // takes up one of the 914 slots counted in the array size.
        pairs[765] = Pair2.ofBoxed(eeIndicatorYes, eeIndicatorYesWds);
        pairs[766] = Pair2.of(R.drawable.sticker_store_reorder, R.drawable.sticker_store_reorder_wds);
        pairs[767] = Pair2.of(R.drawable.btn_myl_pressed, R.drawable.btn_myl_pressed_wds);
        pairs[768] = Pair2.of(R.drawable.ic_hours, R.drawable.ic_hours_wds);
        pairs[769] = Pair2.of(R.drawable.ic_settings_chathistory, R.drawable.ic_settings_chathistory_wds);
        pairs[770] = Pair2.of(R.drawable.ic_format_bold, R.drawable.ic_format_bold_wds);
        pairs[771] = Pair2.of(R.drawable.ic_audio_forward_large, R.drawable.ic_audio_forward_large_wds);
        pairs[772] = Pair2.of(R.drawable.ic_settings_checklist, R.drawable.ic_settings_checklist_wds);
        pairs[773] = Pair2.of(R.drawable.contact_email, R.drawable.contact_email_wds);
        pairs[774] = Pair2.of(R.drawable.ic_action_keep, R.drawable.ic_action_keep_wds);
        pairs[775] = Pair2.of(R.drawable.msg_status_audio, R.drawable.msg_status_audio_wds);
        pairs[776] = Pair2.of(R.drawable.notifybar_error, R.drawable.notifybar_error_wds);
        pairs[777] = Pair2.of(R.drawable.ic_settings_reset, R.drawable.ic_settings_reset_wds);
        pairs[778] = Pair2.of(R.drawable.ic_action_download, R.drawable.ic_action_download_wds);
        pairs[779] = Pair2.of(R.drawable.ic_chat_pressed, R.drawable.ic_chat_pressed_wds);
        pairs[780] = Pair2.of(R.drawable.ic_format_italic, R.drawable.ic_format_italic_wds);
        pairs[781] = Pair2.of(R.drawable.ic_voip_add_person, R.drawable.ic_voip_add_person_wds);
        pairs[782] = Pair2.of(R.drawable.ic_settings_disable, R.drawable.ic_settings_disable_wds);
        pairs[783] = Pair2.of(R.drawable.invite_expiration_icon, R.drawable.invite_expiration_icon_wds);
        pairs[784] = Pair2.of(R.drawable.smart_filter_contacts, R.drawable.smart_filter_contacts_wds);
        pairs[785] = Pair2.of(R.drawable.ic_payments_value_props_contacts,
                R.drawable.ic_payments_value_props_contacts_wds);
        pairs[786] = Pair2.of(R.drawable.ic_group_invite_link, R.drawable.ic_group_invite_link_wds);
        pairs[787] = Pair2.of(R.drawable.msg_status_video, R.drawable.msg_status_video_wds);
        pairs[788] = Pair2.of(R.drawable.pause, R.drawable.pause_wds);
        pairs[789] = Pair2.of(R.drawable.ic_inline_mute, R.drawable.ic_inline_mute_wds);
        pairs[790] = Pair2.of(R.drawable.av_privacy, R.drawable.av_privacy_wds);
        pairs[791] = Pair2.of(R.drawable.ic_action_sort, R.drawable.ic_action_sort_wds);
        pairs[792] = Pair2.of(R.drawable.ic_chat_normal, R.drawable.ic_chat_normal_wds);
        pairs[793] = Pair2.of(R.drawable.ic_format_monospace, R.drawable.ic_format_monospace_wds);
        pairs[794] = Pair2.of(R.drawable.ic_gift_card, R.drawable.ic_gift_card_wds);
        pairs[795] = Pair2.of(R.drawable.ic_action_view_catalog, R.drawable.ic_action_view_catalog_wds);
        pairs[796] = Pair2.of(R.drawable.ic_brightness, R.drawable.ic_brightness_wds);
        pairs[797] = Pair2.of(R.drawable.ic_settings_business, R.drawable.ic_settings_business_wds);
        pairs[798] = Pair2.of(R.drawable.ic_action_arrow_next, R.drawable.ic_action_arrow_next_wds);
        pairs[799] = Pair2.of(R.drawable.ic_settings_account, R.drawable.ic_settings_account_wds);
        pairs[800] = Pair2.of(R.drawable.toggle_play, R.drawable.toggle_play_wds);
        pairs[801] = Pair2.of(R.drawable.ic_document_storage_usage, R.drawable.ic_document_storage_usage_wds);
        pairs[802] = Pair2.of(R.drawable.ic_shopping_cart, R.drawable.ic_shopping_cart_wds);
        pairs[803] = Pair2.of(R.drawable.ic_text_status_compose, R.drawable.ic_text_status_compose_wds);
        pairs[804] = Pair2.of(R.drawable.ic_small_arrow_down, R.drawable.ic_small_arrow_down_wds);
        pairs[805] = Pair2.of(R.drawable.ic_help, R.drawable.ic_help_wds);
        pairs[806] = Pair2.of(R.drawable.ic_ephemeral_ring, R.drawable.ic_ephemeral_ring_wds);
        pairs[807] = Pair2.of(R.drawable.msg_status_image, R.drawable.msg_status_image_wds);
        pairs[808] = Pair2.of(R.drawable.ic_info_icon, R.drawable.ic_info_icon_wds);
        pairs[809] = Pair2.of(R.drawable.ic_settings_change_number, R.drawable.ic_settings_change_number_wds);
        pairs[810] = Pair2.of(R.drawable.ic_url, R.drawable.ic_url_wds);
        pairs[811] = Pair2.of(R.drawable.msg_status_client, R.drawable.msg_status_client_wds);
        pairs[812] = Pair2.of(R.drawable.ic_check, R.drawable.ic_check_wds);
        pairs[813] = Pair2.of(R.drawable.ic_chevron_up, R.drawable.ic_chevron_up_wds);
        pairs[814] = Pair2.of(R.drawable.msg_status_waiting, R.drawable.msg_status_waiting_wds);
        pairs[815] = Pair2.of(R.drawable.ic_settings_warning, R.drawable.ic_settings_warning_wds);
        pairs[816] = Pair2.of(R.drawable.ic_settings_unstarred, R.drawable.ic_settings_unstarred_wds);
        pairs[817] = Pair2.of(R.drawable.ic_find_businesses, R.drawable.ic_find_businesses_wds);
        pairs[818] = Pair2.of(R.drawable.ic_shape_picker_search_active, R.drawable.ic_shape_picker_search_active_wds);
        pairs[819] = Pair2.of(R.drawable.msg_status_mic, R.drawable.msg_status_mic_wds);
        pairs[820] = Pair2.of(R.drawable.input_send, R.drawable.input_send_wds);
        pairs[821] = Pair2.of(R.drawable.ic_settings_pin, R.drawable.ic_settings_pin_wds);
        pairs[822] = Pair2.of(R.drawable.smart_filter_unread, R.drawable.smart_filter_unread_wds);
        pairs[823] = Pair2.of(R.drawable.input_camera_white, R.drawable.input_camera_white_wds);
        pairs[824] = Pair2.of(R.drawable.btn_myl_normal, R.drawable.btn_myl_normal_wds);
        pairs[825] = Pair2.of(R.drawable.ic_settings_clearchat, R.drawable.ic_settings_clearchat_wds);
        pairs[826] = Pair2.of(R.drawable.ic_chatlist_ephemeral, R.drawable.ic_chatlist_ephemeral_wds);
        pairs[827] = Pair2.of(R.drawable.ic_pn_sharing_on_14, R.drawable.ic_pn_sharing_on_14_wds);
        pairs[828] = Pair2.of(R.drawable.message_rating_star, R.drawable.message_rating_star_wds);
        pairs[829] = Pair2.of(R.drawable.ic_notifications_off, R.drawable.ic_notifications_off_wds);
        pairs[830] = Pair2.of(R.drawable.msg_status_gray_msg_waiting, R.drawable.msg_status_gray_msg_waiting_wds);
        pairs[831] = Pair2.of(R.drawable.input_mic_white, R.drawable.input_mic_white_wds);
        pairs[832] = Pair2.of(R.drawable.ic_backup_small, R.drawable.ic_backup_small_wds);
        pairs[833] = Pair2.of(R.drawable.ic_ephemeral_v2, R.drawable.ic_ephemeral_v2_wds);
        pairs[834] = Pair2.of(R.drawable.ic_status_success, R.drawable.ic_status_success_wds);
        pairs[835] = Pair2.of(R.drawable.suspicious_link, R.drawable.suspicious_link_wds);
        pairs[836] = Pair2.of(R.drawable.ic_more_participants, R.drawable.ic_more_participants_wds);
        pairs[837] = Pair2.of(R.drawable.ic_settings_roaming, R.drawable.ic_settings_roaming_wds);
        pairs[838] = Pair2.of(R.drawable.input_camera_white_large, R.drawable.input_camera_white_large_wds);
        pairs[839] = Pair2.of(R.drawable.ic_attachment_location, R.drawable.ic_attachment_location_wds);
        pairs[840] = Pair2.of(R.drawable.ic_settings_notification, R.drawable.ic_settings_notification_wds);
        pairs[841] = Pair2.of(R.drawable.ic_settings_check, R.drawable.ic_settings_check_wds);
        pairs[842] = Pair2.of(R.drawable.ic_settings_terms_policy, R.drawable.ic_settings_terms_policy_wds);
        pairs[843] = Pair2.of(R.drawable.contact_address, R.drawable.contact_address_wds);
        pairs[844] = Pair2.of(R.drawable.msg_status_missed_video_call, R.drawable.msg_status_missed_video_call_wds);
        pairs[845] = Pair2.of(R.drawable.ic_contacts_help, R.drawable.ic_contacts_help_wds);
        pairs[846] = Pair2.of(R.drawable.ic_settings_info, R.drawable.ic_settings_info_wds);
        pairs[847] = Pair2.of(R.drawable.insufficient_storage_icon, R.drawable.insufficient_storage_icon_wds);
        pairs[848] = Pair2.of(R.drawable.input_mic_white_large, R.drawable.input_mic_white_large_wds);
        pairs[849] = Pair2.of(R.drawable.ic_settings_starred, R.drawable.ic_settings_starred_wds);
        // Boxed because the second batch repeats this exact pair at index 16, so the same Integer
        // objects end up in both arrays.
        Integer errorOutline = R.drawable.ic_action_error_outline;
        Integer errorOutlineWds = R.drawable.ic_action_error_outline_wds;
        pairs[850] = Pair2.ofBoxed(errorOutline, errorOutlineWds);
        pairs[851] = Pair2.of(R.drawable.ic_notif_heart, R.drawable.ic_notif_heart_wds);
        pairs[852] = Pair2.of(R.drawable.round_chevron_right, R.drawable.round_chevron_right_wds);
        pairs[853] = Pair2.of(R.drawable.ic_notif_thumbs_up, R.drawable.ic_notif_thumbs_up_wds);
        pairs[854] = Pair2.of(R.drawable.play_filled_32, R.drawable.play_filled_32_wds);
        pairs[855] = Pair2.of(R.drawable.linked_devices_header, R.drawable.linked_devices_header_wds);
        pairs[856] = Pair2.of(R.drawable.multidevice_card_update_icon, R.drawable.multidevice_card_update_icon_wds);
        pairs[857] = Pair2.of(R.drawable.view_once_nux_one, R.drawable.view_once_nux_one_wds);
        // Repeats the exact pair from index 757. As at index 765, both elements match the earlier
        // slot, so the entry it yields is identical to that one, and it still counts toward the
        // 914 slots.
        pairs[858] = Pair2.ofBoxed(voCameraNux, voCameraNuxWds);
        pairs[859] = Pair2.of(R.drawable.vec_ic_community_nux_illustration,
                R.drawable.vec_ic_community_nux_illustration_wds);
        pairs[860] = Pair2.of(R.drawable.ic_action_undo_keep, R.drawable.ic_action_undo_keep_wds);
        pairs[861] = Pair2.of(R.drawable.ic_btn_call_audio, R.drawable.ic_btn_call_audio_wds);
        pairs[862] = Pair2.of(R.drawable.ic_btn_call_video, R.drawable.ic_btn_call_video_wds);
        pairs[863] = Pair2.of(R.drawable.msg_status_viewonce_one, R.drawable.msg_status_viewonce_one_wds);
        pairs[864] = Pair2.of(R.drawable.ic_chat_lock_settings, R.drawable.ic_chat_lock_settings_wds);
        pairs[865] = Pair2.of(R.drawable.ic_chat_lock, R.drawable.ic_chat_lock_wds);
        pairs[866] = Pair2.of(R.drawable.ic_linked_android_phone, R.drawable.ic_linked_android_phone_wds);
        pairs[867] = Pair2.of(R.drawable.ic_linked_android, R.drawable.ic_linked_android_wds);
        pairs[868] = Pair2.of(R.drawable.pin_location_green, R.drawable.pin_location_green_wds);
        // The real (brl) currency settings icon here and the rupee (inr) one at index 132 are
        // separate resources, each with its own `_wds` id.
        pairs[869] = Pair2.of(R.drawable.vec_ic_settings_currency_brl, R.drawable.vec_ic_settings_currency_brl_wds);
        pairs[870] = Pair2.of(R.drawable.ic_video_restart, R.drawable.ic_video_restart_wds);
        pairs[871] = Pair2.of(R.drawable.ic_cam_delete, R.drawable.ic_cam_delete_wds);
        pairs[872] = Pair2.of(R.drawable.ic_media_quality, R.drawable.ic_media_quality_wds);
        pairs[873] = Pair2.of(R.drawable.ic_cam_sticker, R.drawable.ic_cam_sticker_wds);
        pairs[874] = Pair2.of(R.drawable.ic_cam_crop_rotate, R.drawable.ic_cam_crop_rotate_wds);
        pairs[875] = Pair2.of(R.drawable.ic_media_starred, R.drawable.ic_media_starred_wds);
        pairs[876] = Pair2.of(R.drawable.ic_media_unstarred, R.drawable.ic_media_unstarred_wds);
        pairs[877] = Pair2.of(R.drawable.input_circle_large_normal, R.drawable.input_circle_large_normal_wds);
        pairs[878] = Pair2.of(R.drawable.ic_toggle, R.drawable.ic_toggle_wds);
        pairs[879] = Pair2.of(R.drawable.ic_safety_tip, R.drawable.ic_safety_tip_wds);
        pairs[880] = Pair2.of(R.drawable.ic_quoted_live_location, R.drawable.ic_quoted_live_location_wds);
        pairs[881] = Pair2.of(R.drawable.ic_lock_check, R.drawable.ic_lock_check_wds);
        pairs[882] = Pair2.of(R.drawable.ic_lock_check_filled, R.drawable.ic_lock_check_filled_wds);
        pairs[883] = Pair2.of(R.drawable.vec_ic_action_add_rounded, R.drawable.vec_ic_action_add_rounded_wds);
        pairs[884] = Pair2.of(R.drawable.videocall_mute, R.drawable.videocall_mute_wds);
        pairs[885] = Pair2.of(R.drawable.ic_call_accept_video, R.drawable.ic_call_accept_video_wds);
        pairs[886] = Pair2.of(R.drawable.videocall_video_off, R.drawable.videocall_video_off_wds);
        pairs[887] = Pair2.of(R.drawable.ic_pending_call_accept_voice, R.drawable.ic_pending_call_accept_voice_wds);
        pairs[888] = Pair2.of(R.drawable.sticker_playstore, R.drawable.sticker_playstore_wds);
        pairs[889] = Pair2.of(R.drawable.ic_call_decline_message, R.drawable.ic_call_decline_message_wds);
        pairs[890] = Pair2.of(R.drawable.ic_live_location, R.drawable.ic_live_location_wds);
        pairs[891] = Pair2.of(R.drawable.frame_overlay_gallery_folder, R.drawable.frame_overlay_gallery_folder_wds);
        pairs[892] = Pair2.of(R.drawable.frame_overlay_gallery_video, R.drawable.frame_overlay_gallery_video_wds);
        pairs[893] = Pair2.of(R.drawable.frame_overlay_gallery_camera, R.drawable.frame_overlay_gallery_camera_wds);
        pairs[894] = Pair2.of(R.drawable.frame_overlay_gallery_whatsapp, R.drawable.frame_overlay_gallery_whatsapp_wds);
        pairs[895] = Pair2.of(R.drawable.vec_ic_cancel_enabled, R.drawable.vec_ic_cancel_enabled_wds);
        pairs[896] = Pair2.of(R.drawable.vec_ic_cancel_disabled, R.drawable.vec_ic_cancel_disabled_wds);
        pairs[897] = Pair2.of(R.drawable.avatar_contact_large, R.drawable.avatar_contact_large_wds);
        pairs[898] = Pair2.of(R.drawable.vec_ic_cancel_black_24dp, R.drawable.vec_ic_cancel_black_24dp_wds);
        pairs[899] = Pair2.of(R.drawable.ic_info_live_location, R.drawable.ic_info_live_location_wds);
        pairs[900] = Pair2.of(R.drawable.ic_inline_live_location, R.drawable.ic_inline_live_location_wds);
        pairs[901] = Pair2.of(R.drawable.ic_updatewhatsapp, R.drawable.ic_updatewhatsapp_wds);
        // Frame 3 comes before frame 2 (index 903). As with frame 1 at index 691, order does not
        // matter for lookup by id.
        pairs[902] = Pair2.of(R.drawable.ic_live_location_animation_3, R.drawable.ic_live_location_animation_3_wds);
        pairs[903] = Pair2.of(R.drawable.ic_live_location_animation_2, R.drawable.ic_live_location_animation_2_wds);
        pairs[904] = Pair2.of(R.drawable.ic_voip_chatlist_joinable_video,
                R.drawable.ic_voip_chatlist_joinable_video_wds);
        pairs[905] = Pair2.of(R.drawable.input_circle_pressed, R.drawable.input_circle_pressed_wds);
        pairs[906] = Pair2.of(R.drawable.notify_live_location, R.drawable.notify_live_location_wds);
        pairs[907] = Pair2.of(R.drawable.kic_sender_super_power_image, R.drawable.kic_sender_super_power_image_wds);
        pairs[908] = Pair2.of(R.drawable.ic_pip_indication, R.drawable.ic_pip_indication_wds);
        pairs[909] = Pair2.of(R.drawable.ic_live_location_places, R.drawable.ic_live_location_places_wds);
        pairs[910] = Pair2.of(R.drawable.ic_light_gift, R.drawable.ic_light_gift_wds);
        pairs[911] = Pair2.of(R.drawable.btn_compass_mode_tilt_normal, R.drawable.btn_compass_mode_tilt_normal_wds);
        pairs[912] = Pair2.of(R.drawable.ic_hero_payments, R.drawable.ic_hero_payments_wds);
        // The last slot: index 913, which is the array length 914 minus one. A new entry goes
        // after this line, with the size above raised to match.
        pairs[913] = Pair2.of(R.drawable.ic_shape_picker_search, R.drawable.ic_shape_picker_search_wds);
        // The result is held as a raw AbstractMap, so its keys and values are untyped. putAll at
        // the end writes into this same object, so toMap must return a map that accepts puts:
        // java.util.AbstractMap.put throws UnsupportedOperationException unless a subclass
        // overrides it.
        AbstractMap iconsMap = MapUtils.toMap(pairs);
        // Same sizing rule as the first array: slots 0 to 105 are all written below, so the length
        // is 106. A new entry means raising this size and writing index 106.
        Pair2[] extraPairs = new Pair2[106];
        // putAt takes the array, the `_wds` id, the slot index and then the plain id. That is the
        // reverse of the Pair2.of calls from slot 12 on. How the two ids are placed in the stored
        // pair is decided inside putAt, so a new entry should copy the form of its neighbours
        // instead of mixing the two styles.
        Pair2.putAt(extraPairs, R.drawable.vec_ic_gallery_photos_selector_wds, 0, R.drawable.vec_ic_gallery_photos_selector);
        Pair2.putAt(extraPairs, R.drawable.vec_ic_gallery_media_selector_wds, 1, R.drawable.vec_ic_gallery_media_selector);
        Pair2.putAt(extraPairs, R.drawable.ic_business_catalog_wds, 2, R.drawable.ic_business_catalog);
        Pair2.putAt(extraPairs, R.drawable.ic_unhide_wds, 3, R.drawable.ic_unhide);
        Pair2.putAt(extraPairs, R.drawable.ic_draft_ad_card_wds, 4, R.drawable.ic_draft_ad_card);
        Pair2.putAt(extraPairs, R.drawable.vec_ic_visibility_off_wds, 5, R.drawable.vec_ic_visibility_off);
        Pair2.putAt(extraPairs, R.drawable.vec_ic_settings_privacy_wds, 6, R.drawable.vec_ic_settings_privacy);
        // vec_ic_setting is a different resource from vec_ic_settings at index 226 of the first
        // batch. Their ids differ, so this entry does not clash with that one when the maps are
        // merged.
        Pair2.putAt(extraPairs, R.drawable.vec_ic_setting_wds, 7, R.drawable.vec_ic_setting);
        Pair2.putAt(extraPairs, R.drawable.ic_add_payment_wds, 8, R.drawable.ic_add_payment);
        Pair2.putAt(extraPairs, R.drawable.ic_fb_token_wds, 9, R.drawable.ic_fb_token);
        Pair2.putAt(extraPairs, R.drawable.ic_prepaid_wds, 10, R.drawable.ic_prepaid);
        Pair2.putAt(extraPairs, R.drawable.ic_payment_card_wds, 11, R.drawable.ic_payment_card);
        // Slots 0 to 11 are filled by the putAt calls above, so direct assignment starts at 12.
        // Writing an index below 12 here would replace one of those entries in the array.
        extraPairs[12] = Pair2.of(R.drawable.ic_direct_debit, R.drawable.ic_direct_debit_wds);
        extraPairs[13] = Pair2.of(R.drawable.vec_ic_folder_shared, R.drawable.vec_ic_folder_shared_wds);
        extraPairs[14] = Pair2.of(R.drawable.ic_price_tag, R.drawable.ic_price_tag_wds);
        extraPairs[15] = Pair2.of(R.drawable.ic_groups, R.drawable.ic_groups_wds);
        // The same pair as index 850 of the first batch, built from the same Integer locals. When
        // putAll merges the maps, this entry replaces that one with an identical value, so the
        // merged map does not change.
        extraPairs[16] = Pair2.ofBoxed(errorOutline, errorOutlineWds);
        extraPairs[17] = Pair2.of(R.drawable.ic_remove_label, R.drawable.ic_remove_label_wds);
        extraPairs[18] = Pair2.of(R.drawable.ic_premium, R.drawable.ic_premium_wds);
        extraPairs[19] = Pair2.of(R.drawable.ic_checkbox, R.drawable.ic_checkbox_wds);
        extraPairs[20] = Pair2.of(R.drawable.ic_business_open_hours, R.drawable.ic_business_open_hours_wds);
        extraPairs[21] = Pair2.of(R.drawable.btn_floating_plus, R.drawable.btn_floating_plus_wds);
        extraPairs[22] = Pair2.of(R.drawable.ic_filter_list_black, R.drawable.ic_filter_list_black_wds);
        extraPairs[23] = Pair2.of(R.drawable.ic_business_away, R.drawable.ic_business_away_wds);
        extraPairs[24] = Pair2.of(R.drawable.ic_attachment_catalog, R.drawable.ic_attachment_catalog_wds);
        extraPairs[25] = Pair2.of(R.drawable.ic_green_add, R.drawable.ic_green_add_wds);
        extraPairs[26] = Pair2.of(R.drawable.ic_visibility, R.drawable.ic_visibility_wds);
        extraPairs[27] = Pair2.of(R.drawable.ic_broadcastlists, R.drawable.ic_broadcastlists_wds);
        extraPairs[28] = Pair2.of(R.drawable.ic_label, R.drawable.ic_label_wds);
        extraPairs[29] = Pair2.of(R.drawable.ic_label_palette, R.drawable.ic_label_palette_wds);
        // ic_edit is a different id from ic_action_edit at index 49 of the first batch, so both
        // entries survive the merge. putAll replaces an entry only when the key ids are equal, not
        // when the names look alike.
        extraPairs[30] = Pair2.of(R.drawable.ic_edit, R.drawable.ic_edit_wds);
        extraPairs[31] = Pair2.of(R.drawable.ic_business_close_white, R.drawable.ic_business_close_white_wds);
        extraPairs[32] = Pair2.of(R.drawable.ic_checkbox_unchecked, R.drawable.ic_checkbox_unchecked_wds);
        extraPairs[33] = Pair2.of(R.drawable.ic_business_add_open_hour, R.drawable.ic_business_add_open_hour_wds);
        extraPairs[34] = Pair2.of(R.drawable.ic_unreadchats, R.drawable.ic_unreadchats_wds);
        extraPairs[35] = Pair2.of(R.drawable.ic_tools_orders, R.drawable.ic_tools_orders_wds);
        extraPairs[36] = Pair2.of(R.drawable.ic_checkbox_indeterminate, R.drawable.ic_checkbox_indeterminate_wds);
        extraPairs[37] = Pair2.of(R.drawable.mde_agent_attr_ic, R.drawable.mde_agent_attr_ic_wds);
        extraPairs[38] = Pair2.of(R.drawable.ic_business_morephoto, R.drawable.ic_business_morephoto_wds);
        extraPairs[39] = Pair2.of(R.drawable.quick_reply_edit, R.drawable.quick_reply_edit_wds);
        extraPairs[40] = Pair2.of(R.drawable.ic_business_remove_open_hour, R.drawable.ic_business_remove_open_hour_wds);
        extraPairs[41] = Pair2.of(R.drawable.ic_business_share_link, R.drawable.ic_business_share_link_wds);
        extraPairs[42] = Pair2.of(R.drawable.vec_ic_label, R.drawable.vec_ic_label_wds);
        extraPairs[43] = Pair2.of(R.drawable.attachment_quick_reply, R.drawable.attachment_quick_reply_wds);
        extraPairs[44] = Pair2.of(R.drawable.ic_label_banner, R.drawable.ic_label_banner_wds);
        extraPairs[45] = Pair2.of(R.drawable.ic_ads_creation_conversations_banner,
                R.drawable.ic_ads_creation_conversations_banner_wds);
        extraPairs[46] = Pair2.of(R.drawable.ic_business_banner_about, R.drawable.ic_business_banner_about_wds);
        extraPairs[47] = Pair2.of(R.drawable.ic_cover_photo_banner, R.drawable.ic_cover_photo_banner_wds);
        extraPairs[48] = Pair2.of(R.drawable.new_group_banner, R.drawable.new_group_banner_wds);
        extraPairs[49] = Pair2.of(R.drawable.vec_ic_add_circle_outline_24, R.drawable.vec_ic_add_circle_outline_24_wds);
        // ic_business_name and vec_ic_business_name (index 453 of the first batch) are distinct
        // ids, so this entry adds to the merged map rather than replacing one.
        extraPairs[50] = Pair2.of(R.drawable.ic_business_name, R.drawable.ic_business_name_wds);
        extraPairs[51] = Pair2.of(R.drawable.ic_free, R.drawable.ic_free_wds);
        extraPairs[52] = Pair2.of(R.drawable.ic_notes, R.drawable.ic_notes_wds);
        extraPairs[53] = Pair2.of(R.drawable.ic_unsupported_category, R.drawable.ic_unsupported_category_wds);
        extraPairs[54] = Pair2.of(R.drawable.ic_plus, R.drawable.ic_plus_wds);
        extraPairs[55] = Pair2.of(R.drawable.vec_person_icon, R.drawable.vec_person_icon_wds);
        extraPairs[56] = Pair2.of(R.drawable.ic_billing_hub, R.drawable.ic_billing_hub_wds);
        extraPairs[57] = Pair2.of(R.drawable.vec_chat_bubble_icon, R.drawable.vec_chat_bubble_icon_wds);
        extraPairs[58] = Pair2.of(R.drawable.vec_info_outline_icon, R.drawable.vec_info_outline_icon_wds);
        extraPairs[59] = Pair2.of(R.drawable.empty_insights_icon, R.drawable.empty_insights_icon_wds);
        extraPairs[60] = Pair2.of(R.drawable.vec_no_labels_icon, R.drawable.vec_no_labels_icon_wds);
        extraPairs[61] = Pair2.of(R.drawable.insert_menu_media, R.drawable.insert_menu_media_wds);
        extraPairs[62] = Pair2.of(R.drawable.insert_menu_name, R.drawable.insert_menu_name_wds);
        extraPairs[63] = Pair2.of(R.drawable.arrow_icon, R.drawable.arrow_icon_wds);
        extraPairs[64] = Pair2.of(R.drawable.smartlist_broadcast_icon, R.drawable.smartlist_broadcast_icon_wds);
        extraPairs[65] = Pair2.of(R.drawable.vec_time_icon, R.drawable.vec_time_icon_wds);
        extraPairs[66] = Pair2.of(R.drawable.clock_icon, R.drawable.clock_icon_wds);
        extraPairs[67] = Pair2.of(R.drawable.premium_message_default_media_icon,
                R.drawable.premium_message_default_media_icon_wds);
        extraPairs[68] = Pair2.of(R.drawable.ic_earth, R.drawable.ic_earth_wds);
        extraPairs[69] = Pair2.of(R.drawable.ic_ads_more_dots, R.drawable.ic_ads_more_dots_wds);
        extraPairs[70] = Pair2.of(R.drawable.campaign, R.drawable.campaign_wds);
        extraPairs[71] = Pair2.of(R.drawable.vec_ic_baseline_calendar_month, R.drawable.vec_ic_baseline_calendar_month_wds);
        extraPairs[72] = Pair2.of(R.drawable.vec_ic_check, R.drawable.vec_ic_check_wds);
        extraPairs[73] = Pair2.of(R.drawable.vec_ic_pencil, R.drawable.vec_ic_pencil_wds);
        extraPairs[74] = Pair2.of(R.drawable.vec_ic_baseline_radio_button_checked,
                R.drawable.vec_ic_baseline_radio_button_checked_wds);
        // The same pair as index 226 of the first batch, from the same settings locals. Like slot
        // 16, it writes an identical value during the merge.
        extraPairs[75] = Pair2.ofBoxed(settings, settingsWds);
        extraPairs[76] = Pair2.of(R.drawable.vec_ic_account_circle, R.drawable.vec_ic_account_circle_wds);
        extraPairs[77] = Pair2.of(R.drawable.vec_ic_baseline_people_24, R.drawable.vec_ic_baseline_people_24_wds);
        extraPairs[78] = Pair2.of(R.drawable.vec_ic_video, R.drawable.vec_ic_video_wds);
        extraPairs[79] = Pair2.of(R.drawable.vec_ic_mute, R.drawable.vec_ic_mute_wds);
        extraPairs[80] = Pair2.of(R.drawable.vec_ic_help_icon, R.drawable.vec_ic_help_icon_wds);
        extraPairs[81] = Pair2.of(R.drawable.vec_ic_photo, R.drawable.vec_ic_photo_wds);
        extraPairs[82] = Pair2.of(R.drawable.vec_ic_unmute, R.drawable.vec_ic_unmute_wds);
        extraPairs[83] = Pair2.of(R.drawable.vec_ic_camera_media_selector, R.drawable.vec_ic_camera_media_selector_wds);
        extraPairs[84] = Pair2.of(R.drawable.vec_ic_chevron_right, R.drawable.vec_ic_chevron_right_wds);
        extraPairs[85] = Pair2.of(R.drawable.vec_ic_baseline_open_in_new_24, R.drawable.vec_ic_baseline_open_in_new_24_wds);
        extraPairs[86] = Pair2.of(R.drawable.vec_ic_account_circle_off, R.drawable.vec_ic_account_circle_off_wds);
        extraPairs[87] = Pair2.of(R.drawable.close, R.drawable.close_wds);
        extraPairs[88] = Pair2.of(R.drawable.ic_business_advertise_with_sparkle,
                R.drawable.ic_business_advertise_with_sparkle_wds);
        extraPairs[89] = Pair2.of(R.drawable.ic_path, R.drawable.ic_path_wds);
        extraPairs[90] = Pair2.of(R.drawable.ic_ads_stored_balance, R.drawable.ic_ads_stored_balance_wds);
        extraPairs[91] = Pair2.of(R.drawable.ic_ads_budget, R.drawable.ic_ads_budget_wds);
        extraPairs[92] = Pair2.of(R.drawable.ic_tip, R.drawable.ic_tip_wds);
        extraPairs[93] = Pair2.of(R.drawable.ic_arrow_upward, R.drawable.ic_arrow_upward_wds);
        extraPairs[94] = Pair2.of(R.drawable.ic_ads_audience, R.drawable.ic_ads_audience_wds);
        extraPairs[95] = Pair2.of(R.drawable.ic_ad_clicks, R.drawable.ic_ad_clicks_wds);
        extraPairs[96] = Pair2.of(R.drawable.stop_pause_ad_v2, R.drawable.stop_pause_ad_v2_wds);
        extraPairs[97] = Pair2.of(R.drawable.budget_control_v2, R.drawable.budget_control_v2_wds);
        extraPairs[98] = Pair2.of(R.drawable.cloud_queue, R.drawable.cloud_queue_wds);
        extraPairs[99] = Pair2.of(R.drawable.label, R.drawable.label_wds);
        extraPairs[100] = Pair2.of(R.drawable.ic_premium_biz_domain, R.drawable.ic_premium_biz_domain_wds);
        extraPairs[101] = Pair2.of(R.drawable.ic_premium_settings, R.drawable.ic_premium_settings_wds);
        extraPairs[102] = Pair2.of(R.drawable.vec_orders_see_all, R.drawable.vec_orders_see_all_wds);
        extraPairs[103] = Pair2.of(R.drawable.vec_ic_settings_data, R.drawable.vec_ic_settings_data_wds);
        extraPairs[104] = Pair2.of(R.drawable.vec_xfamily_xp_nux_illustration,
                R.drawable.vec_xfamily_xp_nux_illustration_wds);
        // The last slot: index 105, which is the length 106 minus one.
        extraPairs[105] = Pair2.of(R.drawable.ic_business_directory_nux, R.drawable.ic_business_directory_nux_wds);
        // The second batch goes through MapUtils.toPairMap, not toMap, and its result is used only
        // as the source for putAll. Only iconsMap is returned. putAll writes every entry of that
        // map into iconsMap, replacing any entry with an equal key. For the repeats at slots 16
        // and 75, the replacement value equals the old one.
        iconsMap.putAll(MapUtils.toPairMap(extraPairs));
        // Returns the same map object that toMap produced, now also holding the second batch's
        // entries. The Object return type means callers see none of its types without a cast.
        return iconsMap;
    }
}
