/*
 * Holds integer IDs for 1116 dimension resources, one public constant per name, with no methods
 * and no mutable state. Every value has the same high half, 0x7f06, and the low half counts up by
 * one per field in declaration order, from 0x0000 to 0x045b. Fields are declared in ascending
 * character-code order of their names, so a name's position in the list, counted from zero, equals
 * its value minus 0x7f060000. Callers pass these IDs to the platform resource lookup methods to
 * get a size. Because every field is a static final int set from a constant expression, the
 * compiler copies its value into each class that uses it.
 */
package com.telmevio.treasury;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for constants. All values lie below 0x7fffffff and
 * are therefore positive as Java ints, so numeric order and declaration order agree whether the
 * IDs are compared as signed or unsigned. None of the values is zero, so a zero int can never be
 * mistaken for one of these IDs. Each constant is a compile-time constant expression, which also
 * lets callers use it directly as a switch case label.
 */
public final class R$dimen {
  /**
   * First in the list with offset 0, because uppercase N (0x4E) sorts before every lowercase
   * letter that starts the other names. Callers compiled against this class hold a copy of
   * 0x7f060000 in their own bytecode, so changing the value here has no effect on them until they
   * are recompiled.
   */
  public static final int N_calendarHeight = 0x7f060000;

  /**
   * Offset 1: after the shared "N_c" prefix, 'a' (0x61) in calendarHeight sorts before 'h' (0x68)
   * in checkedCircleRadius, which puts calendarHeight at 0 and this name at 1.
   */
  public static final int N_checkedCircleRadius = 0x7f060001;

  /**
   * Offset 2: the two checked names share "N_checked" and then split on 'C' (0x43) against 'H'
   * (0x48), so the circle radius takes offset 1 and this stroke entry takes offset 2.
   */
  public static final int N_checkedHollowCircleStroke = 0x7f060002;

  /**
   * Offset 3: "holiday" sorts after "checked" because 'h' comes after 'c', and the holiday pair is
   * ordered by "Distance" before "TextSize" because 'D' (0x44) precedes 'T' (0x54).
   */
  public static final int N_holidayWorkdayDistance = 0x7f060003;

  public static final int N_holidayWorkdayTextSize = 0x7f060004;

  /**
   * Offset 5: lunarDistance and lunarTextSize follow the same 'D' before 'T' rule as the holiday
   * pair, giving 0x7f060005 and 0x7f060006.
   */
  public static final int N_lunarDistance = 0x7f060005;

  public static final int N_lunarTextSize = 0x7f060006;

  /**
   * Offset 7: "numberBackgroundTextSize" comes after the lunar names because 'n' follows 'l'; the
   * two point entries then take offsets 8 and 9, ordered "pointDistance" before "pointSize".
   */
  public static final int N_numberBackgroundTextSize = 0x7f060007;

  public static final int N_pointDistance = 0x7f060008;

  public static final int N_pointSize = 0x7f060009;

  /**
   * Offset 10 (0x0a): "solarTextSize" sorts before "stretch..." because 'o' (0x6F) precedes 't'
   * (0x74) in the second character after "N_".
   */
  public static final int N_solarTextSize = 0x7f06000a;

  /**
   * Offset 11 (0x0b): the stretch group runs from 0x7f06000b to 0x7f06000d, ordered
   * CalendarHeight, TextDistance, TextSize. It is the last group with the uppercase prefix, which
   * holds 14 names, offsets 0 to 13.
   */
  public static final int N_stretchCalendarHeight = 0x7f06000b;

  public static final int N_stretchTextDistance = 0x7f06000c;

  public static final int N_stretchTextSize = 0x7f06000d;

  /**
   * Offset 14 (0x0e), the first lowercase name: the 14 uppercase-prefixed names hold offsets 0 to
   * 13, so the "abc_" run starts at 14.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f06000e;

  /**
   * Offset 15: the two content inset names share a prefix up to "inset_" and split on 'm' (0x6D)
   * against 'w' (0x77), so the material variant takes 14 and this one takes 15.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f06000f;

  /**
   * Offset 16: "default_height" follows "content_inset" because 'd' follows 'c'; the two padding
   * names after it are ordered "end" before "start".
   */
  public static final int abc_action_bar_default_height_material = 0x7f060010;

  public static final int abc_action_bar_default_padding_end_material = 0x7f060011;

  public static final int abc_action_bar_default_padding_start_material = 0x7f060012;

  public static final int abc_action_bar_elevation_material = 0x7f060013;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060014;

  /**
   * Offset 21 (0x15): the overflow padding pair keeps the same "end" before "start" order, holding
   * 0x15 and 0x16.
   */
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f060015;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f060016;

  /**
   * Offset 23 (0x17): "stacked_max_height" sorts before "stacked_tab_max_width" because 'm'
   * precedes 't'.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f060017;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f060018;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060019;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06001a;

  public static final int abc_action_button_min_height_material = 0x7f06001b;

  /**
   * Offset 28 (0x1c): the two min-width names share "min_width_" and split on 'm' against 'o', so
   * the plain material width is 0x1c and the overflow width is 0x1d.
   */
  public static final int abc_action_button_min_width_material = 0x7f06001c;

  public static final int abc_action_button_min_width_overflow_material = 0x7f06001d;

  /**
   * Offset 30 (0x1e): "alert_dialog_button_bar_height" precedes "alert_dialog_button_dimen"
   * because 'b' precedes 'd' after the shared "button_" prefix.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f06001e;

  public static final int abc_alert_dialog_button_dimen = 0x7f06001f;

  /**
   * Offset 32 (0x20): the four button entries are ordered inset before padding and, within each
   * pair, horizontal before vertical, taking 0x20 to 0x23.
   */
  public static final int abc_button_inset_horizontal_material = 0x7f060020;

  public static final int abc_button_inset_vertical_material = 0x7f060021;

  public static final int abc_button_padding_horizontal_material = 0x7f060022;

  public static final int abc_button_padding_vertical_material = 0x7f060023;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f060024;

  public static final int abc_config_prefDialogWidth = 0x7f060025;

  public static final int abc_control_corner_material = 0x7f060026;

  public static final int abc_control_inset_material = 0x7f060027;

  public static final int abc_control_padding_material = 0x7f060028;

  public static final int abc_dialog_corner_radius_material = 0x7f060029;

  /**
   * Offset 42 (0x2a): the fixed dialog sizes are ordered height before width and, within each,
   * major before minor, taking 0x2a to 0x2d.
   */
  public static final int abc_dialog_fixed_height_major = 0x7f06002a;

  public static final int abc_dialog_fixed_height_minor = 0x7f06002b;

  public static final int abc_dialog_fixed_width_major = 0x7f06002c;

  public static final int abc_dialog_fixed_width_minor = 0x7f06002d;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06002e;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f06002f;

  /**
   * Offset 48 (0x30): the dialog min-width pair follows the list padding names because "min" comes
   * after "list"; major precedes minor, giving 0x30 and 0x31.
   */
  public static final int abc_dialog_min_width_major = 0x7f060030;

  public static final int abc_dialog_min_width_minor = 0x7f060031;

  public static final int abc_dialog_padding_material = 0x7f060032;

  public static final int abc_dialog_padding_top_material = 0x7f060033;

  public static final int abc_dialog_title_divider_material = 0x7f060034;

  /**
   * Offset 53 (0x35): the disabled alpha pair is ordered "dark" before "light", and the same rule
   * places every later dark and light pair.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f060035;

  public static final int abc_disabled_alpha_material_light = 0x7f060036;

  public static final int abc_dropdownitem_icon_width = 0x7f060037;

  public static final int abc_dropdownitem_text_padding_left = 0x7f060038;

  public static final int abc_dropdownitem_text_padding_right = 0x7f060039;

  public static final int abc_edit_text_inset_bottom_material = 0x7f06003a;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f06003b;

  public static final int abc_edit_text_inset_top_material = 0x7f06003c;

  public static final int abc_floating_window_z = 0x7f06003d;

  /**
   * Offset 62 (0x3e): the three list item heights are ordered large, plain, small;
   * "height_material" sits between "height_large" and "height_small" because 'm' falls between 'l'
   * and 's'.
   */
  public static final int abc_list_item_height_large_material = 0x7f06003e;

  public static final int abc_list_item_height_material = 0x7f06003f;

  public static final int abc_list_item_height_small_material = 0x7f060040;

  public static final int abc_list_item_padding_horizontal_material = 0x7f060041;

  public static final int abc_panel_menu_list_width = 0x7f060042;

  public static final int abc_progress_bar_height_material = 0x7f060043;

  public static final int abc_search_view_preferred_height = 0x7f060044;

  public static final int abc_search_view_preferred_width = 0x7f060045;

  public static final int abc_seekbar_track_background_height_material = 0x7f060046;

  public static final int abc_seekbar_track_progress_height_material = 0x7f060047;

  public static final int abc_select_dialog_padding_start_material = 0x7f060048;

  public static final int abc_switch_padding = 0x7f060049;

  /**
   * Offset 74 (0x4a): the abc text sizes run from 0x4a to 0x5b in character order of the size
   * names, body_1 first and title_material_toolbar last.
   */
  public static final int abc_text_size_body_1_material = 0x7f06004a;

  public static final int abc_text_size_body_2_material = 0x7f06004b;

  public static final int abc_text_size_button_material = 0x7f06004c;

  public static final int abc_text_size_caption_material = 0x7f06004d;

