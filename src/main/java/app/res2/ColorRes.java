/*
 * Holds only static final int constants that name colour resources, with no methods or state. Each
 * value must equal the ID that the packaged resource table gives that colour, because Android
 * resource lookups resolve an ID by its number alone; a stale value returns another resource or
 * throws Resources.NotFoundException. Values rise in the character order of the names, with gaps
 * between some neighbours.
 */
package app.res2;

/**
 * @desc 颜色资源 ID
 */
public final class ColorRes {
    /**
     * As compile-time constants, these values are copied into each class compiled against them, so
     * changing one here has no effect on such callers until they are rebuilt.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;

    public static final int abc_background_cache_hint_selector_material_light = 2131099650;

    public static final int abc_btn_colored_borderless_text_material = 2131099651;

    public static final int abc_btn_colored_text_material = 2131099652;

    public static final int abc_color_highlight_material = 2131099653;

    /**
     * The sequence jumps here from 2131099653 to 2131099656, so an ID cannot be found by counting
     * entries or by adding one to a neighbour.
     */
    public static final int abc_hint_foreground_material_dark = 2131099656;

    /**
     * Each name ending in _material_dark in this class is followed by its _material_light partner
     * at the next value, for example 2131099656 and 2131099657 here.
     */
    public static final int abc_hint_foreground_material_light = 2131099657;

    public static final int abc_primary_text_disable_only_material_dark = 2131099658;

    public static final int abc_primary_text_disable_only_material_light = 2131099659;

    public static final int abc_primary_text_material_dark = 2131099660;

    public static final int abc_primary_text_material_light = 2131099661;

    public static final int abc_search_url_text = 2131099662;

    public static final int abc_search_url_text_normal = 2131099663;

    public static final int abc_search_url_text_pressed = 2131099664;

    public static final int abc_search_url_text_selected = 2131099665;

    public static final int abc_secondary_text_material_dark = 2131099666;

    public static final int abc_secondary_text_material_light = 2131099667;

    public static final int abc_tint_btn_checkable = 2131099668;

    public static final int abc_tint_default = 2131099669;

    public static final int abc_tint_edittext = 2131099670;

    public static final int abc_tint_seek_thumb = 2131099671;

    public static final int abc_tint_spinner = 2131099672;

    public static final int abc_tint_switch_track = 2131099673;

    public static final int accent_material_dark = 2131099674;

    public static final int accent_material_light = 2131099675;

    public static final int add_download_info_background = 2131099676;

    public static final int alivc_blue = 2131099677;

    public static final int alivc_color_rate_item = 2131099678;

    public static final int alivc_common_bg_black = 2131099679;

    public static final int alivc_common_bg_black_alpha_30 = 2131099680;

    public static final int alivc_common_bg_black_alpha_40 = 2131099681;

    public static final int alivc_common_bg_black_alpha_50 = 2131099682;

    public static final int alivc_common_bg_black_alpha_60 = 2131099683;

    public static final int alivc_common_bg_black_alpha_70 = 2131099684;

    public static final int alivc_common_bg_black_alpha_80 = 2131099685;

    public static final int alivc_common_bg_black_alpha_90 = 2131099686;

    public static final int alivc_common_bg_cyan = 2131099687;

    public static final int alivc_common_bg_cyan_light = 2131099688;

    public static final int alivc_common_bg_gray_bright = 2131099689;

    public static final int alivc_common_bg_gray_darker = 2131099690;

    public static final int alivc_common_bg_gray_light = 2131099691;

    public static final int alivc_common_bg_orange = 2131099692;

    public static final int alivc_common_bg_pink = 2131099693;

    public static final int alivc_common_bg_red = 2131099694;

    public static final int alivc_common_bg_red_darker = 2131099695;

    public static final int alivc_common_bg_transparent = 2131099696;

    public static final int alivc_common_bg_white = 2131099697;

    public static final int alivc_common_bg_white_alpha_10 = 2131099698;

    public static final int alivc_common_bg_white_alpha_15 = 2131099699;

    public static final int alivc_common_bg_white_alpha_20 = 2131099700;

    public static final int alivc_common_bg_white_alpha_30 = 2131099701;

    public static final int alivc_common_bg_white_alpha_40 = 2131099702;

    public static final int alivc_common_bg_white_alpha_50 = 2131099703;

    public static final int alivc_common_bg_white_alpha_60 = 2131099704;

    public static final int alivc_common_bg_white_bright = 2131099705;

    public static final int alivc_common_bg_white_gray = 2131099706;

    public static final int alivc_common_cyan_light = 2131099707;

    public static final int alivc_common_font_black = 2131099708;

    public static final int alivc_common_font_black_alpha_30 = 2131099709;

    public static final int alivc_common_font_black_alpha_70 = 2131099710;

    public static final int alivc_common_font_cyan_light = 2131099711;

