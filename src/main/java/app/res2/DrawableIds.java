/*
 * Holds a flat table of named int identifiers for drawables, each a public static final field that
 * other code reads by name, with no methods and no changing state. The values rise in step with
 * the alphabetical order of the names. They are one apart where consecutive, with skipped ranges
 * that no name in this class takes. Most fields have literal initializers and are compile-time
 * constants. Three are blank finals filled in the static block when the class initializes, so they
 * behave differently when other classes reference them.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed, and no behaviour depends on an instance because
 * every member is static.
 */
public final class DrawableIds {
    /**
     * Each field with a literal initializer is a compile-time constant, so javac copies its number
     * into the bytecode of every class that reads it. Changing a value here means recompiling
     * those users, or they keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    /**
     * The sequence skips 2131230731 between this value and the next, 2131230732. No field in this
     * class holds the skipped value, so a lookup by number for it finds no name here.
     */
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    /**
     * Another gap: 2131230736 is followed by 2131230738, leaving 2131230737 unnamed in this class.
     */
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * These two differ by one in value even though the digits at the end of their names differ by
     * eleven; values follow position in the list, not the digits inside the names.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    /**
     * Not the same field as abc_ic_ab_back_mtrl_am_alpha in ExtraDrawableIds, whose values sit in
     * a separate range that starts at 2131623936.
     */
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The three sizes take consecutive values 2131230760 to 2131230762. Code that derives one from
     * another by adding an offset would depend on this exact ordering, while reading each by name
     * keeps working if the numbers shift.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * The abc_ names end here at 2131230812, and the next value, 2131230814, begins the alivc_
     * names, so 2131230813 has no name in this class.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The alivc_ names run without a break from 2131230814 through 2131230906 once the three
     * static-block values are counted in.
     */
    public static final int alivc_barrage = 2131230814;
    public static final int alivc_brightness = 2131230815;
    public static final int alivc_checkbox_selector = 2131230816;
    public static final int alivc_commen_dialog_progress_background_shape = 2131230817;
    public static final int alivc_common_dialog_circle_progress_background = 2131230818;
    public static final int alivc_common_rv_divider_gray_vertical = 2131230819;
    public static final int alivc_dialog_bg = 2131230820;
    public static final int alivc_dialog_bg_translucent = 2131230821;
    public static final int alivc_dialog_error_bg = 2131230822;
    public static final int alivc_dialog_gesture_bg = 2131230823;
    public static final int alivc_dialog_seek_thumb = 2131230824;
    public static final int alivc_dialog_voice_down = 2131230825;
    public static final int alivc_dialog_voice_up = 2131230826;
    public static final int alivc_download_dialog_close = 2131230827;
    public static final int alivc_download_downloading = 2131230828;
    public static final int alivc_download_new_task = 2131230829;
    public static final int alivc_download_pause = 2131230830;
    public static final int alivc_fillet_bg_shape = 2131230831;
    public static final int alivc_guide_center = 2131230832;
    public static final int alivc_guide_left = 2131230833;
    public static final int alivc_guide_right = 2131230834;
    public static final int alivc_icon_play_download = 2131230835;
    public static final int alivc_icon_play_share = 2131230836;
    public static final int alivc_icon_share_wb = 2131230837;
    public static final int alivc_icon_share_wx = 2131230838;
    public static final int alivc_img_empty_donwload_manager = 2131230839;
    public static final int alivc_info_seekbar_bg_blue = 2131230840;
    public static final int alivc_info_seekbar_bg_green = 2131230841;
    public static final int alivc_info_seekbar_bg_orange = 2131230842;
    public static final int alivc_info_seekbar_bg_red = 2131230843;
    public static final int alivc_info_seekbar_thumb_blue = 2131230844;
    public static final int alivc_info_seekbar_thumb_green = 2131230845;
    public static final int alivc_info_seekbar_thumb_orange = 2131230846;
    public static final int alivc_info_seekbar_thumb_red = 2131230847;
    public static final int alivc_infobar_bg = 2131230848;
    public static final int alivc_input_danmaku_icon = 2131230849;
    public static final int alivc_input_danmu_bg = 2131230850;
    public static final int alivc_input_et_danmu_bg = 2131230851;
    public static final int alivc_light_down = 2131230852;
    public static final int alivc_light_up = 2131230853;
    public static final int alivc_list_item_selector = 2131230854;
    public static final int alivc_loading_10 = 2131230855;
    public static final int alivc_more = 2131230856;
    public static final int alivc_player_adv_picture = 2131230857;
    public static final int alivc_player_bg_trailer_play_tips = 2131230858;
    /**
     * A blank final must be assigned exactly once in the static block below, or compilation fails.
     * Its value, 2131230859, is not a compile-time constant, so other classes load it at run time
     * and cannot use it as a switch case label or annotation argument.
     */
    public static final int alivc_player_cachevideo_selected;
    /**
     * Same blank-final rule; the static block gives it 2131230860, keeping the run from 2131230858
     * to 2131230861 unbroken.
     */
    public static final int alivc_player_cachevideo_un_selected;
    public static final int alivc_player_capacity_progressbar_bg = 2131230861;
    public static final int alivc_player_download_progressbar_bg = 2131230862;
    /**
     * Set to 2131230863 in the static block, which fills the slot between 2131230862 above and
     * 2131230864 below.
     */
    public static final int alivc_player_download_video;
    public static final int alivc_player_icon_right_back_arrow = 2131230864;
    public static final int alivc_player_icon_trailer_play_again = 2131230865;
    public static final int alivc_player_icon_trailer_vip_tips = 2131230866;
    public static final int alivc_player_item_selector_ripple = 2131230867;
    public static final int alivc_player_left_back_arrow_black = 2131230868;
    public static final int alivc_player_red_rectangle_bg_trailer_shape = 2131230869;
    public static final int alivc_playstate_pause = 2131230870;
    public static final int alivc_playstate_play = 2131230871;
    public static final int alivc_rate_btn_nomal = 2131230872;
    public static final int alivc_recorder = 2131230873;
    public static final int alivc_refresh_blue = 2131230874;
    public static final int alivc_refresh_green = 2131230875;
    public static final int alivc_refresh_orange = 2131230876;
    public static final int alivc_refresh_red = 2131230877;
    public static final int alivc_rr_bg_blue = 2131230878;
    public static final int alivc_rr_bg_green = 2131230879;
    public static final int alivc_rr_bg_orange = 2131230880;
    public static final int alivc_rr_bg_red = 2131230881;
    public static final int alivc_rr_bg_white = 2131230882;
    public static final int alivc_screen_cast = 2131230883;
    public static final int alivc_screen_cost_pointer_red_shape = 2131230884;
    public static final int alivc_screen_costing_background = 2131230885;
    public static final int alivc_screen_lock = 2131230886;
    public static final int alivc_screen_mode_large = 2131230887;
    public static final int alivc_screen_mode_small = 2131230888;
    public static final int alivc_screen_shot = 2131230889;
    public static final int alivc_screen_unlock = 2131230890;
    public static final int alivc_seek_forward = 2131230891;
    public static final int alivc_seek_rewind = 2131230892;
    public static final int alivc_seekbar_thumb_blue = 2131230893;
    public static final int alivc_solution_tab_item_selector = 2131230894;
    public static final int alivc_speed_dot_blue = 2131230895;
    public static final int alivc_speed_dot_green = 2131230896;
    public static final int alivc_speed_dot_orange = 2131230897;
    public static final int alivc_speed_dot_red = 2131230898;
    public static final int alivc_svideo_icon_version = 2131230899;
    public static final int alivc_titlebar_back_nomal = 2131230900;
    public static final int alivc_titlebar_back_pressed = 2131230901;
    public static final int alivc_titlebar_bg = 2131230902;
    public static final int alivc_volume_img = 2131230903;
    public static final int alivc_volume_mute = 2131230904;
    public static final int alivc_volume_unmute = 2131230905;
    public static final int alivc_watermark_icon = 2131230906;
    /**
     * The aliyun_ names continue the same run with no gap, 2131230907 through 2131230911.
     */
    public static final int aliyun_player_download_list_bg_shape = 2131230907;
    public static final int aliyun_player_refresh_bg_shape = 2131230908;
    public static final int aliyun_player_type_checked_shape = 2131230909;
    public static final int aliyun_player_type_normal_shape = 2131230910;
    public static final int aliyun_player_type_selector = 2131230911;
    /**
     * After 2131230913 the values jump by 21 to btn_round_bkg at 2131230934, so the twenty values
     * in between have no name here.
     */
    public static final int avd_hide_password = 2131230912;
    public static final int avd_show_password = 2131230913;
    public static final int btn_round_bkg = 2131230934;
    /**
     * From 2131230934 to 2131230944 nine values go unnamed.
     */
    public static final int design_bottom_navigation_item_background = 2131230944;
    public static final int design_fab_background = 2131230945;
    public static final int design_ic_visibility = 2131230946;
    public static final int design_ic_visibility_off = 2131230947;
    public static final int design_password_eye = 2131230948;
    public static final int design_snackbar_background = 2131230949;
    public static final int edit_round_bkg = 2131230950;
    public static final int edit_round_rect_focused = 2131230951;
    public static final int edit_round_rect_unfocused = 2131230952;
    /**
     * 2131230965 follows 2131230952, skipping twelve values.
     */
    public static final int ic_back = 2131230965;
    public static final int ic_delete = 2131230966;
    /**
     * Three values, 2131230967 to 2131230969, are skipped before this one.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230970;
    public static final int ic_mtrl_chip_checked_circle = 2131230971;
    public static final int ic_mtrl_chip_close_circle = 2131230972;
    /**
     * 2131230973 is skipped between the previous entry and this one.
     */
    public static final int ic_qrcode = 2131230974;
    /**
     * Twenty-six values are skipped before 2131231001. ExtraDrawableIds also declares
     * icon_delete_tips with 2131623942, so the same name maps to two numbers and must be qualified
     * by class.
     */
    public static final int icon_delete_tips = 2131231001;
    public static final int icon_donwload = 2131231002;
    /**
     * Two values, 2131231003 and 2131231004, are skipped here.
     */
    public static final int icon_download_checkbox_checked = 2131231005;
    public static final int icon_download_checkbox_uncheck = 2131231006;
    /**
     * A jump from 2131231006 to 2131231046 leaves 39 values unnamed.
     */
    public static final int icon_longvideo_refresh = 2131231046;
    /**
     * From 2131231046 to 2131231108, 61 values are skipped.
     */
    public static final int loading_rotate = 2131231108;
    /**
     * Nineteen values are skipped before 2131231128.
     */
    public static final int mtrl_tabs_default_indicator = 2131231128;
    public static final int navigation_empty_icon = 2131231129;
    /**
     * From 2131231128 through 2131231141 the values run with no gap, across this and the following
     * notification_ entries.
     */
    public static final int notification_action_background = 2131231130;
    public static final int notification_bg = 2131231131;
    public static final int notification_bg_low = 2131231132;
    public static final int notification_bg_low_normal = 2131231133;
    public static final int notification_bg_low_pressed = 2131231134;
    public static final int notification_bg_normal = 2131231135;
    public static final int notification_bg_normal_pressed = 2131231136;
    public static final int notification_icon_background = 2131231137;
    public static final int notification_template_icon_bg = 2131231138;
    public static final int notification_template_icon_low_bg = 2131231139;
    public static final int notification_tile_bg = 2131231140;
    public static final int notify_panel_notification_icon_bg = 2131231141;
    /**
     * Three values are skipped before 2131231145, and two more before the next entry at
     * 2131231148.
     */
    public static final int progress_horizontal = 2131231145;
    public static final int rate_dialog_bkg = 2131231148;
    /**
     * Nineteen values are skipped between 2131231148 and 2131231168.
     */
    public static final int round_bkg_s = 2131231168;
    public static final int round_bkg_selector = 2131231169;
    public static final int round_bkg_us = 2131231170;
    public static final int round_rect_pressed = 2131231171;
    public static final int round_rect_unpressed = 2131231172;
    /**
     * Thirty values are skipped before 2131231203.
     */
    public static final int shape_edit_bg = 2131231203;
    /**
     * A skip of 34 values leads to the last two entries, 2131231238 and 2131231239, the highest
     * values in this class.
     */
    public static final int tooltip_frame_dark = 2131231238;
    public static final int tooltip_frame_light = 2131231239;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // the three blank finals. A read of a literal-initialized constant from another class does
        // not trigger it, because that number was already inlined.
        alivc_player_cachevideo_selected = 2131230859;
        alivc_player_cachevideo_un_selected = 2131230860;
        // Last of the three assignments. Every blank final declared above needs exactly one line
        // here, so adding another blank final requires a matching assignment in this block.
        alivc_player_download_video = 2131230863;
    }
}
