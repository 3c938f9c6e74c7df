/*
 * Maps names to fixed int identifiers through one class of public static final constants, with no
 * methods, instance state or logic. Callers read a constant by name. Each one is set from an int
 * literal, so it is a compile-time constant: the compiler copies its value into every class that
 * uses it, and a changed value only reaches those classes once they are recompiled. Every value
 * begins with 0x7f08 and each is distinct. The names are sorted alphabetically, and the values
 * rise in that same order.
 */
package app.res;

/**
 * Being final, no subclass can add or shadow constants. Since no constructor is declared, Java
 * supplies a public no-argument one, but an instance carries nothing beyond these static fields.
 */
public final class DrawableIds {

    /**
     * Lowest value in the table: 0x7f080007, which is 32520 × 65536 + 7 = 2131230727 in decimal.
     * Every later constant is larger, up to 0x7f080207 at the end, so all values share the upper
     * sixteen bits 0x7f08.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    /**
     * The values are not contiguous: after 0x7f08000a the next constant is 0x7f08000c, and
     * 0x7f08000b has no name here. Code therefore cannot reach a neighbouring constant by adding
     * one; each must be referenced by its own name.
     */
    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    /**
     * All values are distinct, so any of these constants can serve together as case labels in one
     * switch; two equal values used as labels in the same switch would be rejected at compile
     * time.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    /**
     * 0x7f080011 is skipped too. From 0x7f080007 to here, the 12 numbers in that span hold only 10
     * constants.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    /**
     * Digits in these names are plain text within the identifier, and the values still rise with
     * the alphabetical order: the name ending 00001 holds 0x7f080014 and the one ending 00012
     * holds 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_star_black_16dp = 0x7f080028;

    public static final int abc_ic_star_black_36dp = 0x7f080029;

    public static final int abc_ic_star_black_48dp = 0x7f08002a;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

    public static final int abc_ic_voice_search_api_material = 0x7f08002e;

    public static final int abc_item_background_holo_dark = 0x7f08002f;

    public static final int abc_item_background_holo_light = 0x7f080030;

    public static final int abc_list_divider_material = 0x7f080031;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

    public static final int abc_list_focused_holo = 0x7f080033;

    public static final int abc_list_longpressed_holo = 0x7f080034;

    public static final int abc_list_pressed_holo_dark = 0x7f080035;

    public static final int abc_list_pressed_holo_light = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

    public static final int abc_list_selector_holo_dark = 0x7f08003b;

    public static final int abc_list_selector_holo_light = 0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

    public static final int abc_ratingbar_indicator_material = 0x7f08003f;

    public static final int abc_ratingbar_material = 0x7f080040;

    public static final int abc_ratingbar_small_material = 0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

    /**
     * The same pattern holds here: the name ending 000 gets 0x7f080043, one below the name ending
     * 005 at 0x7f080044.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

    public static final int abc_seekbar_thumb_material = 0x7f080047;

    public static final int abc_seekbar_tick_mark_material = 0x7f080048;

    public static final int abc_seekbar_track_material = 0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

    public static final int abc_spinner_textfield_background_material = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_material = 0x7f08005b;

    /**
     * Last constant with the abc_ prefix, at 0x7f08005c. The alivc_ constants that follow start at
     * 0x7f08005e, leaving 0x7f08005d unnamed.
     */
    public static final int abc_vector_test = 0x7f08005c;

    public static final int alivc_barrage = 0x7f08005e;

    public static final int alivc_brightness = 0x7f08005f;

    public static final int alivc_checkbox_selector = 0x7f080060;

    public static final int alivc_commen_dialog_progress_background_shape = 0x7f080061;

    public static final int alivc_common_dialog_circle_progress_background = 0x7f080062;

    public static final int alivc_common_rv_divider_gray_vertical = 0x7f080063;

    public static final int alivc_dialog_bg = 0x7f080064;