    /**
     * Ordering goes by characters, not by numeric suffix: gray_333 at 2131099712 comes before
     * gray_333333, which comes before gray_75 and gray_999.
     */
    public static final int alivc_common_font_gray_333 = 2131099712;

    public static final int alivc_common_font_gray_333333 = 2131099713;

    public static final int alivc_common_font_gray_75 = 2131099714;

    public static final int alivc_common_font_gray_999 = 2131099715;

    public static final int alivc_common_font_gray_darker = 2131099716;

    public static final int alivc_common_font_gray_light = 2131099717;

    public static final int alivc_common_font_red = 2131099718;

    public static final int alivc_common_font_red_wine = 2131099719;

    public static final int alivc_common_font_white = 2131099720;

    public static final int alivc_common_font_white_alpha_50 = 2131099721;

    public static final int alivc_common_font_white_light = 2131099722;

    public static final int alivc_common_gray_999 = 2131099723;

    public static final int alivc_common_line_cyan_light = 2131099724;

    public static final int alivc_common_line_gray_bright = 2131099725;

    public static final int alivc_common_line_gray_darker = 2131099726;

    public static final int alivc_common_line_gray_light = 2131099727;

    public static final int alivc_common_line_red = 2131099728;

    public static final int alivc_common_line_white_alpha_30 = 2131099729;

    public static final int alivc_common_theme_primary = 2131099730;

    public static final int alivc_common_theme_primary_alpha_50 = 2131099731;

    public static final int alivc_common_theme_primary_dark = 2131099732;

    public static final int alivc_common_theme_primary_darker = 2131099733;

    public static final int alivc_common_theme_primary_light = 2131099734;

    public static final int alivc_common_theme_primary_light_alpha_90 = 2131099735;

    public static final int alivc_common_white = 2131099736;

    public static final int alivc_green = 2131099737;

    public static final int alivc_longvideo_font_black = 2131099738;

    public static final int alivc_orange = 2131099739;

    public static final int alivc_player_bg_action_list_dialog = 2131099740;

    public static final int alivc_player_bg_progress_front = 2131099741;

    public static final int alivc_player_bg_progress_rear = 2131099742;

    public static final int alivc_player_color_gray_danmu_bg = 2131099743;

    public static final int alivc_player_color_gray_danmu_et_bg = 2131099744;

    public static final int alivc_player_config_edit_background = 2131099745;

    public static final int alivc_player_download_title_bg_gray = 2131099746;

    public static final int alivc_player_font_info_duration = 2131099747;

    public static final int alivc_player_font_more = 2131099748;

    public static final int alivc_player_font_speed_blue = 2131099749;

    public static final int alivc_player_list_item_press = 2131099750;

    public static final int alivc_player_theme_blue = 2131099751;

    public static final int alivc_player_theme_green = 2131099752;

    public static final int alivc_player_theme_orange = 2131099753;

    public static final int alivc_player_theme_red = 2131099754;

    public static final int alivc_player_type_selector_checked = 2131099755;

    public static final int alivc_player_type_selector_normal = 2131099756;

    public static final int alivc_red = 2131099757;

    public static final int alivc_speed_text_color_blue = 2131099758;

    public static final int alivc_speed_text_color_green = 2131099759;

    /**
     * The sequence skips 2131099760 and 2131099761 before this entry.
     */
    public static final int background_floating_material_dark = 2131099762;

    public static final int background_floating_material_light = 2131099763;

    public static final int background_material_dark = 2131099764;

    public static final int background_material_light = 2131099765;

    public static final int bright_foreground_disabled_material_dark = 2131099768;

    public static final int bright_foreground_disabled_material_light = 2131099769;

    public static final int bright_foreground_inverse_material_dark = 2131099770;

    public static final int bright_foreground_inverse_material_light = 2131099771;

    public static final int bright_foreground_material_dark = 2131099772;

    public static final int bright_foreground_material_light = 2131099773;

    public static final int button_material_dark = 2131099774;

    public static final int button_material_light = 2131099775;

    public static final int cardview_dark_background = 2131099776;

    public static final int cardview_light_background = 2131099777;

    public static final int cardview_shadow_end_color = 2131099778;

    public static final int cardview_shadow_start_color = 2131099779;

    public static final int colorAccent = 2131099781;

    public static final int colorPrimary = 2131099782;

    public static final int colorPrimaryDark = 2131099783;

    /**
     * This is the largest jump in the class, from 2131099783 to 2131099819.
     */
    public static final int corner_color = 2131099819;

    public static final int design_bottom_navigation_shadow_color = 2131099823;

    public static final int design_default_color_primary = 2131099845;

    public static final int design_default_color_primary_dark = 2131099846;

    public static final int design_error = 2131099851;

    public static final int design_fab_shadow_end_color = 2131099852;

    public static final int design_fab_shadow_mid_color = 2131099853;

    public static final int design_fab_shadow_start_color = 2131099854;

    public static final int design_fab_stroke_end_inner_color = 2131099855;

