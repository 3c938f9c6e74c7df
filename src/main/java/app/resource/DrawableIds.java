/*
 * Names drawable resource ids as int constants and declares no methods or mutable state, so no
 * call order applies. Each field is a public static final int set from a literal, which makes it a
 * compile-time constant that the Java compiler copies into every class that reads it. A changed
 * value therefore reaches a reader only after that reader is recompiled, and each constant can
 * serve as a switch case label. From top to bottom the values rise strictly and follow the
 * character-code order of the names, so no two constants share a value.
 */
package app.resource;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    /**
     * The constants from here through abc_vector_test form one unbroken run. The first is
     * 2131230727 and the last is 2131230812, and 2131230812 − 2131230727 + 1 = 86, which equals
     * the number of abc_ constants, so each value in that span is taken exactly once.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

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

    /**
     * The underscore, code 95, sorts below the letter f, code 102. That is why the abc_text_ names
     * take the lower values 2131230800 to 2131230806 and the abc_textfield_ names follow at
     * 2131230807 to 2131230811.
     */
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

    public static final int abc_vector_test = 2131230812;

    /**
     * A gap opens here: base_common_icon_back is 2131230915, 103 above abc_vector_test's
     * 2131230812. No constant in this class takes any of the 102 values between them, so an int in
     * that range matches none of these names.
     */
    public static final int base_common_icon_back = 2131230915;

    public static final int bg_text_focused = 2131230918;

    public static final int bg_text_normal = 2131230919;

    public static final int browser_close = 2131230920;

    /**
     * Each browser_ name that has an _off partner sits just before it, one apart: browser_next is
     * 2131230921 and browser_next_off is 2131230922, and browser_previous is 2131230923 and
     * browser_previous_off is 2131230924.
     */
    public static final int browser_next = 2131230921;

    public static final int browser_next_off = 2131230922;

    public static final int browser_previous = 2131230923;

    public static final int browser_previous_off = 2131230924;

    public static final int browser_refresh = 2131230925;

    /**
     * The four checkbox constants run from 2131230926 to 2131230929 and the four radio constants
     * from 2131230930 to 2131230933. Each state name is followed by its own transition name
     * because of name order, not because of any pairing the class enforces.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230926;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230927;

    public static final int btn_checkbox_unchecked_mtrl = 2131230928;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230929;

    public static final int btn_radio_off_mtrl = 2131230930;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230931;

    public static final int btn_radio_on_mtrl = 2131230932;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230933;

    /**
     * Card constants resume at 2131230935 after 2131230933, leaving 2131230934 unnamed.
     * card_white_only_bottom and card_white_only_bottom2dp are separate names with separate
     * values, 2131230938 and 2131230939.
     */
    public static final int card_grenn_bottom = 2131230935;

    public static final int card_white = 2131230936;

    public static final int card_white_bottom = 2131230937;

    public static final int card_white_only_bottom = 2131230938;

    public static final int card_white_only_bottom2dp = 2131230939;

    public static final int cursor = 2131230942;

    public static final int fragmentation_help = 2131230953;

    public static final int fragmentation_ic_expandable = 2131230954;

    public static final int fragmentation_ic_right = 2131230955;

    public static final int fragmentation_ic_stack = 2131230956;

    public static final int gray_thumb = 2131230957;

    public static final int gray_track = 2131230958;

    public static final int green_thumb = 2131230959;

    public static final int green_track = 2131230960;

    /**
     * Names starting with ic_ come before icon_ names because the underscore, code 95, sorts below
     * the letter o, code 111. So ic_launcher_foreground takes 2131230968 and icon_back takes the
     * higher 2131230983.
     */
    public static final int ic_launcher_background = 2131230967;

    public static final int ic_launcher_foreground = 2131230968;

    public static final int icon_back = 2131230983;

    public static final int icon_certificate_demo = 2131230991;

    public static final int icon_item_perp = 2131231028;

    public static final int icon_item_to_right = 2131231029;

    public static final int icon_lancher = 2131231036;

    public static final int icon_lancher_new = 2131231037;

    public static final int icon_logo = 2131231045;

    public static final int icon_make_certificate_bg = 2131231051;

    public static final int icon_splash = 2131231088;

    public static final int icon_splash_first = 2131231089;

    public static final int icon_zanwei = 2131231104;

    public static final int item_drawable_red_point = 2131231105;

    public static final int item_lift_on_touch = 2131231106;

    public static final int loading_view_background = 2131231109;

    /**
     * The eleven notification_ constants and notify_panel_notification_icon_bg fill 2131231130
     * through 2131231141, twelve values with no gap. notify sorts after every notification_ name
     * because y comes after c.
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
     * ripple_shape_black_only_stroke and ripple_shape_black_only_strole are two constants with
     * neighbouring values, 2131231163 and 2131231164. Code that reads one never receives the
     * other's id.
     */
    public static final int ripple_shape_black_only_stroke = 2131231163;

    public static final int ripple_shape_black_only_strole = 2131231164;

    public static final int ripple_shape_rectangle_gray24 = 2131231165;

    public static final int ripple_shape_rectangle_green24 = 2131231166;

    public static final int ripple_shape_rectangle_green6 = 2131231167;

    public static final int selector_filter_tab = 2131231176;

    public static final int selector_login_btn_new = 2131231179;

    /**
     * The shape_ constants span 2131231184 to 2131231235 and leave four values unnamed:
     * 2131231190, 2131231198, 2131231199 and 2131231203. The 52-value span therefore holds 48
     * constants.
     */
    public static final int shape_05a_12 = 2131231184;

    public static final int shape_07b_12 = 2131231185;

    public static final int shape_banner_black_point = 2131231186;

    public static final int shape_banner_gray_point = 2131231187;

    public static final int shape_banner_red_point = 2131231188;

    public static final int shape_banner_white_point = 2131231189;

    /**
     * The three shape_black_only_ names differ only at their ends and take 2131231191, 2131231192
     * and 2131231193. st is a prefix of the other two, so it sorts first, and k before l puts
     * stroke ahead of strole.
     */
    public static final int shape_black_only_st = 2131231191;

    public static final int shape_black_only_stroke = 2131231192;

    public static final int shape_black_only_strole = 2131231193;

    public static final int shape_btn_bg_gray = 2131231194;

    public static final int shape_btn_bg_gray_ef = 2131231195;

    public static final int shape_circle_f6 = 2131231196;

    public static final int shape_circle_f6_right = 2131231197;

    public static final int shape_d612 = 2131231200;

    public static final int shape_dotted = 2131231201;

    public static final int shape_dotted_line = 2131231202;

    public static final int shape_filter_white_point = 2131231204;

    /**
     * Digit suffixes sort as text, not as numbers. shape_gray6 (2131231209) comes after
     * shape_gray24 (2131231208) because the character 6 is above 2, and shape_gray, a prefix of
     * all of them, takes the lowest value, 2131231205.
     */
    public static final int shape_gray = 2131231205;

    public static final int shape_gray12 = 2131231206;

    public static final int shape_gray15 = 2131231207;

    public static final int shape_gray24 = 2131231208;

    public static final int shape_gray6 = 2131231209;

    public static final int shape_gray_only_st = 2131231210;

    public static final int shape_gray_reason = 2131231211;

    public static final int shape_green = 2131231212;

    public static final int shape_green12_only_bottom = 2131231213;

    public static final int shape_green20 = 2131231214;

    public static final int shape_green_only_top = 2131231215;

    public static final int shape_green_oral = 2131231216;

    public static final int shape_mask = 2131231217;

    public static final int shape_only_stroke_green = 2131231218;

    public static final int shape_only_stroke_white = 2131231219;

    public static final int shape_rectangle_green = 2131231220;

    public static final int shape_rectangle_green24 = 2131231221;

    public static final int shape_rectangle_green6 = 2131231222;

    public static final int shape_rectangle_white_to_gray = 2131231223;

    public static final int shape_red24 = 2131231224;

    public static final int shape_shop_detail_filter = 2131231225;

    public static final int shape_shop_detail_filter_black = 2131231226;

    public static final int shape_shop_filter = 2131231227;

    public static final int shape_triangle = 2131231228;

    /**
     * The same text order holds for the white group. shape_white is 2131231229, shape_white10 is
     * 2131231230, shape_white24_white_strole is 2131231231 and shape_white6 is 2131231232, and the
     * _only_ names follow because the underscore sorts above every digit.
     */
    public static final int shape_white = 2131231229;

    public static final int shape_white10 = 2131231230;

    public static final int shape_white24_white_strole = 2131231231;

    public static final int shape_white6 = 2131231232;

    public static final int shape_white_only_bottom = 2131231233;

    public static final int shape_white_only_top = 2131231234;

    public static final int shape_yello = 2131231235;

    /**
     * After shape_yello at 2131231235 the values skip 2131231236. Then thumb, tooltip_frame_dark,
     * tooltip_frame_light and track take 2131231237 through 2131231240 in name order.
     */
    public static final int thumb = 2131231237;

    public static final int tooltip_frame_dark = 2131231238;

    public static final int tooltip_frame_light = 2131231239;

    public static final int track = 2131231240;

    /**
     * wheel_bg and wheel_val close the class at 2131231242 and 2131231243, the largest value here.
     * That value stays under Integer.MAX_VALUE, 2147483647, so every constant in the class fits in
     * a positive int.
     */
    public static final int wheel_bg = 2131231242;

    public static final int wheel_val = 2131231243;
}