    public static final int alivc_dialog_bg_translucent = 0x7f080065;

    public static final int alivc_dialog_error_bg = 0x7f080066;

    public static final int alivc_dialog_gesture_bg = 0x7f080067;

    public static final int alivc_dialog_seek_thumb = 0x7f080068;

    public static final int alivc_dialog_voice_down = 0x7f080069;

    public static final int alivc_dialog_voice_up = 0x7f08006a;

    public static final int alivc_download_dialog_close = 0x7f08006b;

    public static final int alivc_download_downloading = 0x7f08006c;

    public static final int alivc_download_new_task = 0x7f08006d;

    public static final int alivc_download_pause = 0x7f08006e;

    public static final int alivc_fillet_bg_shape = 0x7f08006f;

    public static final int alivc_guide_center = 0x7f080070;

    public static final int alivc_guide_left = 0x7f080071;

    public static final int alivc_guide_right = 0x7f080072;

    public static final int alivc_icon_play_download = 0x7f080073;

    public static final int alivc_icon_play_share = 0x7f080074;

    public static final int alivc_icon_share_wb = 0x7f080075;

    public static final int alivc_icon_share_wx = 0x7f080076;

    public static final int alivc_img_empty_donwload_manager = 0x7f080077;

    public static final int alivc_info_seekbar_bg_blue = 0x7f080078;

    public static final int alivc_info_seekbar_bg_green = 0x7f080079;

    public static final int alivc_info_seekbar_bg_orange = 0x7f08007a;

    public static final int alivc_info_seekbar_bg_red = 0x7f08007b;

    public static final int alivc_info_seekbar_thumb_blue = 0x7f08007c;

    public static final int alivc_info_seekbar_thumb_green = 0x7f08007d;

    public static final int alivc_info_seekbar_thumb_orange = 0x7f08007e;

    public static final int alivc_info_seekbar_thumb_red = 0x7f08007f;

    public static final int alivc_infobar_bg = 0x7f080080;

    public static final int alivc_input_danmaku_icon = 0x7f080081;

    public static final int alivc_input_danmu_bg = 0x7f080082;

    public static final int alivc_input_et_danmu_bg = 0x7f080083;

    public static final int alivc_light_down = 0x7f080084;

    public static final int alivc_light_up = 0x7f080085;

    public static final int alivc_list_item_selector = 0x7f080086;

    /**
     * Here the suffix 10 is part of the name and has no arithmetic link to the value 0x7f080087;
     * it sits in alphabetical place between alivc_list_item_selector and alivc_more.
     */
    public static final int alivc_loading_10 = 0x7f080087;

    public static final int alivc_more = 0x7f080088;

    public static final int alivc_player_adv_picture = 0x7f080089;

    public static final int alivc_player_bg_trailer_play_tips = 0x7f08008a;

    public static final int alivc_player_cachevideo_selected = 0x7f08008b;

    public static final int alivc_player_cachevideo_un_selected = 0x7f08008c;

    public static final int alivc_player_capacity_progressbar_bg = 0x7f08008d;

    public static final int alivc_player_download_progressbar_bg = 0x7f08008e;

    public static final int alivc_player_download_video = 0x7f08008f;

    public static final int alivc_player_icon_right_back_arrow = 0x7f080090;

    public static final int alivc_player_icon_trailer_play_again = 0x7f080091;

    public static final int alivc_player_icon_trailer_vip_tips = 0x7f080092;

    public static final int alivc_player_item_selector_ripple = 0x7f080093;

    public static final int alivc_player_left_back_arrow_black = 0x7f080094;

    public static final int alivc_player_red_rectangle_bg_trailer_shape = 0x7f080095;

    public static final int alivc_playstate_pause = 0x7f080096;

    public static final int alivc_playstate_play = 0x7f080097;

    public static final int alivc_rate_btn_nomal = 0x7f080098;

