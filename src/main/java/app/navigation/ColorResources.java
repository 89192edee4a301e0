/*
 * Holds a flat table of named int constants, one per color entry, that other code refers to by
 * field name rather than by number. Each field is public static final with a literal initializer,
 * so it is a compile-time constant that the Java compiler copies into every class that reads it.
 * Changing a value here therefore has no effect on those classes until they are recompiled too.
 * There is no state, no method and no required call order.
 */
package app.navigation;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but no field here belongs to an instance, so every read goes through the
 * class name.
 */
public final class ColorResources {
    /**
     * Fields run in ASCII order of their names, and their values rise strictly with that order, so
     * no two fields share a value. A new entry keeps both orders only if a free number lies
     * between its two neighbors, and most neighbors here are consecutive.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034114;
    /**
     * In the pairs named with _dark and _light here, the light value is one above the dark value,
     * as with 2131034114 and 2131034115, because the two names sort next to each other.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131034115;
    public static final int abc_btn_colored_borderless_text_material = 2131034116;
    public static final int abc_btn_colored_text_material = 2131034117;
    public static final int abc_color_highlight_material = 2131034118;
    public static final int abc_hint_foreground_material_dark = 2131034119;
    public static final int abc_hint_foreground_material_light = 2131034120;
    public static final int abc_input_method_navigation_guard = 2131034121;
    public static final int abc_primary_text_disable_only_material_dark = 2131034122;
    public static final int abc_primary_text_disable_only_material_light = 2131034123;
    public static final int abc_primary_text_material_dark = 2131034124;
    public static final int abc_primary_text_material_light = 2131034125;
    /**
     * The base name and its _normal, _pressed and _selected variants take four consecutive values,
     * 2131034126 to 2131034129, because ASCII order puts the shorter name first.
     */
    public static final int abc_search_url_text = 2131034126;
    public static final int abc_search_url_text_normal = 2131034127;
    public static final int abc_search_url_text_pressed = 2131034128;
    public static final int abc_search_url_text_selected = 2131034129;
    public static final int abc_secondary_text_material_dark = 2131034130;
    public static final int abc_secondary_text_material_light = 2131034131;
    public static final int abc_tint_btn_checkable = 2131034132;
    public static final int abc_tint_default = 2131034133;
    public static final int abc_tint_edittext = 2131034134;
    public static final int abc_tint_seek_thumb = 2131034135;
    public static final int abc_tint_spinner = 2131034136;
    public static final int abc_tint_switch_track = 2131034137;
    public static final int accent_material_dark = 2131034138;
    public static final int accent_material_light = 2131034139;
    public static final int background_floating_material_dark = 2131034140;
    public static final int background_floating_material_light = 2131034141;
    public static final int background_material_dark = 2131034142;
    public static final int background_material_light = 2131034143;
    /**
     * Numeric suffixes compare as characters, so _1, _2, _3 sort and number in counting order only
     * while they stay single digits; a _10 would fall between _1 and _2.
     */
    public static final int black_text_color_1 = 2131034144;
    public static final int black_text_color_2 = 2131034145;
    public static final int black_text_color_3 = 2131034146;
    public static final int bright_foreground_disabled_material_dark = 2131034147;
    public static final int bright_foreground_disabled_material_light = 2131034148;
    public static final int bright_foreground_inverse_material_dark = 2131034149;
    public static final int bright_foreground_inverse_material_light = 2131034150;
    public static final int bright_foreground_material_dark = 2131034151;
    public static final int bright_foreground_material_light = 2131034152;
    public static final int button_material_dark = 2131034153;
    public static final int button_material_light = 2131034154;
    public static final int cardview_dark_background = 2131034155;
    public static final int cardview_light_background = 2131034156;
    public static final int cardview_shadow_end_color = 2131034157;
    public static final int cardview_shadow_start_color = 2131034158;
    public static final int checkbox_themeable_attribute_color = 2131034159;
    /**
     * Up to this field the offset from the first value equals the field's position: colorAccent is
     * at zero-based position 46 and 2131034160 − 2131034114 = 46. The next field breaks that rule.
     */
    public static final int colorAccent = 2131034160;
    /**
     * The value skips from 2131034160 to 2131034165, so colorPrimary at position 47 sits 51 above
     * the first value, and a position can no longer be worked out from a value.
     */
    public static final int colorPrimary = 2131034165;
    public static final int colorPrimaryDark = 2131034166;
    /**
     * A second skip, from 2131034166 to 2131034169, so a constant has to be looked up by name,
     * never by arithmetic on a neighbor's value.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034169;
    public static final int design_box_stroke_color = 2131034170;
    /**
     * This block and the design_default_color_ block below use the same thirteen suffixes in the
     * same order. Matching entries are therefore 13 apart: background is 2131034171 here and
     * 2131034184 there, and surface is 2131034183 and 2131034196.
     */
    public static final int design_dark_default_color_background = 2131034171;
    public static final int design_dark_default_color_error = 2131034172;
    public static final int design_dark_default_color_on_background = 2131034173;
    public static final int design_dark_default_color_on_error = 2131034174;
    public static final int design_dark_default_color_on_primary = 2131034175;
    public static final int design_dark_default_color_on_secondary = 2131034176;
    public static final int design_dark_default_color_on_surface = 2131034177;
    public static final int design_dark_default_color_primary = 2131034178;
    public static final int design_dark_default_color_primary_dark = 2131034179;
    public static final int design_dark_default_color_primary_variant = 2131034180;
    public static final int design_dark_default_color_secondary = 2131034181;
    public static final int design_dark_default_color_secondary_variant = 2131034182;
    public static final int design_dark_default_color_surface = 2131034183;
    public static final int design_default_color_background = 2131034184;
    public static final int design_default_color_error = 2131034185;
    public static final int design_default_color_on_background = 2131034186;
    public static final int design_default_color_on_error = 2131034187;
    public static final int design_default_color_on_primary = 2131034188;
    public static final int design_default_color_on_secondary = 2131034189;
    public static final int design_default_color_on_surface = 2131034190;
    public static final int design_default_color_primary = 2131034191;
    public static final int design_default_color_primary_dark = 2131034192;
    public static final int design_default_color_primary_variant = 2131034193;
    public static final int design_default_color_secondary = 2131034194;
    public static final int design_default_color_secondary_variant = 2131034195;
    public static final int design_default_color_surface = 2131034196;
    public static final int design_error = 2131034197;
    /**
     * Alphabetic order puts these three shadow entries as end, mid, start, so their values do not
     * follow start-to-end order.
     */
    public static final int design_fab_shadow_end_color = 2131034198;
    public static final int design_fab_shadow_mid_color = 2131034199;
    public static final int design_fab_shadow_start_color = 2131034200;
    public static final int design_fab_stroke_end_inner_color = 2131034201;
    public static final int design_fab_stroke_end_outer_color = 2131034202;
    public static final int design_fab_stroke_top_inner_color = 2131034203;
    public static final int design_fab_stroke_top_outer_color = 2131034204;
    public static final int design_icon_tint = 2131034205;
    public static final int design_snackbar_background_color = 2131034206;
    public static final int dim_foreground_disabled_material_dark = 2131034207;
    public static final int dim_foreground_disabled_material_light = 2131034208;
    public static final int dim_foreground_material_dark = 2131034209;
    public static final int dim_foreground_material_light = 2131034210;
    public static final int error_color_material_dark = 2131034211;
    public static final int error_color_material_light = 2131034212;
    public static final int foreground_material_dark = 2131034213;
    public static final int foreground_material_light = 2131034214;
    /**
     * The value skips from 2131034214 to 2131034218 between foreground_material_light and this
     * field.
     */
    public static final int highlighted_text_material_dark = 2131034218;
    public static final int highlighted_text_material_light = 2131034219;
    /**
     * These two values, 2131034220 and 2131034221, are followed by the widest skip in the table.
     */
    public static final int kprogresshud_default_color = 2131034220;
    public static final int kprogresshud_grey_color = 2131034221;
    /**
     * The value jumps ten, from 2131034221 to 2131034231. No other skip in the table is larger.
     */
    public static final int material_blue_grey_800 = 2131034231;
    public static final int material_blue_grey_900 = 2131034232;
    public static final int material_blue_grey_950 = 2131034233;
    public static final int material_deep_teal_200 = 2131034234;
    public static final int material_deep_teal_500 = 2131034235;
    public static final int material_grey_100 = 2131034236;
    public static final int material_grey_300 = 2131034237;
    /**
     * String order puts the _50 entry after _300 and before _600, so these values do not follow
     * the numeric suffixes.
     */
    public static final int material_grey_50 = 2131034238;
    public static final int material_grey_600 = 2131034239;
    public static final int material_grey_800 = 2131034240;
    public static final int material_grey_850 = 2131034241;
    public static final int material_grey_900 = 2131034242;
    /**
     * The on_primary and on_surface groups share the same three suffixes in the same order, so
     * matching entries are three apart, as with 2131034243 and 2131034246.
     */
    public static final int material_on_primary_disabled = 2131034243;
    public static final int material_on_primary_emphasis_high_type = 2131034244;
    public static final int material_on_primary_emphasis_medium = 2131034245;
    public static final int material_on_surface_disabled = 2131034246;
    public static final int material_on_surface_emphasis_high_type = 2131034247;
    public static final int material_on_surface_emphasis_medium = 2131034248;
    /**
     * The mtrl_ block runs with no skips from 2131034249 to 2131034300, which covers 52 fields in
     * 52 consecutive values.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034249;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131034250;
    public static final int mtrl_bottom_nav_item_tint = 2131034251;
    public static final int mtrl_bottom_nav_ripple_color = 2131034252;
    public static final int mtrl_btn_bg_color_selector = 2131034253;
    public static final int mtrl_btn_ripple_color = 2131034254;
    public static final int mtrl_btn_stroke_color_selector = 2131034255;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034256;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034257;
    public static final int mtrl_btn_text_color_disabled = 2131034258;
    public static final int mtrl_btn_text_color_selector = 2131034259;
    public static final int mtrl_btn_transparent_bg_color = 2131034260;
    public static final int mtrl_calendar_item_stroke_color = 2131034261;
    public static final int mtrl_calendar_selected_range = 2131034262;
    public static final int mtrl_card_view_foreground = 2131034263;
    public static final int mtrl_card_view_ripple = 2131034264;
    public static final int mtrl_chip_background_color = 2131034265;
    public static final int mtrl_chip_close_icon_tint = 2131034266;
    public static final int mtrl_chip_ripple_color = 2131034267;
    public static final int mtrl_chip_surface_color = 2131034268;
    public static final int mtrl_chip_text_color = 2131034269;
    public static final int mtrl_choice_chip_background_color = 2131034270;
    public static final int mtrl_choice_chip_ripple_color = 2131034271;
    public static final int mtrl_choice_chip_text_color = 2131034272;
    public static final int mtrl_error = 2131034273;
    public static final int mtrl_extended_fab_bg_color_selector = 2131034274;
    public static final int mtrl_extended_fab_ripple_color = 2131034275;
    public static final int mtrl_extended_fab_text_color_selector = 2131034276;
    public static final int mtrl_fab_ripple_color = 2131034277;
    public static final int mtrl_filled_background_color = 2131034278;
    public static final int mtrl_filled_icon_tint = 2131034279;
    public static final int mtrl_filled_stroke_color = 2131034280;
    public static final int mtrl_indicator_text_color = 2131034281;
    public static final int mtrl_navigation_item_background_color = 2131034282;
    public static final int mtrl_navigation_item_icon_tint = 2131034283;
    public static final int mtrl_navigation_item_text_color = 2131034284;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034285;
    public static final int mtrl_outlined_icon_tint = 2131034286;
    public static final int mtrl_outlined_stroke_color = 2131034287;
    public static final int mtrl_popupmenu_overlay_color = 2131034288;
    public static final int mtrl_scrim_color = 2131034289;
    public static final int mtrl_tabs_colored_ripple_color = 2131034290;
    public static final int mtrl_tabs_icon_color_selector = 2131034291;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034292;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034293;
    public static final int mtrl_tabs_ripple_color = 2131034294;
    public static final int mtrl_text_btn_text_color_selector = 2131034295;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034296;
    public static final int mtrl_textinput_disabled_color = 2131034297;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034298;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034299;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034300;
    /**
     * The values continue with no gap from the mtrl_ block, 2131034301 onward, up to
     * primary_text_disabled_material_light at 2131034311.
     */
    public static final int notification_action_color_filter = 2131034301;
    public static final int notification_icon_bg_color = 2131034302;
    public static final int notification_material_background_media_default_color = 2131034303;
    public static final int primary_dark_material_dark = 2131034304;
    public static final int primary_dark_material_light = 2131034305;
    public static final int primary_material_dark = 2131034306;
    public static final int primary_material_light = 2131034307;
    public static final int primary_text_default_material_dark = 2131034308;
    public static final int primary_text_default_material_light = 2131034309;
    public static final int primary_text_disabled_material_dark = 2131034310;
    public static final int primary_text_disabled_material_light = 2131034311;
    /**
     * The value skips one, from 2131034311 to 2131034313.
     */
    public static final int ripple_material_dark = 2131034313;
    public static final int ripple_material_light = 2131034314;
    /**
     * These mixed-case names still follow the same ASCII order as the rest, so they sort by their
     * characters and not by words.
     */
    public static final int safeFoodSelectedMenuBg = 2131034315;
    public static final int safeFoodUnSelectedMenuBg = 2131034316;
    /**
     * The value skips one, from 2131034316 to 2131034318.
     */
    public static final int secondary_text_default_material_dark = 2131034318;
    public static final int secondary_text_default_material_light = 2131034319;
    public static final int secondary_text_disabled_material_dark = 2131034320;
    public static final int secondary_text_disabled_material_light = 2131034321;
    /**
     * The value skips one, from 2131034321 to 2131034323.
     */
    public static final int split_color = 2131034323;
    public static final int statusBarColor = 2131034324;
    public static final int switch_thumb_disabled_material_dark = 2131034325;
    public static final int switch_thumb_disabled_material_light = 2131034326;
    public static final int switch_thumb_material_dark = 2131034327;
    public static final int switch_thumb_material_light = 2131034328;
    public static final int switch_thumb_normal_material_dark = 2131034329;
    public static final int switch_thumb_normal_material_light = 2131034330;
    /**
     * These two values are followed by a one-value skip, from 2131034332 to 2131034334.
     */
    public static final int test_mtrl_calendar_day = 2131034331;
    public static final int test_mtrl_calendar_day_selected = 2131034332;
    /**
     * The camel-case textColor names come before the underscore names starting at text_color_1. In
     * ASCII an uppercase C (67) sorts before an underscore (95), so textColorTitle at 2131034339
     * precedes text_color_1 at 2131034340.
     */
    public static final int textColorBlue = 2131034334;
    public static final int textColorButton = 2131034335;
    public static final int textColorCaption = 2131034336;
    public static final int textColorLink = 2131034337;
    public static final int textColorSafeFoodUnselected = 2131034338;
    public static final int textColorTitle = 2131034339;
    /**
     * Six consecutive values, 2131034340 to 2131034345, follow the single-digit suffix order. The
     * next field skips one, to 2131034347.
     */
    public static final int text_color_1 = 2131034340;
    public static final int text_color_2 = 2131034341;
    public static final int text_color_3 = 2131034342;
    public static final int text_color_4 = 2131034343;
    public static final int text_color_5 = 2131034344;
    public static final int text_color_6 = 2131034345;
    /**
     * The dark and light pair here is 2131034347 and 2131034348, and the next field skips four
     * values.
     */
    public static final int tooltip_background_dark = 2131034347;
    public static final int tooltip_background_light = 2131034348;
    /**
     * The value jumps from 2131034348 to 2131034353.
     */
    public static final int white = 2131034353;
    /**
     * The zxing_custom_ names sort before the plain zxing_ names because c comes before p and r.
     * Entries with the same suffix are therefore not adjacent: zxing_custom_result_view is
     * 2131034355 but zxing_result_view is 2131034359.
     */
    public static final int zxing_custom_possible_result_points = 2131034354;
    public static final int zxing_custom_result_view = 2131034355;
    public static final int zxing_custom_viewfinder_laser = 2131034356;
    public static final int zxing_custom_viewfinder_mask = 2131034357;
    public static final int zxing_possible_result_points = 2131034358;
    public static final int zxing_result_view = 2131034359;
    public static final int zxing_status_text = 2131034360;
    public static final int zxing_transparent = 2131034361;
    public static final int zxing_viewfinder_laser = 2131034362;
    /**
     * This is the highest value. From 2131034114 to 2131034363 there are 250 possible numbers, and
     * 223 fields use them, so 27 are skipped across the ten gaps noted above.
     */
    public static final int zxing_viewfinder_mask = 2131034363;
}
