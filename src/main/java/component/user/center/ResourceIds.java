/*
 * Holds named int constants in one final class with no methods. Most get their value where they
 * are declared. Seventeen are blank finals that the static initializer assigns once, when the
 * class is initialized. Across the whole table, values rise strictly in the same order as the
 * names sort by character code: uppercase names first, then lowercase. The numbers have gaps, so a
 * value between two neighbours may belong to no name here.
 */
package component.user.center;

/**
 * The class is final, so it cannot be subclassed. Every field is public static final, so callers
 * read ResourceIds.NAME without an instance, and no field can be reassigned after initialization.
 */
public final class ResourceIds {
    /**
     * ALT has the lowest value in the table, 2131230720. The next entry, BOTTOM_END, is
     * 2131230724, so 2131230721 to 2131230723 map to no name here. Code that turns a number back
     * into a name must handle a miss.
     */
    public static final int ALT = 2131230720;
    public static final int BOTTOM_END = 2131230724;
    public static final int BOTTOM_START = 2131230725;
    /**
     * BaseQuickAdapter_databinding_support sorts after BOTTOM_START because 'O' (79) comes before
     * 'a' (97) in character code. The values follow the same order: 2131230725, then 2131230726.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230726;
    public static final int BaseQuickAdapter_dragging_support = 2131230727;
    public static final int BaseQuickAdapter_swiping_support = 2131230728;
    public static final int BaseQuickAdapter_viewholder_support = 2131230729;
    public static final int CTRL = 2131230730;
    public static final int FUNCTION = 2131230735;
    public static final int META = 2131230739;
    public static final int SHIFT = 2131230746;
    public static final int SYM = 2131230747;
    public static final int TOP_END = 2131230749;
    public static final int TOP_START = 2131230750;
    public static final int accessibility_action_clickable_span = 2131230756;
    /**
     * These thirty-two entries take the unbroken run 2131230757 to 2131230788. Their numeric
     * suffixes sort as text, not as numbers: _0 is 2131230757, _1 is 2131230758, _10 is 2131230759
     * and _2 is 2131230769. So adding n to the value of _0 does not give the value of _n. For
     * example, 2131230757 + 2 = 2131230759, which is _10.
     */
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
    public static final int act_app_name = 2131230790;
    /**
     * This is a blank final, assigned 2131230791 in the static initializer, between act_app_name
     * (2131230790) and act_content_frame (2131230795). Because no constant expression initializes
     * it, it is not a compile-time constant. It is therefore not inlined into other classes and
     * cannot be used as a switch case label. The fields initialized in their declarations can be
     * used both ways.
     */
    public static final int act_app_version;
    public static final int act_content_frame;
    public static final int act_toolbar;
    /**
     * A field initialized with a literal, like this one, is a compile-time constant. Other classes
     * copy its value into their own bytecode when they are compiled. A changed value reaches that
     * code only when that code is recompiled. Reading the field from elsewhere does not trigger
     * this class's initialization.
     */
    public static final int act_toolbar_title = 2131230804;
    public static final int action0 = 2131230805;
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
    public static final int activity_original_picture = 2131230828;
    public static final int activity_original_picture_root = 2131230829;
    public static final int add = 2131230830;
    public static final int alertTitle = 2131230832;
    public static final int all = 2131230833;
    public static final int always = 2131230835;
    /**
     * Blank final assigned 2131230836, which sits between always (2131230835) and async
     * (2131230840). It keeps the table's rising order even though its value is set in the static
     * initializer.
     */
    public static final int appAbout;
    public static final int async = 2131230840;
    public static final int auto = 2131230844;
    public static final int background = 2131230846;
    public static final int beginning = 2131230857;
    public static final int blocking = 2131230858;
    public static final int bottom = 2131230859;
    public static final int btn_show_origin = 2131230861;
    public static final int buttonLayout = 2131230862;
    public static final int buttonPanel = 2131230863;
    public static final int cancel = 2131230864;
    public static final int cancel_action = 2131230865;
    public static final int cancel_button = 2131230866;
    public static final int center = 2131230868;
    public static final int center_horizontal = 2131230871;
    public static final int center_vertical = 2131230873;
    public static final int checkbox = 2131230875;
    public static final int checked = 2131230876;
    public static final int chip = 2131230877;
    public static final int chip_group = 2131230878;
    public static final int chronometer = 2131230882;
    public static final int clear_text = 2131230887;
    public static final int clip_horizontal = 2131230888;
    public static final int clip_vertical = 2131230889;
    public static final int collapseActionView = 2131230891;
    public static final int confirm = 2131230906;
    public static final int confirm_button = 2131230907;
    public static final int container = 2131230909;
    public static final int content = 2131230910;
    public static final int contentPanel = 2131230911;
    public static final int contentView = 2131230912;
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
    public static final int details_label = 2131230939;
    public static final int dialog_button = 2131230940;
    /**
     * Blank final assigned 2131230941, placed right after dialog_button (2131230940) and before
     * disableHome (2131230945).
     */
    public static final int dialog_comment_et;
    public static final int disableHome = 2131230945;
    public static final int downloaddialog_close = 2131230949;
    public static final int downloaddialog_count = 2131230950;
    public static final int downloaddialog_progress = 2131230951;
    public static final int dropdown_menu = 2131230952;
    /**
     * editPassword (2131230956) and editProfileInfo (2131230957) come just before edit_query
     * (2131230958) because 'P' (80) comes before '_' (95). empty_view then takes 2131230959, and
     * end takes 2131230960.
     */
    public static final int editPassword;
    public static final int editProfileInfo;
    public static final int edit_query = 2131230958;
    public static final int empty_view;
    public static final int end = 2131230960;
    public static final int end_padder = 2131230961;
    public static final int enterAlways = 2131230962;
    public static final int enterAlwaysCollapsed = 2131230963;
    public static final int exitUntilCollapsed = 2131230965;
    public static final int expand_activities_button = 2131230966;
    public static final int expanded_menu = 2131230968;
    public static final int fade = 2131230969;
    public static final int fill = 2131230983;
    public static final int fill_horizontal = 2131230984;
    public static final int fill_vertical = 2131230985;
    public static final int filled = 2131230986;
    public static final int filter_chip = 2131230987;
    public static final int fingerDragHelper = 2131230988;
    public static final int fixed = 2131230996;
    public static final int fm_center_progress_container = 2131230999;
    public static final int fm_image_show_origin_container = 2131231000;
    public static final int forever = 2131231006;
    /**
     * Blank final assigned 2131231044. It sits between forever (2131231006) and ghost_view
     * (2131231045), so there is a wide gap below it and none above.
     */
    public static final int frame_content;
    public static final int ghost_view = 2131231045;
    public static final int gif_view = 2131231046;
    public static final int glide_custom_view_target_tag = 2131231047;
    public static final int gone = 2131231055;
    public static final int group_divider = 2131231061;
    public static final int guideline = 2131231063;
    public static final int home = 2131231067;
    public static final int homeAsUp = 2131231068;
    public static final int icon = 2131231072;
    public static final int icon_group = 2131231073;
    public static final int ifRoom = 2131231074;
    public static final int image = 2131231075;
    public static final int imageView = 2131231076;
    public static final int imgCloseButton = 2131231079;
    public static final int img_download = 2131231082;
    public static final int immersion_fits_layout_overlap = 2131231088;
    public static final int immersion_navigation_bar_view = 2131231089;
    public static final int immersion_status_bar_view = 2131231090;
    public static final int info = 2131231104;
    public static final int invisible = 2131231107;
    public static final int italic = 2131231108;
    public static final int item_touch_helper_previous_elevation = 2131231109;
    public static final int label = 2131231112;
    public static final int labeled = 2131231113;
    public static final int largeLabel = 2131231114;
    public static final int left = 2131231117;
    public static final int line1 = 2131231122;
    public static final int line3 = 2131231123;
    public static final int listMode = 2131231127;
    public static final int list_item = 2131231128;
    public static final int load_more_load_end_view = 2131231150;
    public static final int load_more_load_fail_view = 2131231151;
    public static final int load_more_loading_view = 2131231152;
    public static final int loading_progress = 2131231155;
    public static final int loading_text = 2131231156;
    public static final int masked = 2131231186;
    public static final int material_background = 2131231187;
    public static final int media_actions = 2131231189;
    public static final int message = 2131231202;
    public static final int message_content_root = 2131231204;
    public static final int message_content_view = 2131231205;
    public static final int middle = 2131231206;
    public static final int mini = 2131231207;
    /**
     * month_grid through month_title take 2131231208 to 2131231213. The mtrl_ entries then
     * continue without a gap from 2131231214 to 2131231233, and multiply follows at 2131231234.
     */
    public static final int month_grid = 2131231208;
    public static final int month_navigation_bar = 2131231209;
    public static final int month_navigation_fragment_toggle = 2131231210;
    public static final int month_navigation_next = 2131231211;
    public static final int month_navigation_previous = 2131231212;
    public static final int month_title = 2131231213;
    public static final int mtrl_calendar_day_selector_frame = 2131231214;
    public static final int mtrl_calendar_days_of_week = 2131231215;
    public static final int mtrl_calendar_frame = 2131231216;
    public static final int mtrl_calendar_main_pane = 2131231217;
    public static final int mtrl_calendar_months = 2131231218;
    public static final int mtrl_calendar_selection_frame = 2131231219;
    public static final int mtrl_calendar_text_input_frame = 2131231220;
    public static final int mtrl_calendar_year_selector_frame = 2131231221;
    public static final int mtrl_card_checked_layer_id = 2131231222;
    public static final int mtrl_child_content_container = 2131231223;
    public static final int mtrl_internal_children_alpha_tag = 2131231224;
    public static final int mtrl_picker_fullscreen = 2131231225;
    public static final int mtrl_picker_header = 2131231226;
    public static final int mtrl_picker_header_selection_text = 2131231227;
    public static final int mtrl_picker_header_title_and_selection = 2131231228;
    public static final int mtrl_picker_header_toggle = 2131231229;
    public static final int mtrl_picker_text_input_date = 2131231230;
    public static final int mtrl_picker_text_input_range_end = 2131231231;
    public static final int mtrl_picker_text_input_range_start = 2131231232;
    public static final int mtrl_picker_title_text = 2131231233;
    public static final int multiply = 2131231234;
    public static final int navigation_header_container = 2131231238;
    public static final int never = 2131231242;
    public static final int none = 2131231249;
    public static final int normal = 2131231251;
    public static final int notification_background = 2131231252;
    public static final int notification_logo = 2131231253;
    public static final int notification_main_column = 2131231254;
    public static final int notification_main_column_container = 2131231255;
    public static final int notification_name = 2131231256;
    public static final int notification_progress = 2131231257;
    public static final int notification_progressbar = 2131231258;
    public static final int off = 2131231262;
    public static final int on = 2131231263;
    public static final int outline = 2131231265;
    public static final int packed = 2131231267;
    public static final int parallax = 2131231268;
    public static final int parent = 2131231269;
    public static final int parentPanel = 2131231270;
    public static final int parent_matrix = 2131231271;
    public static final int password_toggle = 2131231272;
    public static final int percent = 2131231275;
    public static final int photo_view = 2131231276;
    public static final int pin = 2131231277;
    /**
     * Blank final assigned 2131231281, between pin (2131231277) and progress_circular
     * (2131231282).
     */
    public static final int privacy;
    public static final int progress_circular = 2131231282;
    public static final int progress_horizontal = 2131231283;
    public static final int progress_view = 2131231284;
    public static final int radio = 2131231290;
    public static final int right = 2131231305;
    public static final int right_icon = 2131231306;
    public static final int right_side = 2131231307;
    public static final int rootView = 2131231309;
    public static final int rounded = 2131231310;
    public static final int save_image_matrix = 2131231320;
    public static final int save_non_transition_alpha = 2131231321;
    public static final int save_scale_type = 2131231322;
    public static final int scale = 2131231323;
    public static final int screen = 2131231326;
    public static final int scroll = 2131231327;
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
    public static final int select_ali_pay = 2131231357;
    public static final int select_cancel = 2131231358;
    public static final int select_cash_pay = 2131231359;
    /**
     * The entries from select_ali_pay through share form the unbroken run 2131231357 to
     * 2131231369.
     */
    public static final int select_dialog_listview = 2131231360;
    public static final int select_gender_man = 2131231361;
    public static final int select_gender_women = 2131231362;
    public static final int select_image_dialog_layout_camera = 2131231363;
    public static final int select_image_dialog_layout_photo = 2131231364;
    public static final int select_wx_pay = 2131231365;
    public static final int selected = 2131231366;
    public static final int sh_progress_text = 2131231367;
    public static final int sh_progress_view = 2131231368;
    public static final int share = 2131231369;
    public static final int shortcut = 2131231373;
    public static final int showCustom = 2131231375;
    public static final int showHome = 2131231376;
    public static final int showTitle = 2131231378;
    /**
     * Blank final assigned 2131231379, right after showTitle (2131231378) and before slide
     * (2131231382).
     */
    public static final int signOut;
    public static final int slide = 2131231382;
    public static final int smallLabel = 2131231383;
    public static final int snackbar_action = 2131231384;
    public static final int snackbar_text = 2131231385;
    public static final int snap = 2131231386;
    public static final int spacer = 2131231392;
    public static final int spilt_view = 2131231395;
    public static final int split_action_bar = 2131231397;
    public static final int spread = 2131231398;
    public static final int spread_inside = 2131231399;
    public static final int src_atop = 2131231400;
    public static final int src_in = 2131231401;
    public static final int src_over = 2131231402;
    public static final int ssr_classics_progress = 2131231403;
    public static final int ssr_classics_title = 2131231404;
    public static final int start = 2131231406;
    public static final int status_bar_latest_event_content = 2131231409;
    public static final int statusbarutil_fake_status_bar_view = 2131231411;
    public static final int statusbarutil_translucent_view = 2131231412;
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
    public static final int test_checkbox_android_button_tint = 2131231431;
    public static final int test_checkbox_app_button_tint = 2131231432;
    public static final int text = 2131231433;
    public static final int text2 = 2131231434;
    public static final int textSpacerNoButtons = 2131231436;
    public static final int textSpacerNoTitle = 2131231437;
    public static final int textView = 2131231439;
    /**
     * textView13 (2131231442) sorts before text_input_end_icon (2131231451) because 'V' (86) comes
     * before '_' (95). It comes after textView (2131231439) because a name sorts after any name
     * that is its prefix.
     */
    public static final int textView13 = 2131231442;
    public static final int text_input_end_icon = 2131231451;
    public static final int text_input_start_icon = 2131231452;
    public static final int textinput_counter = 2131231453;
    public static final int textinput_error = 2131231454;
    public static final int textinput_helper_text = 2131231455;
    public static final int time = 2131231461;
    public static final int title = 2131231462;
    public static final int titleDividerNoCustom = 2131231463;
    public static final int title_template = 2131231465;
    public static final int toolbar_layout = 2131231468;
    public static final int top = 2131231472;
    public static final int topPanel = 2131231473;
    public static final int touch_outside = 2131231489;
    public static final int transition_current_scene = 2131231490;
    public static final int transition_layout_save = 2131231491;
    public static final int transition_position = 2131231492;
    public static final int transition_scene_layoutid_cache = 2131231493;
    public static final int transition_transform = 2131231494;
    public static final int tv_indicator = 2131231497;
    public static final int tv_prompt = 2131231499;
    public static final int unchecked = 2131231503;
    public static final int uniform = 2131231504;
    public static final int unlabeled = 2131231505;
    public static final int up = 2131231506;
    public static final int updatedialog_no = 2131231507;
    public static final int updatedialog_text_changelog = 2131231508;
    public static final int updatedialog_yes = 2131231509;
    public static final int useLogo = 2131231510;
    /**
     * userConcern through user_clause are six blank finals with the consecutive values 2131231511
     * to 2131231516. They follow useLogo (2131231510) because 'L' comes before 'r'. user_clause is
     * last because '_' comes after 'T'.
     */
    public static final int userConcern;
    public static final int userIcon;
    public static final int userMsg;
    public static final int userName;
    public static final int userTopic;
    public static final int user_clause;
    public static final int view = 2131231519;
    public static final int viewPager = 2131231527;
    public static final int view_offset_helper = 2131231528;
    public static final int visible = 2131231530;
    public static final int webView = 2131231531;
    public static final int withText = 2131231534;
    public static final int wrap = 2131231535;
    /**
     * wrap_content has the highest value in the table, 2131231536.
     */
    public static final int wrap_content = 2131231536;

    static {
        // Runs once, during class initialization, which reading any of the blank finals below can
        // trigger. The compiler requires each blank final to be assigned exactly once here. A
        // missed or repeated assignment fails to compile, so every new blank-final field needs
        // exactly one line in this block.
        act_app_version = 2131230791;
        act_content_frame = 2131230795;
        act_toolbar = 2131230803;
        appAbout = 2131230836;
        dialog_comment_et = 2131230941;
        editPassword = 2131230956;
        editProfileInfo = 2131230957;
        empty_view = 2131230959;
        frame_content = 2131231044;
        privacy = 2131231281;
        signOut = 2131231379;
        userConcern = 2131231511;
        userIcon = 2131231512;
        userMsg = 2131231513;
        userName = 2131231514;
        userTopic = 2131231515;
        user_clause = 2131231516;
    }
}