    public static final int design_fab_stroke_end_outer_color = 2131099856;

    public static final int design_fab_stroke_top_inner_color = 2131099857;

    public static final int design_fab_stroke_top_outer_color = 2131099858;

    public static final int design_snackbar_background_color = 2131099860;

    public static final int dim_foreground_disabled_material_dark = 2131099861;

    public static final int dim_foreground_disabled_material_light = 2131099862;

    public static final int dim_foreground_material_dark = 2131099863;

    public static final int dim_foreground_material_light = 2131099864;

    public static final int error_color_material_dark = 2131099865;

    public static final int error_color_material_light = 2131099866;

    public static final int foreground_material_dark = 2131099867;

    public static final int foreground_material_light = 2131099868;

    public static final int highlighted_text_material_dark = 2131099870;

    public static final int highlighted_text_material_light = 2131099871;

    public static final int laser_color = 2131099872;

    public static final int material_blue_grey_800 = 2131099874;

    public static final int material_blue_grey_900 = 2131099875;

    public static final int material_blue_grey_950 = 2131099876;

    public static final int material_deep_teal_200 = 2131099877;

    public static final int material_deep_teal_500 = 2131099878;

    public static final int material_grey_100 = 2131099879;

    public static final int material_grey_300 = 2131099880;

    /**
     * material_grey_50 gets 2131099881, above material_grey_300, because IDs follow the names'
     * character order rather than their numeric suffix.
     */
    public static final int material_grey_50 = 2131099881;

    public static final int material_grey_600 = 2131099882;

    public static final int material_grey_800 = 2131099883;

    public static final int material_grey_850 = 2131099884;

    public static final int material_grey_900 = 2131099885;

    /**
     * The sequence skips from 2131099885 to 2131099902 here, and the mtrl_ entries below also skip
     * values between some neighbours.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099902;

    public static final int mtrl_bottom_nav_item_tint = 2131099904;

    public static final int mtrl_btn_bg_color_selector = 2131099906;

    public static final int mtrl_btn_ripple_color = 2131099907;

    public static final int mtrl_btn_stroke_color_selector = 2131099908;

    public static final int mtrl_btn_text_btn_ripple_color = 2131099910;

    public static final int mtrl_btn_text_color_disabled = 2131099911;

    public static final int mtrl_btn_text_color_selector = 2131099912;

    public static final int mtrl_btn_transparent_bg_color = 2131099913;

    public static final int mtrl_chip_background_color = 2131099918;

    public static final int mtrl_chip_close_icon_tint = 2131099919;

    public static final int mtrl_chip_ripple_color = 2131099920;

    public static final int mtrl_chip_text_color = 2131099922;

    public static final int mtrl_fab_ripple_color = 2131099929;

    public static final int mtrl_scrim_color = 2131099941;

    public static final int mtrl_tabs_colored_ripple_color = 2131099942;

    public static final int mtrl_tabs_icon_color_selector = 2131099943;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131099944;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131099945;

    public static final int mtrl_tabs_ripple_color = 2131099946;

    public static final int mtrl_text_btn_text_color_selector = 2131099947;

    public static final int mtrl_textinput_default_box_stroke_color = 2131099948;

    public static final int mtrl_textinput_disabled_color = 2131099949;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131099950;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099952;

    public static final int notification_action_color_filter = 2131099953;

    public static final int notification_icon_bg_color = 2131099954;

    public static final int primary_dark_material_dark = 2131099956;

    public static final int primary_dark_material_light = 2131099957;

    public static final int primary_material_dark = 2131099958;

    public static final int primary_material_light = 2131099959;

    public static final int primary_text_default_material_dark = 2131099960;

    public static final int primary_text_default_material_light = 2131099961;

    public static final int primary_text_disabled_material_dark = 2131099962;

    public static final int primary_text_disabled_material_light = 2131099963;

    public static final int radio_track_info_color_selector = 2131099964;

    public static final int result_point_color = 2131099966;

    public static final int result_view = 2131099967;

    public static final int ripple_material_dark = 2131099968;

    public static final int ripple_material_light = 2131099969;

    public static final int secondary_text_default_material_dark = 2131099970;

    public static final int secondary_text_default_material_light = 2131099971;

    public static final int secondary_text_disabled_material_dark = 2131099972;

    public static final int secondary_text_disabled_material_light = 2131099973;

    public static final int switch_thumb_disabled_material_dark = 2131099974;

    public static final int switch_thumb_disabled_material_light = 2131099975;

    public static final int switch_thumb_material_dark = 2131099976;

    public static final int switch_thumb_material_light = 2131099977;

    public static final int switch_thumb_normal_material_dark = 2131099978;

    public static final int switch_thumb_normal_material_light = 2131099979;

    public static final int tooltip_background_dark = 2131099982;

    public static final int tooltip_background_light = 2131099983;

    public static final int viewfinder_frame = 2131099985;

    public static final int viewfinder_mask = 2131099986;
}