  /**
   * Offset 78 (0x4e): display_1 to display_4 take four consecutive IDs, 0x4e to 0x51, because
   * their names differ only in the final digit.
   */
  public static final int abc_text_size_display_1_material = 0x7f06004e;

  public static final int abc_text_size_display_2_material = 0x7f06004f;

  public static final int abc_text_size_display_3_material = 0x7f060050;

  public static final int abc_text_size_display_4_material = 0x7f060051;

  public static final int abc_text_size_headline_material = 0x7f060052;

  public static final int abc_text_size_large_material = 0x7f060053;

  public static final int abc_text_size_medium_material = 0x7f060054;

  public static final int abc_text_size_menu_header_material = 0x7f060055;

  public static final int abc_text_size_menu_material = 0x7f060056;

  public static final int abc_text_size_small_material = 0x7f060057;

  public static final int abc_text_size_subhead_material = 0x7f060058;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f060059;

  /**
   * Offset 90 (0x5a): "title_material" precedes "title_material_toolbar" because it is a prefix of
   * it, and a shorter prefix sorts first.
   */
  public static final int abc_text_size_title_material = 0x7f06005a;

  public static final int abc_text_size_title_material_toolbar = 0x7f06005b;

  /**
   * Offset 92 (0x5c): ends the 'a' names after the abc run, since 'c' in "act" follows 'b' in
   * "abc". The abc run therefore covers offsets 14 to 91, 78 names.
   */
  public static final int action_bar_size = 0x7f06005c;

  public static final int appcompat_dialog_background_inset = 0x7f06005d;

  /**
   * Offset 94 (0x5e), start of the base_dp run. The digits after the underscore are compared as
   * characters, not as numbers, so each leading digit opens a group: 0, then 1, 10, 100 to 109,
   * 11, 110 to 119, and so on. The run ends at base_dp_99 with offset 814 (0x32e), so it covers
   * 721 IDs.
   */
  public static final int base_dp_0 = 0x7f06005e;

  /**
   * Offset 95 (0x5f): the group whose suffix starts with 1 holds 1, then 10 to 19 each followed by
   * its ten three-digit extensions, 1 + 10 × 11 = 111 names, offsets 95 to 205.
   */
  public static final int base_dp_1 = 0x7f06005f;

  /**
   * Offset 96 (0x60): follows base_dp_1 directly rather than base_dp_2, because "1" is a prefix of
   * "10" and "10" sorts before "2". The number in a name has no arithmetic link to its ID;
   * base_dp_10 is 0x7f060060 and base_dp_100 is 0x7f060061.
   */
  public static final int base_dp_10 = 0x7f060060;

  public static final int base_dp_100 = 0x7f060061;

  public static final int base_dp_101 = 0x7f060062;

  public static final int base_dp_102 = 0x7f060063;

  public static final int base_dp_103 = 0x7f060064;

  public static final int base_dp_104 = 0x7f060065;

  public static final int base_dp_105 = 0x7f060066;

  public static final int base_dp_106 = 0x7f060067;

  public static final int base_dp_107 = 0x7f060068;

  public static final int base_dp_108 = 0x7f060069;

  public static final int base_dp_109 = 0x7f06006a;

  /**
   * Offset 107 (0x6b): comes right after base_dp_109 at 0x6a, since "109" and "11" first differ at
   * the second digit, where '0' precedes '1'.
   */
  public static final int base_dp_11 = 0x7f06006b;

  public static final int base_dp_110 = 0x7f06006c;

  public static final int base_dp_111 = 0x7f06006d;

  public static final int base_dp_112 = 0x7f06006e;

  public static final int base_dp_113 = 0x7f06006f;

  public static final int base_dp_114 = 0x7f060070;

  public static final int base_dp_115 = 0x7f060071;

  public static final int base_dp_116 = 0x7f060072;

  public static final int base_dp_117 = 0x7f060073;

  public static final int base_dp_118 = 0x7f060074;

  public static final int base_dp_119 = 0x7f060075;

  /**
   * Offset 118 (0x76): the pattern repeats for each two-digit prefix, each taking 11 IDs;
   * base_dp_11 at 107 plus 11 gives 118 here.
   */
  public static final int base_dp_12 = 0x7f060076;

  public static final int base_dp_120 = 0x7f060077;

  public static final int base_dp_121 = 0x7f060078;

  public static final int base_dp_122 = 0x7f060079;

  public static final int base_dp_123 = 0x7f06007a;

  public static final int base_dp_124 = 0x7f06007b;

  public static final int base_dp_125 = 0x7f06007c;

  public static final int base_dp_126 = 0x7f06007d;

  public static final int base_dp_127 = 0x7f06007e;

  public static final int base_dp_128 = 0x7f06007f;

  public static final int base_dp_129 = 0x7f060080;

  public static final int base_dp_13 = 0x7f060081;

  public static final int base_dp_130 = 0x7f060082;

  public static final int base_dp_131 = 0x7f060083;

  public static final int base_dp_132 = 0x7f060084;

  public static final int base_dp_133 = 0x7f060085;

  public static final int base_dp_134 = 0x7f060086;

  public static final int base_dp_135 = 0x7f060087;

  public static final int base_dp_136 = 0x7f060088;

  public static final int base_dp_137 = 0x7f060089;

  public static final int base_dp_138 = 0x7f06008a;

  public static final int base_dp_139 = 0x7f06008b;

  public static final int base_dp_14 = 0x7f06008c;

  public static final int base_dp_140 = 0x7f06008d;

  public static final int base_dp_141 = 0x7f06008e;

  public static final int base_dp_142 = 0x7f06008f;

  public static final int base_dp_143 = 0x7f060090;

  public static final int base_dp_144 = 0x7f060091;

  public static final int base_dp_145 = 0x7f060092;

  public static final int base_dp_146 = 0x7f060093;

  public static final int base_dp_147 = 0x7f060094;

  public static final int base_dp_148 = 0x7f060095;

  public static final int base_dp_149 = 0x7f060096;

  public static final int base_dp_15 = 0x7f060097;

  public static final int base_dp_150 = 0x7f060098;

  public static final int base_dp_151 = 0x7f060099;

  public static final int base_dp_152 = 0x7f06009a;

  public static final int base_dp_153 = 0x7f06009b;

  public static final int base_dp_154 = 0x7f06009c;

  public static final int base_dp_155 = 0x7f06009d;

  public static final int base_dp_156 = 0x7f06009e;

  public static final int base_dp_157 = 0x7f06009f;

  public static final int base_dp_158 = 0x7f0600a0;

  public static final int base_dp_159 = 0x7f0600a1;

  /**
   * Offset 162 (0xa2): worked check of the 11-per-prefix rule, starting from base_dp_10 at 96: 96
   * + 6 × 11 = 162, so base_dp_16 lands exactly here.
   */
  public static final int base_dp_16 = 0x7f0600a2;

  public static final int base_dp_160 = 0x7f0600a3;

  public static final int base_dp_161 = 0x7f0600a4;

  public static final int base_dp_162 = 0x7f0600a5;

  public static final int base_dp_163 = 0x7f0600a6;

  public static final int base_dp_164 = 0x7f0600a7;

  public static final int base_dp_165 = 0x7f0600a8;

  public static final int base_dp_166 = 0x7f0600a9;

  public static final int base_dp_167 = 0x7f0600aa;

  public static final int base_dp_168 = 0x7f0600ab;

  public static final int base_dp_169 = 0x7f0600ac;

  public static final int base_dp_17 = 0x7f0600ad;

  public static final int base_dp_170 = 0x7f0600ae;

  public static final int base_dp_171 = 0x7f0600af;

  public static final int base_dp_172 = 0x7f0600b0;

  public static final int base_dp_173 = 0x7f0600b1;

  public static final int base_dp_174 = 0x7f0600b2;

  public static final int base_dp_175 = 0x7f0600b3;

  public static final int base_dp_176 = 0x7f0600b4;

  public static final int base_dp_177 = 0x7f0600b5;

  public static final int base_dp_178 = 0x7f0600b6;

  public static final int base_dp_179 = 0x7f0600b7;

  public static final int base_dp_18 = 0x7f0600b8;

  public static final int base_dp_180 = 0x7f0600b9;

  public static final int base_dp_181 = 0x7f0600ba;

  public static final int base_dp_182 = 0x7f0600bb;

  public static final int base_dp_183 = 0x7f0600bc;

  public static final int base_dp_184 = 0x7f0600bd;

  public static final int base_dp_185 = 0x7f0600be;

  public static final int base_dp_186 = 0x7f0600bf;

  public static final int base_dp_187 = 0x7f0600c0;

  public static final int base_dp_188 = 0x7f0600c1;

  public static final int base_dp_189 = 0x7f0600c2;

  /**
   * Offset 195 (0xc3): the last two-digit prefix of the 1 group; base_dp_19 and base_dp_190 to 199
   * fill offsets 195 to 205.
   */
  public static final int base_dp_19 = 0x7f0600c3;

  public static final int base_dp_190 = 0x7f0600c4;

  public static final int base_dp_191 = 0x7f0600c5;

  public static final int base_dp_192 = 0x7f0600c6;

  public static final int base_dp_193 = 0x7f0600c7;

  public static final int base_dp_194 = 0x7f0600c8;

  public static final int base_dp_195 = 0x7f0600c9;

  public static final int base_dp_196 = 0x7f0600ca;

  public static final int base_dp_197 = 0x7f0600cb;

  public static final int base_dp_198 = 0x7f0600cc;

  public static final int base_dp_199 = 0x7f0600cd;

