/*
 * Gathers named int identifiers as public static final fields of a final class, so it cannot be
 * subclassed. The fields are listed in name order, and their values rise strictly down the list,
 * so no two names share a value. Most fields are compile-time constants. Five are blank finals
 * filled in by the static initializer, which changes how other classes see them.
 */
package linkage.ui;

/**
 * Useful constants for the various View IDs included in the project.
 */
public final class ViewIds {
    /**
     * Sorted by name as text, so _10 comes before _2. Their values still run one apart from the
     * first listed to the last, so look an entry up by its name, not by adding to a base value.
     */
    public static final int accessibility_action_clickable_span = 2131230756;
    public static final int accessibility_custom_action_0 = 2131230757;
    public static final int accessibility_custom_action_1 = 2131230758;
    public static final int accessibility_custom_action_10 = 2131230759;
    public static final int accessibility_custom_action_11 = 2131230760;
    public static final int accessibility_custom_action_12 = 2131230761;
    public static final int accessibility_custom_action_13 = 2131230762;
    public static final int accessibility_custom_action_14 = 2131230763;
    public static final int accessibility_custom_action_15 = 2131230764;
    public static final int accessibility_custom_action_16 = 2131230765;
    public static final int accessibility_custom_action_17 = 2131230766;
    public static final int accessibility_custom_action_18 = 2131230767;
    public static final int accessibility_custom_action_19 = 2131230768;
    public static final int accessibility_custom_action_2 = 2131230769;
    public static final int accessibility_custom_action_20 = 2131230770;
    public static final int accessibility_custom_action_21 = 2131230771;
    public static final int accessibility_custom_action_22 = 2131230772;
    public static final int accessibility_custom_action_23 = 2131230773;
    public static final int accessibility_custom_action_24 = 2131230774;
    public static final int accessibility_custom_action_25 = 2131230775;
    public static final int accessibility_custom_action_26 = 2131230776;
    public static final int accessibility_custom_action_27 = 2131230777;
    public static final int accessibility_custom_action_28 = 2131230778;
    public static final int accessibility_custom_action_29 = 2131230779;
    public static final int accessibility_custom_action_3 = 2131230780;
    public static final int accessibility_custom_action_30 = 2131230781;
    public static final int accessibility_custom_action_31 = 2131230782;
    public static final int accessibility_custom_action_4 = 2131230783;
    public static final int accessibility_custom_action_5 = 2131230784;
    public static final int accessibility_custom_action_6 = 2131230785;
    public static final int accessibility_custom_action_7 = 2131230786;
    public static final int accessibility_custom_action_8 = 2131230787;
    public static final int accessibility_custom_action_9 = 2131230788;
    /**
     * The values have gaps from here on, so the next field's value is not always one more than the
     * one before.
     */
    public static final int action_bar = 2131230806;
    public static final int action_bar_activity_content = 2131230807;
    public static final int action_bar_container = 2131230808;
    public static final int action_bar_root = 2131230809;
    public static final int action_bar_spinner = 2131230810;
    public static final int action_bar_subtitle = 2131230811;
    public static final int action_bar_title = 2131230812;
    public static final int action_container = 2131230813;
    public static final int action_context_bar = 2131230814;
    public static final int action_divider = 2131230815;
    public static final int action_image = 2131230816;
    public static final int action_menu_divider = 2131230817;
    public static final int action_menu_presenter = 2131230818;
    public static final int action_mode_bar = 2131230819;
    public static final int action_mode_bar_stub = 2131230820;
    public static final int action_mode_close_button = 2131230821;
    public static final int action_text = 2131230823;
    public static final int actions = 2131230824;
    public static final int activity_chooser_view_content = 2131230825;
    /**
     * Compile-time constant values are copied into each class that uses them. Changing any of
     * these numbers means recompiling those classes.
     */
    public static final int add = 2131230830;
    public static final int alertTitle = 2131230832;
    public static final int async = 2131230840;
    public static final int auto = 2131230844;
    public static final int blocking = 2131230858;
    public static final int bottom = 2131230859;
    public static final int buttonPanel = 2131230863;
    public static final int cancel_button = 2131230866;
    public static final int center = 2131230868;
    public static final int checkbox = 2131230875;
    public static final int checked = 2131230876;
    public static final int chip = 2131230877;
    public static final int chip_group = 2131230878;
    public static final int chronometer = 2131230882;
    public static final int clear_text = 2131230887;
    public static final int confirm_button = 2131230907;
    public static final int container = 2131230909;
    public static final int content = 2131230910;
    public static final int contentPanel = 2131230911;
    public static final int coordinator = 2131230913;
    public static final int custom = 2131230917;
    public static final int customPanel = 2131230918;
    public static final int cut = 2131230919;
    public static final int date_picker_actions = 2131230927;
    public static final int decor_content_parent = 2131230928;
    public static final int default_activity_button = 2131230929;
    public static final int design_bottom_sheet = 2131230932;
    public static final int design_menu_item_action_area = 2131230933;
    public static final int design_menu_item_action_area_stub = 2131230934;
    public static final int design_menu_item_text = 2131230935;
    public static final int design_navigation_view = 2131230936;
    public static final int dialog_button = 2131230940;
    public static final int dropdown_menu = 2131230952;
    public static final int edit_query = 2131230958;
    public static final int end = 2131230960;
    public static final int expand_activities_button = 2131230966;
    public static final int expanded_menu = 2131230968;
    public static final int fade = 2131230969;
    public static final int fill = 2131230983;
    public static final int filled = 2131230986;
    public static final int filter_chip = 2131230987;
    public static final int fixed = 2131230996;
    public static final int forever = 2131231006;
    public static final int ghost_view = 2131231045;
    public static final int group_divider = 2131231061;
    /**
     * Has no initializer and is set once in the static block. Because it is not a constant
     * expression, users read it at run time and cannot use it as a switch case label or an
     * annotation value.
     */
    public static final int header_container;
    public static final int home = 2131231067;
    public static final int icon = 2131231072;
    public static final int icon_group = 2131231073;
    public static final int image = 2131231075;
    public static final int info = 2131231104;
    public static final int italic = 2131231108;
    public static final int item_touch_helper_previous_elevation = 2131231109;
    public static final int labeled = 2131231113;
    public static final int largeLabel = 2131231114;
    public static final int layout_group = 2131231115;
    public static final int left = 2131231117;
    public static final int level_2 = 2131231118;
    public static final int level_2_content = 2131231119;
    public static final int level_2_item = 2131231120;
    public static final int level_2_title = 2131231121;
    public static final int line1 = 2131231122;
    public static final int line3 = 2131231123;
    public static final int linkage = 2131231125;
    /**
     * A blank final like header_container; it is set in the static block and read at run time, not
     * inlined.
     */
    public static final int linkage_layout;
    public static final int listMode = 2131231127;
    public static final int list_item = 2131231128;
    public static final int masked = 2131231186;
    public static final int message = 2131231202;
    public static final int mini = 2131231207;
    public static final int month_grid = 2131231208;
    public static final int mtrl_calendar_frame = 2131231216;
    public static final int mtrl_card_checked_layer_id = 2131231222;
    public static final int mtrl_child_content_container = 2131231223;
    public static final int mtrl_internal_children_alpha_tag = 2131231224;
    public static final int mtrl_picker_header = 2131231226;
    public static final int mtrl_picker_title_text = 2131231233;
    public static final int multiply = 2131231234;
    public static final int navigation_header_container = 2131231238;
    public static final int none = 2131231249;
    public static final int normal = 2131231251;
    public static final int notification_background = 2131231252;
    public static final int notification_main_column = 2131231254;
    public static final int notification_main_column_container = 2131231255;
    public static final int off = 2131231262;
    public static final int on = 2131231263;
    public static final int outline = 2131231265;
    public static final int parallax = 2131231268;
    public static final int parentPanel = 2131231270;
    public static final int parent_matrix = 2131231271;
    public static final int password_toggle = 2131231272;
    public static final int pin = 2131231277;
    public static final int progress_circular = 2131231282;
    public static final int progress_horizontal = 2131231283;
    public static final int radio = 2131231290;
    public static final int right = 2131231305;
    public static final int right_icon = 2131231306;
    public static final int right_side = 2131231307;
    public static final int rounded = 2131231310;
    /**
     * A blank final set in the static block. Its value falls between rounded and
     * save_image_matrix, which keeps the rising order.
     */
    public static final int rv_primary;
    /**
     * Set in the static block right after rv_primary, one value above it.
     */
    public static final int rv_secondary;
    public static final int save_image_matrix = 2131231320;
    public static final int save_non_transition_alpha = 2131231321;
    public static final int save_scale_type = 2131231322;
    public static final int scale = 2131231323;
    public static final int screen = 2131231326;
    public static final int scrollIndicatorDown = 2131231328;
    public static final int scrollIndicatorUp = 2131231329;
    public static final int scrollView = 2131231330;
    public static final int scrollable = 2131231331;
    public static final int search_badge = 2131231337;
    public static final int search_bar = 2131231338;
    public static final int search_button = 2131231339;
    public static final int search_close_btn = 2131231340;
    public static final int search_edit_frame = 2131231342;
    public static final int search_go_btn = 2131231343;
    public static final int search_mag_icon = 2131231347;
    public static final int search_plate = 2131231348;
    public static final int search_src_text = 2131231353;
    public static final int search_voice_btn = 2131231354;
    public static final int secondary_footer = 2131231355;
    public static final int secondary_header = 2131231356;
    public static final int select_dialog_listview = 2131231360;
    public static final int selected = 2131231366;
    public static final int shortcut = 2131231373;
    public static final int slide = 2131231382;
    public static final int smallLabel = 2131231383;
    public static final int snackbar_action = 2131231384;
    public static final int snackbar_text = 2131231385;
    public static final int spacer = 2131231392;
    public static final int split_action_bar = 2131231397;
    public static final int src_atop = 2131231400;
    public static final int src_in = 2131231401;
    public static final int src_over = 2131231402;
    public static final int start = 2131231406;
    public static final int stretch = 2131231413;
    public static final int submenuarrow = 2131231417;
    public static final int submit_area = 2131231418;
    public static final int tabMode = 2131231421;
    public static final int tag_accessibility_actions = 2131231423;
    public static final int tag_accessibility_clickable_spans = 2131231424;
    public static final int tag_accessibility_heading = 2131231425;
    public static final int tag_accessibility_pane_title = 2131231426;
    public static final int tag_screen_reader_focusable = 2131231427;
    public static final int tag_transition_group = 2131231428;
    public static final int tag_unhandled_key_event_manager = 2131231429;
    public static final int tag_unhandled_key_listeners = 2131231430;
    public static final int text = 2131231433;
    public static final int text2 = 2131231434;
    public static final int textSpacerNoButtons = 2131231436;
    public static final int textSpacerNoTitle = 2131231437;
    public static final int text_input_end_icon = 2131231451;
    public static final int text_input_start_icon = 2131231452;
    public static final int textinput_counter = 2131231453;
    public static final int textinput_error = 2131231454;
    public static final int textinput_helper_text = 2131231455;
    public static final int time = 2131231461;
    public static final int title = 2131231462;
    public static final int titleDividerNoCustom = 2131231463;
    public static final int title_template = 2131231465;
    public static final int top = 2131231472;
    public static final int topPanel = 2131231473;
    public static final int touch_outside = 2131231489;
    public static final int transition_current_scene = 2131231490;
    public static final int transition_layout_save = 2131231491;
    public static final int transition_position = 2131231492;
    public static final int transition_scene_layoutid_cache = 2131231493;
    public static final int transition_transform = 2131231494;
    /**
     * A blank final set in the static block. Its value sits between transition_transform and
     * tv_secondary_footer.
     */
    public static final int tv_group;
    public static final int tv_secondary_footer = 2131231500;
    public static final int unchecked = 2131231503;
    public static final int uniform = 2131231504;
    public static final int unlabeled = 2131231505;
    public static final int up = 2131231506;
    public static final int view_offset_helper = 2131231528;
    public static final int visible = 2131231530;
    public static final int wrap_content = 2131231536;

    static {
        // Every blank final above must be assigned exactly once here, or the class does not
        // compile. Removing a line breaks the build; it does not leave a zero.
        header_container = 2131231064;
        // One above linkage, so the rising order of values holds.
        linkage_layout = 2131231126;
        // rv_primary and rv_secondary take consecutive values.
        rv_primary = 2131231316;
        rv_secondary = 2131231317;
        // The last blank final, set after the others. The order of these assignments does not
        // affect the values.
        tv_group = 2131231495;
    }

}
