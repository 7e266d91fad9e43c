package com.test.rommatch;

/**
 * Holds the int resource IDs for drawables, one constant per drawable name. Every field is a
 * static final int with a literal value, so it is a compile-time constant. Java copies it into
 * each class that reads it, and classes compiled against other values keep the old numbers. IDs
 * rise with the names in alphabetical order, so a drawable added or removed can shift every later
 * value. Pass these ints only at runtime and keep the resource name where a reference must outlast
 * one build.
 */
public final class R$drawable {
  /**
   * Android packs a resource ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
   * For example, 2131165190 is 0x7F070006, which gives package 0x7F, type 0x07 and entry 6. Every
   * value in this class shares the 0x7F07 prefix, so only the low 16 bits differ between
   * drawables.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

  public static final int abc_action_bar_item_background_material = 2131165191;

  public static final int abc_btn_borderless_material = 2131165192;

  public static final int abc_btn_check_material = 2131165193;

  /**
   * The values are not contiguous: this one is two above the previous field, not one. No code
   * should derive a drawable's ID by adding an offset to another constant. Each name must be read
   * from its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

  public static final int abc_btn_colored_material = 2131165197;

  public static final int abc_btn_default_mtrl_shape = 2131165198;

  public static final int abc_btn_radio_material = 2131165199;

  /**
   * This also jumps by two from the field above, so pairs that look like siblings by name are not
   * guaranteed adjacent IDs.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

  public static final int abc_cab_background_internal_bg = 2131165205;

  public static final int abc_cab_background_top_material = 2131165206;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

  public static final int abc_control_background_material = 2131165208;

  public static final int abc_dialog_material_background = 2131165209;

  public static final int abc_edit_text_material = 2131165210;

  public static final int abc_ic_ab_back_material = 2131165211;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

  public static final int abc_ic_clear_material = 2131165213;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

  public static final int abc_ic_go_search_api_material = 2131165215;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

  public static final int abc_ic_menu_overflow_material = 2131165218;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

  public static final int abc_ic_search_api_material = 2131165222;

  public static final int abc_ic_star_black_16dp = 2131165223;

  public static final int abc_ic_star_black_36dp = 2131165224;

  public static final int abc_ic_star_black_48dp = 2131165225;

  public static final int abc_ic_star_half_black_16dp = 2131165226;

  public static final int abc_ic_star_half_black_36dp = 2131165227;

  public static final int abc_ic_star_half_black_48dp = 2131165228;

  public static final int abc_ic_voice_search_api_material = 2131165229;

  public static final int abc_item_background_holo_dark = 2131165230;

  public static final int abc_item_background_holo_light = 2131165231;

  public static final int abc_list_divider_material = 2131165232;

  public static final int abc_list_divider_mtrl_alpha = 2131165233;

  public static final int abc_list_focused_holo = 2131165234;

  public static final int abc_list_longpressed_holo = 2131165235;

  public static final int abc_list_pressed_holo_dark = 2131165236;

  public static final int abc_list_pressed_holo_light = 2131165237;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

  public static final int abc_list_selector_background_transition_holo_light = 2131165239;

  public static final int abc_list_selector_disabled_holo_dark = 2131165240;

  public static final int abc_list_selector_disabled_holo_light = 2131165241;

  public static final int abc_list_selector_holo_dark = 2131165242;

  public static final int abc_list_selector_holo_light = 2131165243;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

  public static final int abc_popup_background_mtrl_mult = 2131165245;

  public static final int abc_ratingbar_indicator_material = 2131165246;

  public static final int abc_ratingbar_material = 2131165247;

  public static final int abc_ratingbar_small_material = 2131165248;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

  public static final int abc_seekbar_thumb_material = 2131165254;

  public static final int abc_seekbar_tick_mark_material = 2131165255;

  public static final int abc_seekbar_track_material = 2131165256;

  public static final int abc_spinner_mtrl_am_alpha = 2131165257;

  public static final int abc_spinner_textfield_background_material = 2131165258;

  public static final int abc_switch_thumb_material = 2131165259;

  public static final int abc_switch_track_mtrl_alpha = 2131165260;

  public static final int abc_tab_indicator_material = 2131165261;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

  public static final int abc_text_cursor_material = 2131165263;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

  public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

  public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

  public static final int abc_textfield_default_mtrl_alpha = 2131165271;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

  public static final int abc_textfield_search_material = 2131165274;

  public static final int abc_vector_test = 2131165275;

  /**
   * Another gap of two. Loops over a numeric range of these IDs would hit values that match none
   * of the fields in this class.
   */
  public static final int avd_hide_password = 2131165277;