  /**
   * Offset 206 (0xce): opens the group whose suffix starts with 2, one past the 1 group's last
   * offset of 205. It again holds 111 names, offsets 206 to 316.
   */
  public static final int base_dp_2 = 0x7f0600ce;

  public static final int base_dp_20 = 0x7f0600cf;

  public static final int base_dp_200 = 0x7f0600d0;

  public static final int base_dp_201 = 0x7f0600d1;

  public static final int base_dp_202 = 0x7f0600d2;

  public static final int base_dp_203 = 0x7f0600d3;

  public static final int base_dp_204 = 0x7f0600d4;

  public static final int base_dp_205 = 0x7f0600d5;

  public static final int base_dp_206 = 0x7f0600d6;

  public static final int base_dp_207 = 0x7f0600d7;

  public static final int base_dp_208 = 0x7f0600d8;

  public static final int base_dp_209 = 0x7f0600d9;

  public static final int base_dp_21 = 0x7f0600da;

  public static final int base_dp_210 = 0x7f0600db;

  public static final int base_dp_211 = 0x7f0600dc;

  public static final int base_dp_212 = 0x7f0600dd;

  public static final int base_dp_213 = 0x7f0600de;

  public static final int base_dp_214 = 0x7f0600df;

  public static final int base_dp_215 = 0x7f0600e0;

  public static final int base_dp_216 = 0x7f0600e1;

  public static final int base_dp_217 = 0x7f0600e2;

  public static final int base_dp_218 = 0x7f0600e3;

  public static final int base_dp_219 = 0x7f0600e4;

  public static final int base_dp_22 = 0x7f0600e5;

  public static final int base_dp_220 = 0x7f0600e6;

  public static final int base_dp_221 = 0x7f0600e7;

  public static final int base_dp_222 = 0x7f0600e8;

  public static final int base_dp_223 = 0x7f0600e9;

  public static final int base_dp_224 = 0x7f0600ea;

  public static final int base_dp_225 = 0x7f0600eb;

  public static final int base_dp_226 = 0x7f0600ec;

  public static final int base_dp_227 = 0x7f0600ed;

  public static final int base_dp_228 = 0x7f0600ee;

  public static final int base_dp_229 = 0x7f0600ef;

  /**
   * Offset 240 (0xf0): base_dp_2 is at 206 and base_dp_20 at 207, so each later two-digit prefix
   * adds 11: 207 + 3 × 11 = 240 for base_dp_23.
   */
  public static final int base_dp_23 = 0x7f0600f0;

  public static final int base_dp_230 = 0x7f0600f1;

  public static final int base_dp_231 = 0x7f0600f2;

  public static final int base_dp_232 = 0x7f0600f3;

  public static final int base_dp_233 = 0x7f0600f4;

  public static final int base_dp_234 = 0x7f0600f5;

  public static final int base_dp_235 = 0x7f0600f6;

  public static final int base_dp_236 = 0x7f0600f7;

  public static final int base_dp_237 = 0x7f0600f8;

  public static final int base_dp_238 = 0x7f0600f9;

  public static final int base_dp_239 = 0x7f0600fa;

  public static final int base_dp_24 = 0x7f0600fb;

  public static final int base_dp_240 = 0x7f0600fc;

  public static final int base_dp_241 = 0x7f0600fd;

  public static final int base_dp_242 = 0x7f0600fe;

  public static final int base_dp_243 = 0x7f0600ff;

  public static final int base_dp_244 = 0x7f060100;

  public static final int base_dp_245 = 0x7f060101;

  public static final int base_dp_246 = 0x7f060102;

  public static final int base_dp_247 = 0x7f060103;

  public static final int base_dp_248 = 0x7f060104;

  public static final int base_dp_249 = 0x7f060105;

  public static final int base_dp_25 = 0x7f060106;

  public static final int base_dp_250 = 0x7f060107;

  public static final int base_dp_251 = 0x7f060108;

  public static final int base_dp_252 = 0x7f060109;

  public static final int base_dp_253 = 0x7f06010a;

  public static final int base_dp_254 = 0x7f06010b;

  public static final int base_dp_255 = 0x7f06010c;

  public static final int base_dp_256 = 0x7f06010d;

  public static final int base_dp_257 = 0x7f06010e;

  public static final int base_dp_258 = 0x7f06010f;

  public static final int base_dp_259 = 0x7f060110;

  public static final int base_dp_26 = 0x7f060111;

  public static final int base_dp_260 = 0x7f060112;

  public static final int base_dp_261 = 0x7f060113;

  public static final int base_dp_262 = 0x7f060114;

  public static final int base_dp_263 = 0x7f060115;

  public static final int base_dp_264 = 0x7f060116;

  public static final int base_dp_265 = 0x7f060117;

  public static final int base_dp_266 = 0x7f060118;

  public static final int base_dp_267 = 0x7f060119;

  public static final int base_dp_268 = 0x7f06011a;

  public static final int base_dp_269 = 0x7f06011b;

  public static final int base_dp_27 = 0x7f06011c;

  public static final int base_dp_270 = 0x7f06011d;

  public static final int base_dp_271 = 0x7f06011e;

  public static final int base_dp_272 = 0x7f06011f;

  public static final int base_dp_273 = 0x7f060120;

  public static final int base_dp_274 = 0x7f060121;

  public static final int base_dp_275 = 0x7f060122;

  public static final int base_dp_276 = 0x7f060123;

  public static final int base_dp_277 = 0x7f060124;

  public static final int base_dp_278 = 0x7f060125;

  public static final int base_dp_279 = 0x7f060126;

  public static final int base_dp_28 = 0x7f060127;

  public static final int base_dp_280 = 0x7f060128;

  public static final int base_dp_281 = 0x7f060129;

  public static final int base_dp_282 = 0x7f06012a;

  public static final int base_dp_283 = 0x7f06012b;

  public static final int base_dp_284 = 0x7f06012c;

  public static final int base_dp_285 = 0x7f06012d;

  public static final int base_dp_286 = 0x7f06012e;

  public static final int base_dp_287 = 0x7f06012f;

  public static final int base_dp_288 = 0x7f060130;

  public static final int base_dp_289 = 0x7f060131;

  public static final int base_dp_29 = 0x7f060132;

  public static final int base_dp_290 = 0x7f060133;

  public static final int base_dp_291 = 0x7f060134;

  public static final int base_dp_292 = 0x7f060135;

  public static final int base_dp_293 = 0x7f060136;

  public static final int base_dp_294 = 0x7f060137;

  public static final int base_dp_295 = 0x7f060138;

  public static final int base_dp_296 = 0x7f060139;

  public static final int base_dp_297 = 0x7f06013a;

  public static final int base_dp_298 = 0x7f06013b;

  public static final int base_dp_299 = 0x7f06013c;

  /**
   * Offset 317 (0x13d): opens the group whose suffix starts with 3, at 206 + 111 = 317; the group
   * runs to offset 427.
   */
  public static final int base_dp_3 = 0x7f06013d;

  public static final int base_dp_30 = 0x7f06013e;

  public static final int base_dp_300 = 0x7f06013f;

  public static final int base_dp_301 = 0x7f060140;

  public static final int base_dp_302 = 0x7f060141;

  public static final int base_dp_303 = 0x7f060142;

  public static final int base_dp_304 = 0x7f060143;

  public static final int base_dp_305 = 0x7f060144;

  public static final int base_dp_306 = 0x7f060145;

  public static final int base_dp_307 = 0x7f060146;

  public static final int base_dp_308 = 0x7f060147;

  public static final int base_dp_309 = 0x7f060148;

  public static final int base_dp_31 = 0x7f060149;

  public static final int base_dp_310 = 0x7f06014a;

  public static final int base_dp_311 = 0x7f06014b;

  public static final int base_dp_312 = 0x7f06014c;

  public static final int base_dp_313 = 0x7f06014d;

  public static final int base_dp_314 = 0x7f06014e;

  public static final int base_dp_315 = 0x7f06014f;

  public static final int base_dp_316 = 0x7f060150;

  public static final int base_dp_317 = 0x7f060151;

  public static final int base_dp_318 = 0x7f060152;

  public static final int base_dp_319 = 0x7f060153;

  public static final int base_dp_32 = 0x7f060154;

  public static final int base_dp_320 = 0x7f060155;

  public static final int base_dp_321 = 0x7f060156;

  public static final int base_dp_322 = 0x7f060157;

  public static final int base_dp_323 = 0x7f060158;

  public static final int base_dp_324 = 0x7f060159;

  public static final int base_dp_325 = 0x7f06015a;

  public static final int base_dp_326 = 0x7f06015b;

  public static final int base_dp_327 = 0x7f06015c;

  public static final int base_dp_328 = 0x7f06015d;

  public static final int base_dp_329 = 0x7f06015e;

  public static final int base_dp_33 = 0x7f06015f;

  public static final int base_dp_330 = 0x7f060160;

  public static final int base_dp_331 = 0x7f060161;

  public static final int base_dp_332 = 0x7f060162;

  public static final int base_dp_333 = 0x7f060163;

  public static final int base_dp_334 = 0x7f060164;

  public static final int base_dp_335 = 0x7f060165;

  public static final int base_dp_336 = 0x7f060166;

  public static final int base_dp_337 = 0x7f060167;

  public static final int base_dp_338 = 0x7f060168;

  public static final int base_dp_339 = 0x7f060169;

  public static final int base_dp_34 = 0x7f06016a;

  public static final int base_dp_340 = 0x7f06016b;