    public static final int alivc_recorder = 0x7f080099;

    public static final int alivc_refresh_blue = 0x7f08009a;

    public static final int alivc_refresh_green = 0x7f08009b;

    public static final int alivc_refresh_orange = 0x7f08009c;

    public static final int alivc_refresh_red = 0x7f08009d;

    public static final int alivc_rr_bg_blue = 0x7f08009e;

    public static final int alivc_rr_bg_green = 0x7f08009f;

    public static final int alivc_rr_bg_orange = 0x7f0800a0;

    public static final int alivc_rr_bg_red = 0x7f0800a1;

    public static final int alivc_rr_bg_white = 0x7f0800a2;

    public static final int alivc_screen_cast = 0x7f0800a3;

    public static final int alivc_screen_cost_pointer_red_shape = 0x7f0800a4;

    public static final int alivc_screen_costing_background = 0x7f0800a5;

    public static final int alivc_screen_lock = 0x7f0800a6;

    public static final int alivc_screen_mode_large = 0x7f0800a7;

    public static final int alivc_screen_mode_small = 0x7f0800a8;

    public static final int alivc_screen_shot = 0x7f0800a9;

    public static final int alivc_screen_unlock = 0x7f0800aa;

    public static final int alivc_seek_forward = 0x7f0800ab;

    public static final int alivc_seek_rewind = 0x7f0800ac;

    public static final int alivc_seekbar_thumb_blue = 0x7f0800ad;

    public static final int alivc_solution_tab_item_selector = 0x7f0800ae;

    public static final int alivc_speed_dot_blue = 0x7f0800af;

    public static final int alivc_speed_dot_green = 0x7f0800b0;

    public static final int alivc_speed_dot_orange = 0x7f0800b1;

    public static final int alivc_speed_dot_red = 0x7f0800b2;

    public static final int alivc_svideo_icon_version = 0x7f0800b3;

    public static final int alivc_titlebar_back_nomal = 0x7f0800b4;

    public static final int alivc_titlebar_back_pressed = 0x7f0800b5;

    public static final int alivc_titlebar_bg = 0x7f0800b6;

    public static final int alivc_volume_img = 0x7f0800b7;

    public static final int alivc_volume_mute = 0x7f0800b8;

    public static final int alivc_volume_unmute = 0x7f0800b9;

    public static final int alivc_watermark_icon = 0x7f0800ba;

    /**
     * The numbering jumps from 0x7f0800ba to 0x7f0800c0, so the five values 0x7f0800bb through
     * 0x7f0800bf have no name.
     */
    public static final int avd_hide_password = 0x7f0800c0;

    public static final int avd_show_password = 0x7f0800c1;

    /**
     * A wider gap: from 0x7f0800c1 to 0x7f0800d6 the difference is 0x15, or 21, leaving 20 values
     * unnamed.
     */
    public static final int btn_round_bkg = 0x7f0800d6;

    /**
     * From here through edit_round_rect_unfocused, nine constants run without a gap, from
     * 0x7f0800e0 to 0x7f0800e8.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800e0;

    public static final int design_fab_background = 0x7f0800e1;

    public static final int design_ic_visibility = 0x7f0800e2;

    public static final int design_ic_visibility_off = 0x7f0800e3;

    public static final int design_password_eye = 0x7f0800e4;

    public static final int design_snackbar_background = 0x7f0800e5;

    public static final int edit_round_bkg = 0x7f0800e6;

    public static final int edit_round_rect_focused = 0x7f0800e7;

    public static final int edit_round_rect_unfocused = 0x7f0800e8;

    /**
     * After 0x7f0800e8 the next value is 0x7f0800f5, a difference of 13, so 12 values are skipped.
     */
    public static final int ic_back = 0x7f0800f5;

    public static final int ic_delete = 0x7f0800f6;