  public static final int avd_show_password = 2131165278;

  /**
   * Names from here on keep their exact spelling, including suffixes. A layout or style that
   * refers to a drawable by name must match it character for character, or the build fails to
   * resolve the reference.
   */
  public static final int bg_dialog_floating_window_permission_tips = 2131165289;

  public static final int bg_dialog_permissiontps = 2131165292;

  public static final int bg_dialog_permissiontps_88000000 = 2131165293;

  public static final int bg_dialog_permissiontps_repair = 2131165294;

  public static final int bg_fragment_permission_list_repair = 2131165296;

  public static final int bg_fragment_permission_list_repair6 = 2131165297;

  public static final int bg_toast = 2131165303;

  public static final int bg_vivo_toast = 2131165306;

  public static final int brvah_sample_footer_loading = 2131165309;

  public static final int brvah_sample_footer_loading_progress = 2131165310;

  public static final int color_app_bg = 2131165322;

  public static final int complete = 2131165324;

  public static final int design_bottom_navigation_item_background = 2131165327;

  public static final int design_fab_background = 2131165328;

  public static final int design_ic_visibility = 2131165329;

  public static final int design_ic_visibility_off = 2131165330;

  public static final int design_password_eye = 2131165331;

  public static final int design_snackbar_background = 2131165332;

  public static final int guide_toast_bg = 2131165333;

  public static final int ic_mtrl_chip_checked_black = 2131165344;

  public static final int ic_mtrl_chip_checked_circle = 2131165345;

  public static final int ic_mtrl_chip_close_circle = 2131165346;

  public static final int main_bg = 2131165372;

  public static final int mi_style_btn_bg = 2131165373;

  public static final int mtrl_tabs_default_indicator = 2131165382;

  public static final int nav_close_bg = 2131165389;

  public static final int nav_close_black = 2131165390;

  public static final int nav_close_white = 2131165391;

  public static final int navigation_empty_icon = 2131165392;

  public static final int notification_action_background = 2131165393;

  public static final int notification_bg = 2131165394;

  public static final int notification_bg_low = 2131165395;

  public static final int notification_bg_low_normal = 2131165396;

  public static final int notification_bg_low_pressed = 2131165397;

  public static final int notification_bg_normal = 2131165398;

  public static final int notification_bg_normal_pressed = 2131165399;

  public static final int notification_icon_background = 2131165400;

  public static final int notification_template_icon_bg = 2131165401;

  public static final int notification_template_icon_low_bg = 2131165402;

  public static final int notification_tile_bg = 2131165403;

  public static final int notify_panel_notification_icon_bg = 2131165404;

  /**
   * The qmui_ block runs in unbroken steps of one up to qmui_tips_point. Even so, the gap rule
   * above still applies to the class as a whole.
   */
  public static final int qmui_dialog_bg = 2131165406;

  public static final int qmui_divider = 2131165407;

  public static final int qmui_divider_bottom_bitmap = 2131165408;

  public static final int qmui_divider_top_bitmap = 2131165409;

  public static final int qmui_edittext_bg_border_bottom = 2131165410;

  public static final int qmui_icon_checkbox_checked = 2131165411;

  public static final int qmui_icon_checkbox_normal = 2131165412;

  public static final int qmui_icon_checkmark = 2131165413;