  public static final int base_dp_341 = 0x7f06016c;

  public static final int base_dp_342 = 0x7f06016d;

  public static final int base_dp_343 = 0x7f06016e;

  public static final int base_dp_344 = 0x7f06016f;

  public static final int base_dp_345 = 0x7f060170;

  public static final int base_dp_346 = 0x7f060171;

  public static final int base_dp_347 = 0x7f060172;

  public static final int base_dp_348 = 0x7f060173;

  public static final int base_dp_349 = 0x7f060174;

  public static final int base_dp_35 = 0x7f060175;

  public static final int base_dp_350 = 0x7f060176;

  public static final int base_dp_351 = 0x7f060177;

  public static final int base_dp_352 = 0x7f060178;

  public static final int base_dp_353 = 0x7f060179;

  public static final int base_dp_354 = 0x7f06017a;

  public static final int base_dp_355 = 0x7f06017b;

  public static final int base_dp_356 = 0x7f06017c;

  public static final int base_dp_357 = 0x7f06017d;

  public static final int base_dp_358 = 0x7f06017e;

  public static final int base_dp_359 = 0x7f06017f;

  public static final int base_dp_36 = 0x7f060180;

  public static final int base_dp_360 = 0x7f060181;

  public static final int base_dp_361 = 0x7f060182;

  public static final int base_dp_362 = 0x7f060183;

  public static final int base_dp_363 = 0x7f060184;

  public static final int base_dp_364 = 0x7f060185;

  public static final int base_dp_365 = 0x7f060186;

  public static final int base_dp_366 = 0x7f060187;

  public static final int base_dp_367 = 0x7f060188;

  public static final int base_dp_368 = 0x7f060189;

  public static final int base_dp_369 = 0x7f06018a;

  public static final int base_dp_37 = 0x7f06018b;

  public static final int base_dp_370 = 0x7f06018c;

  public static final int base_dp_371 = 0x7f06018d;

  public static final int base_dp_372 = 0x7f06018e;

  public static final int base_dp_373 = 0x7f06018f;

  public static final int base_dp_374 = 0x7f060190;

  public static final int base_dp_375 = 0x7f060191;

  public static final int base_dp_376 = 0x7f060192;

  public static final int base_dp_377 = 0x7f060193;

  public static final int base_dp_378 = 0x7f060194;

  public static final int base_dp_379 = 0x7f060195;

  public static final int base_dp_38 = 0x7f060196;

  public static final int base_dp_380 = 0x7f060197;

  public static final int base_dp_381 = 0x7f060198;

  public static final int base_dp_382 = 0x7f060199;

  public static final int base_dp_383 = 0x7f06019a;

  public static final int base_dp_384 = 0x7f06019b;

  public static final int base_dp_385 = 0x7f06019c;

  public static final int base_dp_386 = 0x7f06019d;

  public static final int base_dp_387 = 0x7f06019e;

  public static final int base_dp_388 = 0x7f06019f;

  public static final int base_dp_389 = 0x7f0601a0;

  public static final int base_dp_39 = 0x7f0601a1;

  public static final int base_dp_390 = 0x7f0601a2;

  public static final int base_dp_391 = 0x7f0601a3;

  public static final int base_dp_392 = 0x7f0601a4;

  public static final int base_dp_393 = 0x7f0601a5;

  public static final int base_dp_394 = 0x7f0601a6;

  public static final int base_dp_395 = 0x7f0601a7;

  public static final int base_dp_396 = 0x7f0601a8;

  public static final int base_dp_397 = 0x7f0601a9;

  public static final int base_dp_398 = 0x7f0601aa;

  public static final int base_dp_399 = 0x7f0601ab;

  /**
   * Offset 428 (0x1ac): opens the 4 group, 317 + 111 = 428, so this group also holds 111 names.
   */
  public static final int base_dp_4 = 0x7f0601ac;

  public static final int base_dp_40 = 0x7f0601ad;

  public static final int base_dp_400 = 0x7f0601ae;

  public static final int base_dp_401 = 0x7f0601af;

  public static final int base_dp_402 = 0x7f0601b0;

  public static final int base_dp_403 = 0x7f0601b1;

  public static final int base_dp_404 = 0x7f0601b2;

  public static final int base_dp_405 = 0x7f0601b3;

  public static final int base_dp_406 = 0x7f0601b4;

  public static final int base_dp_407 = 0x7f0601b5;

  public static final int base_dp_408 = 0x7f0601b6;

  public static final int base_dp_409 = 0x7f0601b7;

  public static final int base_dp_41 = 0x7f0601b8;

  public static final int base_dp_410 = 0x7f0601b9;

  public static final int base_dp_411 = 0x7f0601ba;

  public static final int base_dp_412 = 0x7f0601bb;

  public static final int base_dp_413 = 0x7f0601bc;

  public static final int base_dp_414 = 0x7f0601bd;

  public static final int base_dp_415 = 0x7f0601be;

  public static final int base_dp_416 = 0x7f0601bf;

  public static final int base_dp_417 = 0x7f0601c0;

  public static final int base_dp_418 = 0x7f0601c1;

  public static final int base_dp_419 = 0x7f0601c2;

  public static final int base_dp_42 = 0x7f0601c3;

  public static final int base_dp_420 = 0x7f0601c4;

  public static final int base_dp_421 = 0x7f0601c5;

  public static final int base_dp_422 = 0x7f0601c6;

  public static final int base_dp_423 = 0x7f0601c7;

  public static final int base_dp_424 = 0x7f0601c8;

  public static final int base_dp_425 = 0x7f0601c9;

  public static final int base_dp_426 = 0x7f0601ca;

  public static final int base_dp_427 = 0x7f0601cb;

  public static final int base_dp_428 = 0x7f0601cc;

  public static final int base_dp_429 = 0x7f0601cd;

  public static final int base_dp_43 = 0x7f0601ce;

  public static final int base_dp_430 = 0x7f0601cf;

  public static final int base_dp_431 = 0x7f0601d0;

  public static final int base_dp_432 = 0x7f0601d1;

  public static final int base_dp_433 = 0x7f0601d2;

  public static final int base_dp_434 = 0x7f0601d3;

  public static final int base_dp_435 = 0x7f0601d4;

  public static final int base_dp_436 = 0x7f0601d5;

  public static final int base_dp_437 = 0x7f0601d6;

  public static final int base_dp_438 = 0x7f0601d7;

  public static final int base_dp_439 = 0x7f0601d8;

  public static final int base_dp_44 = 0x7f0601d9;

  public static final int base_dp_440 = 0x7f0601da;

  public static final int base_dp_441 = 0x7f0601db;

  public static final int base_dp_442 = 0x7f0601dc;

  public static final int base_dp_443 = 0x7f0601dd;

  public static final int base_dp_444 = 0x7f0601de;

  public static final int base_dp_445 = 0x7f0601df;

  public static final int base_dp_446 = 0x7f0601e0;

  public static final int base_dp_447 = 0x7f0601e1;

  public static final int base_dp_448 = 0x7f0601e2;

  public static final int base_dp_449 = 0x7f0601e3;

  public static final int base_dp_45 = 0x7f0601e4;

  public static final int base_dp_450 = 0x7f0601e5;

  public static final int base_dp_451 = 0x7f0601e6;

  public static final int base_dp_452 = 0x7f0601e7;

  public static final int base_dp_453 = 0x7f0601e8;

  public static final int base_dp_454 = 0x7f0601e9;

  public static final int base_dp_455 = 0x7f0601ea;

  public static final int base_dp_456 = 0x7f0601eb;

  public static final int base_dp_457 = 0x7f0601ec;

  public static final int base_dp_458 = 0x7f0601ed;

  public static final int base_dp_459 = 0x7f0601ee;

  public static final int base_dp_46 = 0x7f0601ef;

  public static final int base_dp_460 = 0x7f0601f0;

  public static final int base_dp_461 = 0x7f0601f1;

  public static final int base_dp_462 = 0x7f0601f2;

  public static final int base_dp_463 = 0x7f0601f3;

  public static final int base_dp_464 = 0x7f0601f4;

  public static final int base_dp_465 = 0x7f0601f5;

  public static final int base_dp_466 = 0x7f0601f6;

  public static final int base_dp_467 = 0x7f0601f7;

  public static final int base_dp_468 = 0x7f0601f8;

  public static final int base_dp_469 = 0x7f0601f9;

  public static final int base_dp_47 = 0x7f0601fa;

  public static final int base_dp_470 = 0x7f0601fb;

  public static final int base_dp_471 = 0x7f0601fc;

  public static final int base_dp_472 = 0x7f0601fd;

  public static final int base_dp_473 = 0x7f0601fe;

  public static final int base_dp_474 = 0x7f0601ff;

  public static final int base_dp_475 = 0x7f060200;

  public static final int base_dp_476 = 0x7f060201;

  public static final int base_dp_477 = 0x7f060202;

  public static final int base_dp_478 = 0x7f060203;

  public static final int base_dp_479 = 0x7f060204;

  public static final int base_dp_48 = 0x7f060205;

  public static final int base_dp_480 = 0x7f060206;

  public static final int base_dp_481 = 0x7f060207;

  public static final int base_dp_482 = 0x7f060208;

  public static final int base_dp_483 = 0x7f060209;

  public static final int base_dp_484 = 0x7f06020a;

  public static final int base_dp_485 = 0x7f06020b;

  public static final int base_dp_486 = 0x7f06020c;

  public static final int base_dp_487 = 0x7f06020d;

