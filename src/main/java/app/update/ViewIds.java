/*
 * Holds int identifier constants under fixed names, for code that looks identifiers up by name
 * instead of hard-coding the numbers. Most fields get their value in the declaration and are
 * compile-time constants, so the compiler copies their values into any class that uses them. Seven
 * fields are blank finals assigned in the static block at the end; code that uses them reads them
 * from this class at run time. Across the whole class, values strictly increase in declaration
 * order, which also follows the alphabetical order of the names, so no two fields share a value.
 */
package app.update;

/**
 * Final with only static fields, so it is used purely through its field names.
 */
public final class ViewIds {
  /**
   * Values leave gaps: the next entries run 2131230805 to 2131230821, then action_text skips to
   * 2131230823.
   */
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

  public static final int add = 2131230830;

  public static final int alertTitle = 2131230832;

  public static final int always = 2131230835;

  public static final int beginning = 2131230857;

  public static final int bottom = 2131230859;

  public static final int buttonLayout = 2131230862;

  public static final int buttonPanel = 2131230863;

  public static final int cancel_action = 2131230865;

  public static final int checkbox = 2131230875;

  public static final int chronometer = 2131230882;

  public static final int collapseActionView = 2131230891;

  public static final int contentPanel = 2131230911;

  public static final int contentView = 2131230912;

  public static final int custom = 2131230917;

  public static final int customPanel = 2131230918;

  public static final int decor_content_parent = 2131230928;

  public static final int default_activity_button = 2131230929;

  public static final int disableHome = 2131230945;

  /**
   * Blank final: it has no value here, and the static block must assign it exactly once, or the
   * class will not compile.
   */
  public static final int downloaddialog_close;

  /**
   * Blank final as well, set in the static block to the value right after downloaddialog_close.
   */
  public static final int downloaddialog_count;

  /**
   * Blank final as well, set in the static block to the value right after downloaddialog_count.
   */
  public static final int downloaddialog_progress;

  public static final int edit_query = 2131230958;

  public static final int end = 2131230960;

  public static final int end_padder = 2131230961;

  public static final int expand_activities_button = 2131230966;

  public static final int expanded_menu = 2131230968;

  /**
   * The largest jump in the file: from 2131230968 for expanded_menu to 2131231067 here.
   */
  public static final int home = 2131231067;

  public static final int homeAsUp = 2131231068;

  public static final int icon = 2131231072;

  public static final int icon_group = 2131231073;

  public static final int ifRoom = 2131231074;

  public static final int image = 2131231075;

  public static final int info = 2131231104;

  public static final int line1 = 2131231122;

  public static final int line3 = 2131231123;

  public static final int listMode = 2131231127;

  public static final int list_item = 2131231128;

  public static final int material_background = 2131231187;

  public static final int media_actions = 2131231189;

  public static final int message_content_root = 2131231204;

  public static final int message_content_view = 2131231205;

  public static final int middle = 2131231206;

  public static final int multiply = 2131231234;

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

  public static final int parentPanel = 2131231270;

  public static final int progress_circular = 2131231282;

  public static final int progress_horizontal = 2131231283;

  public static final int radio = 2131231290;

  public static final int right_icon = 2131231306;

  public static final int right_side = 2131231307;

  public static final int screen = 2131231326;

  public static final int scrollIndicatorDown = 2131231328;

  public static final int scrollIndicatorUp = 2131231329;

  public static final int scrollView = 2131231330;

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

  public static final int select_dialog_listview = 2131231360;

  public static final int shortcut = 2131231373;

  public static final int showCustom = 2131231375;

  public static final int showHome = 2131231376;

  public static final int showTitle = 2131231378;

  public static final int spacer = 2131231392;

  public static final int split_action_bar = 2131231397;

  public static final int src_atop = 2131231400;

  public static final int src_in = 2131231401;

  public static final int src_over = 2131231402;

  public static final int status_bar_latest_event_content = 2131231409;

  public static final int submenuarrow = 2131231417;

  public static final int submit_area = 2131231418;

  public static final int tabMode = 2131231421;

  public static final int text = 2131231433;

  public static final int text2 = 2131231434;

  public static final int textSpacerNoButtons = 2131231436;

  public static final int time = 2131231461;

  /**
   * Blank final; the value given in the static block falls between time and title_template,
   * keeping the ascending order.
   */
  public static final int title;

  public static final int title_template = 2131231465;

  public static final int top = 2131231472;

  public static final int topPanel = 2131231473;

  public static final int up = 2131231506;

  /**
   * The three updatedialog fields are blank finals, given three consecutive values in the static
   * block, between up and useLogo.
   */
  public static final int updatedialog_no;

  public static final int updatedialog_text_changelog;

  public static final int updatedialog_yes;

  public static final int useLogo = 2131231510;

  public static final int withText = 2131231534;

  /**
   * The highest value in the class; any field added after it in this order would need a larger
   * number.
   */
  public static final int wrap_content = 2131231536;

  static {
    // The static block runs once, when the class is initialized. Because the seven fields it sets
    // are not constant expressions, they cannot serve as switch case labels, and changing them
    // here takes effect without recompiling the classes that read them.
    downloaddialog_close = 2131230949;
    downloaddialog_count = 2131230950;
    downloaddialog_progress = 2131230951;
    // Assigned here instead of at its declaration, unlike the neighbouring time and
    // title_template.
    title = 2131231462;
    updatedialog_no = 2131231507;
    updatedialog_text_changelog = 2131231508;
    updatedialog_yes = 2131231509;
  }
}