  public static final int qmui_icon_chevron = 2131165414;

  public static final int qmui_icon_notify_done = 2131165415;

  public static final int qmui_icon_notify_error = 2131165416;

  public static final int qmui_icon_notify_info = 2131165417;

  public static final int qmui_icon_scroll_bar = 2131165418;

  public static final int qmui_icon_switch_checked = 2131165419;

  public static final int qmui_icon_switch_normal = 2131165420;

  public static final int qmui_icon_tip_new = 2131165421;

  public static final int qmui_icon_topbar_back = 2131165422;

  public static final int qmui_list_item_bg_with_border_bottom = 2131165423;

  public static final int qmui_list_item_bg_with_border_bottom_inset = 2131165424;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131165425;

  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131165426;

  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131165427;

  public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131165428;

  public static final int qmui_list_item_bg_with_border_top = 2131165429;

  public static final int qmui_list_item_bg_with_border_top_inset = 2131165430;

  public static final int qmui_list_item_bg_with_border_top_inset_left = 2131165431;

  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131165432;

  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131165433;

  public static final int qmui_list_item_bg_with_border_top_pressed = 2131165434;

  public static final int qmui_list_item_bg_with_double_border = 2131165435;

  public static final int qmui_list_item_bg_with_double_border_pressed = 2131165436;

  public static final int qmui_popup_arrow_down = 2131165437;

  public static final int qmui_popup_arrow_up = 2131165438;

  public static final int qmui_popup_bg = 2131165439;

  public static final int qmui_s_checkbox = 2131165440;

  public static final int qmui_s_dialog_check_mark = 2131165441;

  public static final int qmui_s_icon_switch = 2131165442;

  public static final int qmui_s_list_item_bg_with_border_bottom = 2131165443;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131165444;

  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131165445;

  public static final int qmui_s_list_item_bg_with_border_double = 2131165446;

  public static final int qmui_s_list_item_bg_with_border_none = 2131165447;

  public static final int qmui_s_list_item_bg_with_border_top = 2131165448;

  public static final int qmui_s_list_item_bg_with_border_top_inset = 2131165449;

  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131165450;

  public static final int qmui_s_switch_thumb = 2131165451;

  public static final int qmui_s_switch_track = 2131165452;

  public static final int qmui_sign_count_view_bg = 2131165453;

  public static final int qmui_switch_thumb = 2131165454;

  public static final int qmui_switch_thumb_checked = 2131165455;

  public static final int qmui_switch_track = 2131165456;

  public static final int qmui_switch_track_checked = 2131165457;

  public static final int qmui_tip_dialog_bg = 2131165458;

  public static final int qmui_tips_point = 2131165459;

  public static final int repair_call = 2131165460;

  public static final int repair_call_done = 2131165461;

  public static final int repair_caution = 2131165462;

  public static final int repair_exchange = 2131165463;

  public static final int repair_exchange_done = 2131165464;

  public static final int repair_keep = 2131165465;

  public static final int repair_keep_done = 2131165466;

  public static final int repair_loading = 2131165467;

  public static final int repair_locking = 2131165468;

  public static final int repair_locking_done = 2131165469;

  public static final int repair_notice = 2131165470;

  public static final int repair_notice_done = 2131165471;

  public static final int repair_ring = 2131165472;

  public static final int repair_ring_done = 2131165473;

  public static final int repair_start_btn_bg = 2131165474;

  public static final int tips_item_circle_bg = 2131165495;

  public static final int toast_bg = 2131165496;

  public static final int tooltip_frame_dark = 2131165500;

  public static final int tooltip_frame_light = 2131165501;

  /**
   * This is the largest value in the class, and it still fits in the 16-bit entry field shown in
   * the first example.
   */
  public static final int vivo_guide_count_down_bg = 2131165503;

  /**
   * The private constructor and the final class mean this type is never instantiated or
   * subclassed. It serves only as a namespace for the constants above.
   */
  private R$drawable() {
  }
}