  public static final int base_dp_488 = 0x7f06020e;

  public static final int base_dp_489 = 0x7f06020f;

  public static final int base_dp_49 = 0x7f060210;

  public static final int base_dp_490 = 0x7f060211;

  public static final int base_dp_491 = 0x7f060212;

  public static final int base_dp_492 = 0x7f060213;

  public static final int base_dp_493 = 0x7f060214;

  public static final int base_dp_494 = 0x7f060215;

  public static final int base_dp_495 = 0x7f060216;

  public static final int base_dp_496 = 0x7f060217;

  public static final int base_dp_497 = 0x7f060218;

  public static final int base_dp_498 = 0x7f060219;

  public static final int base_dp_499 = 0x7f06021a;

  /**
   * Offset 539 (0x21b): opens the 5 group, 428 + 111 = 539, and again 111 names follow through
   * offset 649.
   */
  public static final int base_dp_5 = 0x7f06021b;

  public static final int base_dp_50 = 0x7f06021c;

  public static final int base_dp_500 = 0x7f06021d;

  public static final int base_dp_501 = 0x7f06021e;

  public static final int base_dp_502 = 0x7f06021f;

  public static final int base_dp_503 = 0x7f060220;

  public static final int base_dp_504 = 0x7f060221;

  public static final int base_dp_505 = 0x7f060222;

  public static final int base_dp_506 = 0x7f060223;

  public static final int base_dp_507 = 0x7f060224;

  public static final int base_dp_508 = 0x7f060225;

  public static final int base_dp_509 = 0x7f060226;

  public static final int base_dp_51 = 0x7f060227;

  public static final int base_dp_510 = 0x7f060228;

  public static final int base_dp_511 = 0x7f060229;

  public static final int base_dp_512 = 0x7f06022a;

  public static final int base_dp_513 = 0x7f06022b;

  public static final int base_dp_514 = 0x7f06022c;

  public static final int base_dp_515 = 0x7f06022d;

  public static final int base_dp_516 = 0x7f06022e;

  public static final int base_dp_517 = 0x7f06022f;

  public static final int base_dp_518 = 0x7f060230;

  public static final int base_dp_519 = 0x7f060231;

  public static final int base_dp_52 = 0x7f060232;

  public static final int base_dp_520 = 0x7f060233;

  public static final int base_dp_521 = 0x7f060234;

  public static final int base_dp_522 = 0x7f060235;

  public static final int base_dp_523 = 0x7f060236;

  public static final int base_dp_524 = 0x7f060237;

  public static final int base_dp_525 = 0x7f060238;

  public static final int base_dp_526 = 0x7f060239;

  public static final int base_dp_527 = 0x7f06023a;

  public static final int base_dp_528 = 0x7f06023b;

  public static final int base_dp_529 = 0x7f06023c;

  public static final int base_dp_53 = 0x7f06023d;

  public static final int base_dp_530 = 0x7f06023e;

  public static final int base_dp_531 = 0x7f06023f;

  public static final int base_dp_532 = 0x7f060240;

  public static final int base_dp_533 = 0x7f060241;

  public static final int base_dp_534 = 0x7f060242;

  public static final int base_dp_535 = 0x7f060243;

  public static final int base_dp_536 = 0x7f060244;

  public static final int base_dp_537 = 0x7f060245;

  public static final int base_dp_538 = 0x7f060246;

  public static final int base_dp_539 = 0x7f060247;

  public static final int base_dp_54 = 0x7f060248;

  public static final int base_dp_540 = 0x7f060249;

  public static final int base_dp_541 = 0x7f06024a;

  public static final int base_dp_542 = 0x7f06024b;

  public static final int base_dp_543 = 0x7f06024c;

  public static final int base_dp_544 = 0x7f06024d;

  public static final int base_dp_545 = 0x7f06024e;

  public static final int base_dp_546 = 0x7f06024f;

  public static final int base_dp_547 = 0x7f060250;

  public static final int base_dp_548 = 0x7f060251;

  public static final int base_dp_549 = 0x7f060252;

  public static final int base_dp_55 = 0x7f060253;

  public static final int base_dp_550 = 0x7f060254;

  public static final int base_dp_551 = 0x7f060255;

  public static final int base_dp_552 = 0x7f060256;

  public static final int base_dp_553 = 0x7f060257;

  public static final int base_dp_554 = 0x7f060258;

  public static final int base_dp_555 = 0x7f060259;

  public static final int base_dp_556 = 0x7f06025a;

  public static final int base_dp_557 = 0x7f06025b;

  public static final int base_dp_558 = 0x7f06025c;

  public static final int base_dp_559 = 0x7f06025d;

  public static final int base_dp_56 = 0x7f06025e;

  public static final int base_dp_560 = 0x7f06025f;

  public static final int base_dp_561 = 0x7f060260;

  public static final int base_dp_562 = 0x7f060261;

  public static final int base_dp_563 = 0x7f060262;

  public static final int base_dp_564 = 0x7f060263;

  public static final int base_dp_565 = 0x7f060264;

  public static final int base_dp_566 = 0x7f060265;

  public static final int base_dp_567 = 0x7f060266;

  public static final int base_dp_568 = 0x7f060267;

  public static final int base_dp_569 = 0x7f060268;

  public static final int base_dp_57 = 0x7f060269;

  public static final int base_dp_570 = 0x7f06026a;

  public static final int base_dp_571 = 0x7f06026b;

  public static final int base_dp_572 = 0x7f06026c;

  public static final int base_dp_573 = 0x7f06026d;

  public static final int base_dp_574 = 0x7f06026e;

  public static final int base_dp_575 = 0x7f06026f;

  public static final int base_dp_576 = 0x7f060270;

  public static final int base_dp_577 = 0x7f060271;

  public static final int base_dp_578 = 0x7f060272;

  public static final int base_dp_579 = 0x7f060273;

  public static final int base_dp_58 = 0x7f060274;

  public static final int base_dp_580 = 0x7f060275;

  public static final int base_dp_581 = 0x7f060276;

  public static final int base_dp_582 = 0x7f060277;

  public static final int base_dp_583 = 0x7f060278;

  public static final int base_dp_584 = 0x7f060279;

  public static final int base_dp_585 = 0x7f06027a;

  public static final int base_dp_586 = 0x7f06027b;

  public static final int base_dp_587 = 0x7f06027c;

  public static final int base_dp_588 = 0x7f06027d;

  public static final int base_dp_589 = 0x7f06027e;

  public static final int base_dp_59 = 0x7f06027f;

  public static final int base_dp_590 = 0x7f060280;

  public static final int base_dp_591 = 0x7f060281;

  public static final int base_dp_592 = 0x7f060282;

  public static final int base_dp_593 = 0x7f060283;

  public static final int base_dp_594 = 0x7f060284;

  public static final int base_dp_595 = 0x7f060285;

  public static final int base_dp_596 = 0x7f060286;

  public static final int base_dp_597 = 0x7f060287;

  public static final int base_dp_598 = 0x7f060288;

  public static final int base_dp_599 = 0x7f060289;

  /**
   * Offset 650 (0x28a): opens the 6 group, 539 + 111 = 650, covering offsets 650 to 760.
   */
  public static final int base_dp_6 = 0x7f06028a;

  public static final int base_dp_60 = 0x7f06028b;

  public static final int base_dp_600 = 0x7f06028c;

  public static final int base_dp_601 = 0x7f06028d;

  public static final int base_dp_602 = 0x7f06028e;

  public static final int base_dp_603 = 0x7f06028f;

  public static final int base_dp_604 = 0x7f060290;

  public static final int base_dp_605 = 0x7f060291;

  public static final int base_dp_606 = 0x7f060292;

  public static final int base_dp_607 = 0x7f060293;

  public static final int base_dp_608 = 0x7f060294;

  public static final int base_dp_609 = 0x7f060295;

  public static final int base_dp_61 = 0x7f060296;

  public static final int base_dp_610 = 0x7f060297;

  public static final int base_dp_611 = 0x7f060298;

  public static final int base_dp_612 = 0x7f060299;

  public static final int base_dp_613 = 0x7f06029a;

  public static final int base_dp_614 = 0x7f06029b;

  public static final int base_dp_615 = 0x7f06029c;

  public static final int base_dp_616 = 0x7f06029d;

  public static final int base_dp_617 = 0x7f06029e;

  public static final int base_dp_618 = 0x7f06029f;

  public static final int base_dp_619 = 0x7f0602a0;

  public static final int base_dp_62 = 0x7f0602a1;

  public static final int base_dp_620 = 0x7f0602a2;

  public static final int base_dp_621 = 0x7f0602a3;

  public static final int base_dp_622 = 0x7f0602a4;

  public static final int base_dp_623 = 0x7f0602a5;

  public static final int base_dp_624 = 0x7f0602a6;

  public static final int base_dp_625 = 0x7f0602a7;

  public static final int base_dp_626 = 0x7f0602a8;

  public static final int base_dp_627 = 0x7f0602a9;

  public static final int base_dp_628 = 0x7f0602aa;

  public static final int base_dp_629 = 0x7f0602ab;

  public static final int base_dp_63 = 0x7f0602ac;

  public static final int base_dp_630 = 0x7f0602ad;

  public static final int base_dp_631 = 0x7f0602ae;

  public static final int base_dp_632 = 0x7f0602af;

  public static final int base_dp_633 = 0x7f0602b0;

  public static final int base_dp_634 = 0x7f0602b1;

  public static final int base_dp_635 = 0x7f0602b2;