    /**
     * 0x7f0800f7 through 0x7f0800f9 are skipped before this value.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f0800fa;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800fb;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800fc;

    /**
     * 0x7f0800fd is skipped, so this value is 0x7f0800fe.
     */
    public static final int ic_qrcode = 0x7f0800fe;

    /**
     * The value moves past 0x7f0800ff into the next hundred-hex range: 0x7f080119 minus 0x7f0800fe
     * is 281 − 254 = 27, leaving 26 values unnamed. The constants stay in ascending order across
     * that boundary.
     */
    public static final int icon_delete_tips = 0x7f080119;

    public static final int icon_donwload = 0x7f08011a;

    /**
     * 0x7f08011b and 0x7f08011c are skipped between the previous constant and this one.
     */
    public static final int icon_download_checkbox_checked = 0x7f08011d;

    public static final int icon_download_checkbox_uncheck = 0x7f08011e;

    /**
     * From 0x7f08011e to 0x7f080146 is 326 − 286 = 40, so 39 values are skipped.
     */
    public static final int icon_longvideo_refresh = 0x7f080146;

    /**
     * From 0x7f080146 to 0x7f080184 is 388 − 326 = 62, so 61 values are skipped.
     */
    public static final int loading_rotate = 0x7f080184;

    /**
     * From 0x7f080184 to 0x7f080198 is 20, so 19 values are skipped. From this constant through
     * notify_panel_notification_icon_bg, the values run without gaps.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f080198;

    public static final int navigation_empty_icon = 0x7f080199;

    /**
     * First of eleven notification_ constants, 0x7f08019a through 0x7f0801a4. Together with
     * navigation_empty_icon before them and notify_panel_notification_icon_bg after them, they
     * form a gap-free run of 13 values from 0x7f080198 to 0x7f0801a5.
     */
    public static final int notification_action_background = 0x7f08019a;

    public static final int notification_bg = 0x7f08019b;

    public static final int notification_bg_low = 0x7f08019c;

    public static final int notification_bg_low_normal = 0x7f08019d;

    public static final int notification_bg_low_pressed = 0x7f08019e;

    public static final int notification_bg_normal = 0x7f08019f;

    public static final int notification_bg_normal_pressed = 0x7f0801a0;

    public static final int notification_icon_background = 0x7f0801a1;

    public static final int notification_template_icon_bg = 0x7f0801a2;

    public static final int notification_template_icon_low_bg = 0x7f0801a3;

    public static final int notification_tile_bg = 0x7f0801a4;

    public static final int notify_panel_notification_icon_bg = 0x7f0801a5;

    /**
     * 0x7f0801a6 through 0x7f0801a8 are skipped, so this value is 0x7f0801a9.
     */
    public static final int progress_horizontal = 0x7f0801a9;

    /**
     * Two values, 0x7f0801aa and 0x7f0801ab, are skipped before this one.
     */
    public static final int rate_dialog_bkg = 0x7f0801ac;

    /**
     * From 0x7f0801ac to 0x7f0801c0 is 20, leaving 19 values unnamed. The five round_ constants
     * then run without gaps up to 0x7f0801c4.
     */
    public static final int round_bkg_s = 0x7f0801c0;

    public static final int round_bkg_selector = 0x7f0801c1;

    public static final int round_bkg_us = 0x7f0801c2;

    public static final int round_rect_pressed = 0x7f0801c3;

    public static final int round_rect_unpressed = 0x7f0801c4;

    /**
     * The largest jump in the table: from 0x7f0801c4 to 0x7f080206 is 518 − 452 = 66, so 65 values
     * are skipped.
     */
    public static final int tooltip_frame_dark = 0x7f080206;

    /**
     * Highest value, 0x7f080207. The whole span from 0x7f080007 to here covers 519 − 7 + 1 = 513
     * numbers, but only 224 of them have names, so most values in the range correspond to no
     * constant in this class.
     */
    public static final int tooltip_frame_light = 0x7f080207;

}