  public static final int base_dp_636 = 0x7f0602b3;

  public static final int base_dp_637 = 0x7f0602b4;

  public static final int base_dp_638 = 0x7f0602b5;

  public static final int base_dp_639 = 0x7f0602b6;

  public static final int base_dp_64 = 0x7f0602b7;

  public static final int base_dp_640 = 0x7f0602b8;

  public static final int base_dp_641 = 0x7f0602b9;

  public static final int base_dp_642 = 0x7f0602ba;

  public static final int base_dp_643 = 0x7f0602bb;

  public static final int base_dp_644 = 0x7f0602bc;

  public static final int base_dp_645 = 0x7f0602bd;

  public static final int base_dp_646 = 0x7f0602be;

  public static final int base_dp_647 = 0x7f0602bf;

  public static final int base_dp_648 = 0x7f0602c0;

  public static final int base_dp_649 = 0x7f0602c1;

  public static final int base_dp_65 = 0x7f0602c2;

  public static final int base_dp_650 = 0x7f0602c3;

  public static final int base_dp_651 = 0x7f0602c4;

  public static final int base_dp_652 = 0x7f0602c5;

  public static final int base_dp_653 = 0x7f0602c6;

  public static final int base_dp_654 = 0x7f0602c7;

  public static final int base_dp_655 = 0x7f0602c8;

  public static final int base_dp_656 = 0x7f0602c9;

  public static final int base_dp_657 = 0x7f0602ca;

  public static final int base_dp_658 = 0x7f0602cb;

  public static final int base_dp_659 = 0x7f0602cc;

  public static final int base_dp_66 = 0x7f0602cd;

  public static final int base_dp_660 = 0x7f0602ce;

  public static final int base_dp_661 = 0x7f0602cf;

  public static final int base_dp_662 = 0x7f0602d0;

  public static final int base_dp_663 = 0x7f0602d1;

  public static final int base_dp_664 = 0x7f0602d2;

  public static final int base_dp_665 = 0x7f0602d3;

  public static final int base_dp_666 = 0x7f0602d4;

  public static final int base_dp_667 = 0x7f0602d5;

  public static final int base_dp_668 = 0x7f0602d6;

  public static final int base_dp_669 = 0x7f0602d7;

  public static final int base_dp_67 = 0x7f0602d8;

  public static final int base_dp_670 = 0x7f0602d9;

  public static final int base_dp_671 = 0x7f0602da;

  public static final int base_dp_672 = 0x7f0602db;

  public static final int base_dp_673 = 0x7f0602dc;

  public static final int base_dp_674 = 0x7f0602dd;

  public static final int base_dp_675 = 0x7f0602de;

  public static final int base_dp_676 = 0x7f0602df;

  public static final int base_dp_677 = 0x7f0602e0;

  public static final int base_dp_678 = 0x7f0602e1;

  public static final int base_dp_679 = 0x7f0602e2;

  public static final int base_dp_68 = 0x7f0602e3;

  public static final int base_dp_680 = 0x7f0602e4;

  public static final int base_dp_681 = 0x7f0602e5;

  public static final int base_dp_682 = 0x7f0602e6;

  public static final int base_dp_683 = 0x7f0602e7;

  public static final int base_dp_684 = 0x7f0602e8;

  public static final int base_dp_685 = 0x7f0602e9;

  public static final int base_dp_686 = 0x7f0602ea;

  public static final int base_dp_687 = 0x7f0602eb;

  public static final int base_dp_688 = 0x7f0602ec;

  public static final int base_dp_689 = 0x7f0602ed;

  public static final int base_dp_69 = 0x7f0602ee;

  public static final int base_dp_690 = 0x7f0602ef;

  public static final int base_dp_691 = 0x7f0602f0;

  public static final int base_dp_692 = 0x7f0602f1;

  public static final int base_dp_693 = 0x7f0602f2;

  public static final int base_dp_694 = 0x7f0602f3;

  public static final int base_dp_695 = 0x7f0602f4;

  public static final int base_dp_696 = 0x7f0602f5;

  public static final int base_dp_697 = 0x7f0602f6;

  public static final int base_dp_698 = 0x7f0602f7;

  public static final int base_dp_699 = 0x7f0602f8;

  /**
   * Offset 761 (0x2f9): opens the 7 group, which is shorter: 7, 70 and 700 to 709, 71 and 710 to
   * 719, 72 and 720, then 73 to 79, 1 + 11 + 11 + 2 + 7 = 32 names, offsets 761 to 792.
   */
  public static final int base_dp_7 = 0x7f0602f9;

  public static final int base_dp_70 = 0x7f0602fa;

  public static final int base_dp_700 = 0x7f0602fb;

  public static final int base_dp_701 = 0x7f0602fc;

  public static final int base_dp_702 = 0x7f0602fd;

  public static final int base_dp_703 = 0x7f0602fe;

  public static final int base_dp_704 = 0x7f0602ff;

  public static final int base_dp_705 = 0x7f060300;

  public static final int base_dp_706 = 0x7f060301;

  public static final int base_dp_707 = 0x7f060302;

  public static final int base_dp_708 = 0x7f060303;

  public static final int base_dp_709 = 0x7f060304;

  public static final int base_dp_71 = 0x7f060305;

  public static final int base_dp_710 = 0x7f060306;

  public static final int base_dp_711 = 0x7f060307;

  public static final int base_dp_712 = 0x7f060308;

  public static final int base_dp_713 = 0x7f060309;

  public static final int base_dp_714 = 0x7f06030a;

  public static final int base_dp_715 = 0x7f06030b;

  public static final int base_dp_716 = 0x7f06030c;

  public static final int base_dp_717 = 0x7f06030d;

  public static final int base_dp_718 = 0x7f06030e;

  public static final int base_dp_719 = 0x7f06030f;

  public static final int base_dp_72 = 0x7f060310;

  /**
   * Offset 785 (0x311): the highest suffix in the run. With no three-digit name above 720,
   * base_dp_73 follows it immediately at 0x312.
   */
  public static final int base_dp_720 = 0x7f060311;

  public static final int base_dp_73 = 0x7f060312;

  public static final int base_dp_74 = 0x7f060313;

  public static final int base_dp_75 = 0x7f060314;

  public static final int base_dp_76 = 0x7f060315;

  public static final int base_dp_77 = 0x7f060316;

  public static final int base_dp_78 = 0x7f060317;

  public static final int base_dp_79 = 0x7f060318;

  /**
   * Offset 793 (0x319): opens the 8 group, 761 + 32 = 793. It holds only 8 and 80 to 89, 11 names,
   * offsets 793 to 803.
   */
  public static final int base_dp_8 = 0x7f060319;

  public static final int base_dp_80 = 0x7f06031a;

  public static final int base_dp_81 = 0x7f06031b;

  public static final int base_dp_82 = 0x7f06031c;

  public static final int base_dp_83 = 0x7f06031d;

  public static final int base_dp_84 = 0x7f06031e;

  public static final int base_dp_85 = 0x7f06031f;

  public static final int base_dp_86 = 0x7f060320;

  public static final int base_dp_87 = 0x7f060321;

  public static final int base_dp_88 = 0x7f060322;

  public static final int base_dp_89 = 0x7f060323;

  /**
   * Offset 804 (0x324): opens the 9 group, 793 + 11 = 804, which also holds 11 names and ends with
   * base_dp_99 at 814.
   */
  public static final int base_dp_9 = 0x7f060324;

  public static final int base_dp_90 = 0x7f060325;

  public static final int base_dp_91 = 0x7f060326;

  public static final int base_dp_92 = 0x7f060327;

  public static final int base_dp_93 = 0x7f060328;

  public static final int base_dp_94 = 0x7f060329;

  public static final int base_dp_95 = 0x7f06032a;

  public static final int base_dp_96 = 0x7f06032b;

  public static final int base_dp_97 = 0x7f06032c;

  public static final int base_dp_98 = 0x7f06032d;

  /**
   * Offset 814 (0x32e), the last of the 721 base_dp IDs; 814 − 94 + 1 = 721 confirms the count
   * from the run's first offset.
   */
  public static final int base_dp_99 = 0x7f06032e;

  /**
   * Offset 815 (0x32f): sorts after all base_dp_ names because, after the shared "base_dp", '_'
   * (0x5F) precedes 'i' (0x69).
   */
  public static final int base_dpi = 0x7f06032f;

  /**
   * Offset 816 (0x330): the 'c' names start here. The three cardview entries are followed by the
   * compat entries because "car" precedes "com".
   */
  public static final int cardview_compat_inset_shadow = 0x7f060330;

  public static final int cardview_default_elevation = 0x7f060331;

  public static final int cardview_default_radius = 0x7f060332;

  public static final int compat_button_inset_horizontal_material = 0x7f060333;

  public static final int compat_button_inset_vertical_material = 0x7f060334;

  public static final int compat_button_padding_horizontal_material = 0x7f060335;

  public static final int compat_button_padding_vertical_material = 0x7f060336;

  public static final int compat_control_corner_material = 0x7f060337;

  public static final int compat_notification_large_icon_max_height = 0x7f060338;

  public static final int compat_notification_large_icon_max_width = 0x7f060339;

  /**
   * Offset 826 (0x33a): "def_height" precedes "default_dimension" because, at the fourth
   * character, '_' (0x5F) sorts before 'a' (0x61).
   */
  public static final int def_height = 0x7f06033a;

  public static final int default_dimension = 0x7f06033b;

  /**
   * Offset 828 (0x33c): the design entries run to 0x369, ordered appbar, bottom navigation, bottom
   * sheet, fab, navigation, snackbar, tab, textinput, as their second words sort.
   */
  public static final int design_appbar_elevation = 0x7f06033c;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f06033d;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f06033e;

  public static final int design_bottom_navigation_active_text_size = 0x7f06033f;

  public static final int design_bottom_navigation_elevation = 0x7f060340;

  public static final int design_bottom_navigation_height = 0x7f060341;

  public static final int design_bottom_navigation_icon_size = 0x7f060342;

  public static final int design_bottom_navigation_item_max_width = 0x7f060343;

  public static final int design_bottom_navigation_item_min_width = 0x7f060344;

  public static final int design_bottom_navigation_margin = 0x7f060345;

  public static final int design_bottom_navigation_shadow_height = 0x7f060346;

  public static final int design_bottom_navigation_text_size = 0x7f060347;

  public static final int design_bottom_sheet_elevation = 0x7f060348;

  public static final int design_bottom_sheet_modal_elevation = 0x7f060349;

  public static final int design_bottom_sheet_peek_height_min = 0x7f06034a;

  public static final int design_fab_border_width = 0x7f06034b;

  public static final int design_fab_elevation = 0x7f06034c;

  public static final int design_fab_image_size = 0x7f06034d;

  public static final int design_fab_size_mini = 0x7f06034e;

  public static final int design_fab_size_normal = 0x7f06034f;

  public static final int design_fab_translation_z_hovered_focused = 0x7f060350;

  public static final int design_fab_translation_z_pressed = 0x7f060351;

  public static final int design_navigation_elevation = 0x7f060352;

  public static final int design_navigation_icon_padding = 0x7f060353;

  public static final int design_navigation_icon_size = 0x7f060354;

  public static final int design_navigation_item_horizontal_padding = 0x7f060355;

  public static final int design_navigation_item_icon_padding = 0x7f060356;

  public static final int design_navigation_max_width = 0x7f060357;

  public static final int design_navigation_padding_bottom = 0x7f060358;

  public static final int design_navigation_separator_vertical_padding = 0x7f060359;

  public static final int design_snackbar_action_inline_max_width = 0x7f06035a;

  public static final int design_snackbar_action_text_color_alpha = 0x7f06035b;

  public static final int design_snackbar_background_corner_radius = 0x7f06035c;

  public static final int design_snackbar_elevation = 0x7f06035d;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f06035e;

  public static final int design_snackbar_max_width = 0x7f06035f;

  public static final int design_snackbar_min_width = 0x7f060360;

  public static final int design_snackbar_padding_horizontal = 0x7f060361;

  public static final int design_snackbar_padding_vertical = 0x7f060362;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f060363;

  public static final int design_snackbar_text_size = 0x7f060364;

  public static final int design_tab_max_width = 0x7f060365;

  public static final int design_tab_scrollable_min_width = 0x7f060366;

  public static final int design_tab_text_size = 0x7f060367;

  /**
   * Offset 872 (0x368): "design_tab_text_size" is a prefix of this name, so it takes 0x367 and
   * this longer name takes the next ID.
   */
  public static final int design_tab_text_size_2line = 0x7f060368;

  public static final int design_textinput_caption_translate_y = 0x7f060369;

  public static final int disabled_alpha_material_dark = 0x7f06036a;

  public static final int disabled_alpha_material_light = 0x7f06036b;

  /**
   * Offset 876 (0x36c): this dp_ family is unrelated to the base_dp_ run. Its suffixes 10, 4, 40
   * and 72 also compare as characters, and the names at 0x370 to 0x374, whose suffix starts with a
   * letter, come after them because letters sort after digits.
   */
  public static final int dp_10 = 0x7f06036c;

  public static final int dp_4 = 0x7f06036d;

  public static final int dp_40 = 0x7f06036e;

  public static final int dp_72 = 0x7f06036f;

  public static final int dp_vivo_guide_icon_dash_padding = 0x7f060370;

  public static final int dp_vivo_guide_pic_margin = 0x7f060371;

  public static final int dp_vivo_guide_text_dash_padding = 0x7f060372;

  public static final int dp_vivo_guide_tip_margin = 0x7f060373;

  public static final int dp_vivo_guide_tip_margin_small = 0x7f060374;

  /**
   * Offset 885 (0x375): the fastscroll entries are ordered default_thickness, margin,
   * minimum_range; "margin" precedes "minimum" because 'a' precedes 'i'.
   */
  public static final int fastscroll_default_thickness = 0x7f060375;

  public static final int fastscroll_margin = 0x7f060376;

  public static final int fastscroll_minimum_range = 0x7f060377;

  /**
   * Offset 888 (0x378): the alpha groups here are ordered colored, dark, light for highlight, then
   * dark, light for hint, then the pressed hint pair, because "hint_a" precedes "hint_p".
   */
  public static final int highlight_alpha_material_colored = 0x7f060378;

  public static final int highlight_alpha_material_dark = 0x7f060379;

  public static final int highlight_alpha_material_light = 0x7f06037a;

  public static final int hint_alpha_material_dark = 0x7f06037b;

  public static final int hint_alpha_material_light = 0x7f06037c;

  public static final int hint_pressed_alpha_material_dark = 0x7f06037d;

  public static final int hint_pressed_alpha_material_light = 0x7f06037e;

  /**
   * Offset 895 (0x37f): the three touch helper entries take 0x37f to 0x381; "escape_max_velocity"
   * precedes "escape_velocity" because 'm' precedes 'v'.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06037f;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060380;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f060381;

  public static final int material_emphasis_disabled = 0x7f060382;

  public static final int material_emphasis_high_type = 0x7f060383;

  public static final int material_emphasis_medium = 0x7f060384;

  public static final int material_text_view_test_line_height = 0x7f060385;

  public static final int material_text_view_test_line_height_override = 0x7f060386;

  /**
   * Offset 903 (0x387): the mtrl entries run from here to 0x417, offsets 903 to 1047, ordered by
   * the character codes of the rest of each name.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f060387;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f060388;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f060389;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f06038a;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f06038b;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f06038c;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f06038d;

  public static final int mtrl_badge_radius = 0x7f06038e;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f06038f;

  public static final int mtrl_badge_text_size = 0x7f060390;

  public static final int mtrl_badge_with_text_radius = 0x7f060391;

  /**
   * Offset 914 (0x392): sorts before "mtrl_bottomappbar_fab_bottom_margin" because, after the
   * shared "fab", uppercase 'O' (0x4F) precedes '_' (0x5F).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060392;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f060393;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f060394;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060395;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060396;

  public static final int mtrl_bottomappbar_height = 0x7f060397;

  public static final int mtrl_btn_corner_radius = 0x7f060398;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f060399;

  public static final int mtrl_btn_disabled_elevation = 0x7f06039a;

  public static final int mtrl_btn_disabled_z = 0x7f06039b;

  public static final int mtrl_btn_elevation = 0x7f06039c;

  public static final int mtrl_btn_focused_z = 0x7f06039d;

  public static final int mtrl_btn_hovered_z = 0x7f06039e;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f06039f;

  public static final int mtrl_btn_icon_padding = 0x7f0603a0;

  public static final int mtrl_btn_inset = 0x7f0603a1;

  public static final int mtrl_btn_letter_spacing = 0x7f0603a2;

  public static final int mtrl_btn_padding_bottom = 0x7f0603a3;

  public static final int mtrl_btn_padding_left = 0x7f0603a4;

  public static final int mtrl_btn_padding_right = 0x7f0603a5;

  public static final int mtrl_btn_padding_top = 0x7f0603a6;

  public static final int mtrl_btn_pressed_z = 0x7f0603a7;

  public static final int mtrl_btn_stroke_size = 0x7f0603a8;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0603a9;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f0603aa;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f0603ab;

  public static final int mtrl_btn_text_size = 0x7f0603ac;

  public static final int mtrl_btn_z = 0x7f0603ad;

  /**
   * Offset 942 (0x3ae): the mtrl calendar entries take 0x3ae to 0x3d6; "day" precedes
   * "days_of_week" because "day" is a prefix of it.
   */
  public static final int mtrl_calendar_action_height = 0x7f0603ae;

  public static final int mtrl_calendar_action_padding = 0x7f0603af;

  public static final int mtrl_calendar_bottom_padding = 0x7f0603b0;

  public static final int mtrl_calendar_content_padding = 0x7f0603b1;

  public static final int mtrl_calendar_day_corner = 0x7f0603b2;

  public static final int mtrl_calendar_day_height = 0x7f0603b3;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0603b4;

  public static final int mtrl_calendar_day_today_stroke = 0x7f0603b5;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f0603b6;

  public static final int mtrl_calendar_day_width = 0x7f0603b7;

  public static final int mtrl_calendar_days_of_week_height = 0x7f0603b8;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f0603b9;

  public static final int mtrl_calendar_header_content_padding = 0x7f0603ba;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0603bb;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f0603bc;

  public static final int mtrl_calendar_header_height = 0x7f0603bd;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0603be;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f0603bf;

  public static final int mtrl_calendar_header_text_padding = 0x7f0603c0;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0603c1;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0603c2;

  public static final int mtrl_calendar_landscape_header_width = 0x7f0603c3;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0603c4;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0603c5;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f0603c6;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0603c7;

  public static final int mtrl_calendar_navigation_height = 0x7f0603c8;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0603c9;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0603ca;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0603cb;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0603cc;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0603cd;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0603ce;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0603cf;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0603d0;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0603d1;

  public static final int mtrl_calendar_year_corner = 0x7f0603d2;

  public static final int mtrl_calendar_year_height = 0x7f0603d3;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0603d4;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0603d5;

  public static final int mtrl_calendar_year_width = 0x7f0603d6;

  public static final int mtrl_card_checked_icon_margin = 0x7f0603d7;

  public static final int mtrl_card_checked_icon_size = 0x7f0603d8;

  public static final int mtrl_card_corner_radius = 0x7f0603d9;

  public static final int mtrl_card_dragged_z = 0x7f0603da;

  public static final int mtrl_card_elevation = 0x7f0603db;

  public static final int mtrl_card_spacing = 0x7f0603dc;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0603dd;

  public static final int mtrl_chip_text_size = 0x7f0603de;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0603df;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0603e0;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0603e1;

  /**
   * Offset 994 (0x3e2): "mtrl_extended_fab_" names sort before "mtrl_fab_" names because 'e'
   * precedes 'f'.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0603e2;

  public static final int mtrl_extended_fab_corner_radius = 0x7f0603e3;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0603e4;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0603e5;

  public static final int mtrl_extended_fab_elevation = 0x7f0603e6;

  public static final int mtrl_extended_fab_end_padding = 0x7f0603e7;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0603e8;

  public static final int mtrl_extended_fab_icon_size = 0x7f0603e9;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0603ea;

  public static final int mtrl_extended_fab_min_height = 0x7f0603eb;

  public static final int mtrl_extended_fab_min_width = 0x7f0603ec;

  public static final int mtrl_extended_fab_start_padding = 0x7f0603ed;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0603ee;

  public static final int mtrl_extended_fab_top_padding = 0x7f0603ef;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0603f0;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0603f1;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0603f2;

  public static final int mtrl_fab_elevation = 0x7f0603f3;

  public static final int mtrl_fab_min_touch_target = 0x7f0603f4;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0603f5;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0603f6;

  public static final int mtrl_high_ripple_default_alpha = 0x7f0603f7;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0603f8;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0603f9;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0603fa;

  public static final int mtrl_large_touch_target = 0x7f0603fb;

  public static final int mtrl_low_ripple_default_alpha = 0x7f0603fc;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0603fd;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0603fe;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0603ff;

  public static final int mtrl_min_touch_target_size = 0x7f060400;

  public static final int mtrl_navigation_elevation = 0x7f060401;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f060402;

  public static final int mtrl_navigation_item_icon_padding = 0x7f060403;

  public static final int mtrl_navigation_item_icon_size = 0x7f060404;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f060405;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f060406;

  public static final int mtrl_shape_corner_size_large_component = 0x7f060407;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f060408;

  public static final int mtrl_shape_corner_size_small_component = 0x7f060409;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f06040a;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f06040b;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f06040c;

  public static final int mtrl_snackbar_margin = 0x7f06040d;

  public static final int mtrl_switch_thumb_elevation = 0x7f06040e;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f06040f;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f060410;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f060411;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f060412;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f060413;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f060414;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f060415;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f060416;

  public static final int mtrl_toolbar_default_height = 0x7f060417;

  /**
   * Offset 1048 (0x418): the notification entries run to 0x426; "top_pad" precedes
   * "top_pad_large_text" because it is a prefix of it.
   */
  public static final int notification_action_icon_size = 0x7f060418;

  public static final int notification_action_text_size = 0x7f060419;

  public static final int notification_big_circle_margin = 0x7f06041a;

  public static final int notification_content_margin_start = 0x7f06041b;

  public static final int notification_large_icon_height = 0x7f06041c;

  public static final int notification_large_icon_width = 0x7f06041d;

  public static final int notification_main_column_padding_top = 0x7f06041e;

  public static final int notification_media_narrow_margin = 0x7f06041f;

  public static final int notification_right_icon_size = 0x7f060420;

  public static final int notification_right_side_padding_top = 0x7f060421;

  public static final int notification_small_icon_background_padding = 0x7f060422;

  public static final int notification_small_icon_size_as_large = 0x7f060423;

  public static final int notification_subtext_size = 0x7f060424;

  public static final int notification_top_pad = 0x7f060425;

  public static final int notification_top_pad_large_text = 0x7f060426;

  public static final int qmui_btn_border_width = 0x7f060427;

  public static final int qmui_btn_text_size = 0x7f060428;

  public static final int qmui_content_padding_horizontal = 0x7f060429;

  public static final int qmui_content_spacing_horizontal = 0x7f06042a;

  public static final int qmui_dialog_radius = 0x7f06042b;

  public static final int qmui_group_list_section_header_footer_padding_vertical = 0x7f06042c;

  /**
   * Offset 1069 (0x42d): ends in "textSize" while the next name ends in "text_size". They are two
   * separate constants with IDs 0x42d and 0x42e, ordered this way because uppercase 'S' (0x53)
   * precedes '_' (0x5F). A lookup through one never resolves the other.
   */
  public static final int qmui_group_list_section_header_footer_textSize = 0x7f06042d;

  public static final int qmui_group_list_section_header_footer_text_size = 0x7f06042e;

  public static final int qmui_list_divider_height = 0x7f06042f;

  public static final int qmui_list_divider_height_negative = 0x7f060430;

  public static final int qmui_list_item_height = 0x7f060431;

  public static final int qmui_list_item_height_higher = 0x7f060432;

  public static final int qmui_list_item_inset_left = 0x7f060433;

  public static final int qmui_switch_size = 0x7f060434;

  public static final int qmui_tab_segment_indicator_height = 0x7f060435;

  public static final int qmui_tab_segment_text_size = 0x7f060436;

  /**
   * Offset 1079 (0x437): "minSize" is a prefix of the next name, "minSize_with_text", so this one
   * takes the lower ID.
   */
  public static final int qmui_tab_sign_count_view_minSize = 0x7f060437;

  public static final int qmui_tab_sign_count_view_minSize_with_text = 0x7f060438;

  public static final int qmui_tips_point_size = 0x7f060439;

  public static final int sceneadsdk_progress_loading_bg_width = 0x7f06043a;

  public static final int scenesdk_common_actionbar_back_padding_left = 0x7f06043b;

  public static final int scenesdk_common_actionbar_back_padding_right = 0x7f06043c;

  public static final int scenesdk_common_actionbar_height = 0x7f06043d;

  public static final int scenesdk_common_actionbar_menu_padding_right = 0x7f06043e;

  public static final int scenesdk_common_actionbar_menu_textsize = 0x7f06043f;

  public static final int scenesdk_common_actionbar_title_padding_right = 0x7f060440;

  public static final int scenesdk_common_actionbar_title_textsize = 0x7f060441;

  public static final int scenesdk_common_web_actionbar_back_button_height = 0x7f060442;

  public static final int scenesdk_common_web_actionbar_back_button_margin_left = 0x7f060443;

  public static final int scenesdk_common_web_actionbar_back_button_width = 0x7f060444;

  public static final int scenesdk_common_web_actionbar_height = 0x7f060445;

  public static final int scenesdk_common_web_actionbar_title_size = 0x7f060446;

  public static final int scenesdk_settings_item_common_content_drawable_padding = 0x7f060447;

  public static final int scenesdk_settings_item_common_content_paddingRight = 0x7f060448;

  public static final int scenesdk_settings_item_common_contetn_textsize = 0x7f060449;

  public static final int scenesdk_settings_item_common_icon_size = 0x7f06044a;

  /**
   * Offset 1099 (0x44b): the sp_ entries 12, 14 and 16 take three consecutive IDs; their suffixes
   * share the leading '1' and split on the second digit.
   */
  public static final int sp_12 = 0x7f06044b;

  public static final int sp_14 = 0x7f06044c;

  public static final int sp_16 = 0x7f06044d;

  public static final int subtitle_corner_radius = 0x7f06044e;

  public static final int subtitle_outline_width = 0x7f06044f;

  public static final int subtitle_shadow_offset = 0x7f060450;

  public static final int subtitle_shadow_radius = 0x7f060451;

  /**
   * Offset 1106 (0x452): "test_mtrl..." precedes "textItem14sp" because the third characters
   * differ, 's' (0x73) before 'x' (0x78).
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f060452;

  public static final int textItem14sp = 0x7f060453;

  /**
   * Offset 1108 (0x454): the tooltip entries fill the last eight IDs, 0x454 to 0x45b;
   * "precise_anchor_extra_offset" precedes "precise_anchor_threshold" because 'e' precedes 't'.
   */
  public static final int tooltip_corner_radius = 0x7f060454;

  public static final int tooltip_horizontal_padding = 0x7f060455;

  public static final int tooltip_margin = 0x7f060456;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f060457;

  public static final int tooltip_precise_anchor_threshold = 0x7f060458;

  public static final int tooltip_vertical_padding = 0x7f060459;

  /**
   * Offset 1114 (0x45a): the two y-offset names share "tooltip_y_offset_" and split on "non_touch"
   * against "touch", so 'n' before 't' puts this one first.
   */
  public static final int tooltip_y_offset_non_touch = 0x7f06045a;

  /**
   * Offset 1115 (0x45b), the highest value in the class; 1115 + 1 = 1116 matches the number of
   * declared constants, so offsets 0 through 1115 are each used once.
   */
  public static final int tooltip_y_offset_touch = 0x7f06045b;

  /**
   * The only constructor is private and empty, so no instance can be created from outside the
   * class; every member is reached through a static reference.
   */
  private R$dimen() {}
}
