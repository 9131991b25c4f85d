/*
 * Maps each mipmap image name to the int ID that Android resource calls such as
 * ImageView.setImageResource or Resources.getDrawable take to find that image. The class holds no
 * state and runs no logic: every member is a static final int compile-time constant, so javac
 * copies the value into each class that reads it rather than reading this class at run time. The
 * IDs share the prefix 0x7f0e and rise by one per entry in ascending name order, from 0x7f0e0000
 * to 0x7f0e019d, which gives 414 distinct values. A change to any value only reaches callers that
 * are compiled again.
 */
package com.ixrotra.tool6;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its members are only ever read as static constants.
 */
public final class R$mipmap {
    /**
     * The values follow the Android resource ID layout 0xPPTTEEEE. 0x7f is the application
     * package, 0x0e is the type byte shared by every entry in this table, and the low 16 bits are
     * the entry index, so aa_launch is entry 0.
     */
    public static final int aa_launch = 0x7f0e0000;
    /**
     * Entries are ordered by full name, and a name that is a prefix of another sorts first. That
     * puts aa_launch_round right after aa_launch, at entry 1.
     */
    public static final int aa_launch_round = 0x7f0e0001;
    /**
     * The first letter 'b' sorts after 'a', so this name takes the next index, 2, after both aa_
     * entries.
     */
    public static final int bg_base_transparent = 0x7f0e0002;
    /**
     * The dbl_01_ names fill one run, from 0x7f0e0003 to 0x7f0e00b2, which is 0xb2 - 0x03 + 1 =
     * 176 entries. Inserting a new dbl_01_ name would shift the ID of every entry that sorts after
     * it.
     */
    public static final int dbl_01_bg_card = 0x7f0e0003;
    public static final int dbl_01_bg_white = 0x7f0e0004;
    public static final int dbl_01_brush_01 = 0x7f0e0005;
    public static final int dbl_01_ic_back_two = 0x7f0e0006;
    public static final int dbl_01_icon_add_canvas = 0x7f0e0007;
    public static final int dbl_01_icon_add_layer = 0x7f0e0008;
    public static final int dbl_01_icon_add_layer_03 = 0x7f0e0009;
    /**
     * Worked example: 0x7f0e000a has low 16 bits 0x000a = 10, so this is index 10, the eleventh
     * entry in the table.
     */
    public static final int dbl_01_icon_board_clear = 0x7f0e000a;
    public static final int dbl_01_icon_board_edit = 0x7f0e000b;
    public static final int dbl_01_icon_board_full = 0x7f0e000c;
    public static final int dbl_01_icon_board_full_exit = 0x7f0e000d;
    public static final int dbl_01_icon_board_image = 0x7f0e000e;
    public static final int dbl_01_icon_board_layer = 0x7f0e000f;
    /**
     * Order is by character code. '1' (0x31) comes before 'f' (0x66), so dbl_01_icon_board_layer_1
     * sits between dbl_01_icon_board_layer and dbl_01_icon_board_layer_flag.
     */
    public static final int dbl_01_icon_board_layer_1 = 0x7f0e0010;
    public static final int dbl_01_icon_board_layer_flag = 0x7f0e0011;
    public static final int dbl_01_icon_board_ok = 0x7f0e0012;
    public static final int dbl_01_icon_board_redo = 0x7f0e0013;
    public static final int dbl_01_icon_board_save = 0x7f0e0014;
    public static final int dbl_01_icon_board_shape_bg = 0x7f0e0015;
    public static final int dbl_01_icon_board_share = 0x7f0e0016;
    public static final int dbl_01_icon_board_text = 0x7f0e0017;
    public static final int dbl_01_icon_board_undo = 0x7f0e0018;
    public static final int dbl_01_icon_canvas_blank = 0x7f0e0019;
    public static final int dbl_01_icon_canvas_blank_1 = 0x7f0e001a;
    public static final int dbl_01_icon_canvas_photo = 0x7f0e001b;
    public static final int dbl_01_icon_canvas_photo_1 = 0x7f0e001c;
    public static final int dbl_01_icon_canvas_texture = 0x7f0e001d;
    public static final int dbl_01_icon_canvas_texture_1 = 0x7f0e001e;
    /**
     * The names "check_normal" and "checked" first differ at '_' (0x5F) against 'e' (0x65), so
     * check_normal gets the lower ID, 0x1f, against 0x20.
     */
    public static final int dbl_01_icon_check_normal = 0x7f0e001f;
    public static final int dbl_01_icon_checked = 0x7f0e0020;
    public static final int dbl_01_icon_circle_default = 0x7f0e0021;
    public static final int dbl_01_icon_clear_bg = 0x7f0e0022;
    public static final int dbl_01_icon_color_picker = 0x7f0e0023;
    public static final int dbl_01_icon_confirm = 0x7f0e0024;
    public static final int dbl_01_icon_group = 0x7f0e0025;
    public static final int dbl_01_icon_group_gray = 0x7f0e0026;
    public static final int dbl_01_icon_highlighter_01 = 0x7f0e0027;
    public static final int dbl_01_icon_highlighter_02 = 0x7f0e0028;
    public static final int dbl_01_icon_highlighter_03 = 0x7f0e0029;
    public static final int dbl_01_icon_highlighter_04 = 0x7f0e002a;
    public static final int dbl_01_icon_highlighter_05 = 0x7f0e002b;
    /**
     * The plain layer_bg name comes first. Its numbered forms _04 to _09 come next at 0x2d to
     * 0x32, and then the _preview_ forms, because '0' sorts before 'p'.
     */
    public static final int dbl_01_icon_layer_bg = 0x7f0e002c;
    public static final int dbl_01_icon_layer_bg_04 = 0x7f0e002d;
    public static final int dbl_01_icon_layer_bg_05 = 0x7f0e002e;
    public static final int dbl_01_icon_layer_bg_06 = 0x7f0e002f;
    public static final int dbl_01_icon_layer_bg_07 = 0x7f0e0030;
    public static final int dbl_01_icon_layer_bg_08 = 0x7f0e0031;
    public static final int dbl_01_icon_layer_bg_09 = 0x7f0e0032;
    public static final int dbl_01_icon_layer_bg_preview_01 = 0x7f0e0033;
    public static final int dbl_01_icon_layer_bg_preview_02 = 0x7f0e0034;
    public static final int dbl_01_icon_layer_bg_preview_03 = 0x7f0e0035;
    public static final int dbl_01_icon_layer_bg_preview_04 = 0x7f0e0036;
    /**
     * Here "selected" comes before "small" because 'e' sorts before 'm' at their first differing
     * character.
     */
    public static final int dbl_01_icon_layer_bg_selected = 0x7f0e0037;
    public static final int dbl_01_icon_layer_bg_small = 0x7f0e0038;
    public static final int dbl_01_icon_layer_invisible = 0x7f0e0039;
    public static final int dbl_01_icon_layer_invisible_03 = 0x7f0e003a;
    public static final int dbl_01_icon_layer_preview_bg_05 = 0x7f0e003b;
    public static final int dbl_01_icon_layer_preview_bg_06 = 0x7f0e003c;
    public static final int dbl_01_icon_layer_preview_bg_07 = 0x7f0e003d;
    public static final int dbl_01_icon_layer_preview_bg_08 = 0x7f0e003e;
    public static final int dbl_01_icon_layer_preview_bg_09 = 0x7f0e003f;
    public static final int dbl_01_icon_layer_visible = 0x7f0e0040;
    public static final int dbl_01_icon_layer_visible_03 = 0x7f0e0041;
    public static final int dbl_01_icon_operate = 0x7f0e0042;
    /**
     * Within one prefix, digits sort before letters and '0' before '1'. That gives paint at 0x43,
     * paint_02 at 0x44, paint_1 at 0x45 and then paint_color at 0x46.
     */
    public static final int dbl_01_icon_paint = 0x7f0e0043;
    public static final int dbl_01_icon_paint_02 = 0x7f0e0044;
    public static final int dbl_01_icon_paint_1 = 0x7f0e0045;
    public static final int dbl_01_icon_paint_color = 0x7f0e0046;
    public static final int dbl_01_icon_paint_color_1 = 0x7f0e0047;
    public static final int dbl_01_icon_paint_curve = 0x7f0e0048;
    public static final int dbl_01_icon_paint_dot = 0x7f0e0049;
    public static final int dbl_01_icon_paint_eraser = 0x7f0e004a;
    public static final int dbl_01_icon_paint_eraser_1 = 0x7f0e004b;
    /**
     * Each eraser style has a base name followed by its _1 form. The pair for style n starts at
     * 0x4c + 2*(n-1); for n = 3 that is 0x50, which matches dbl_01_icon_paint_eraser_style_03.
     */
    public static final int dbl_01_icon_paint_eraser_style_01 = 0x7f0e004c;
    public static final int dbl_01_icon_paint_eraser_style_01_1 = 0x7f0e004d;
    public static final int dbl_01_icon_paint_eraser_style_02 = 0x7f0e004e;
    public static final int dbl_01_icon_paint_eraser_style_02_1 = 0x7f0e004f;
    public static final int dbl_01_icon_paint_eraser_style_03 = 0x7f0e0050;
    public static final int dbl_01_icon_paint_eraser_style_03_1 = 0x7f0e0051;
    public static final int dbl_01_icon_paint_line = 0x7f0e0052;
    public static final int dbl_01_icon_paint_pencil = 0x7f0e0053;
    public static final int dbl_01_icon_paint_pencil_1 = 0x7f0e0054;
    public static final int dbl_01_icon_paint_polygon = 0x7f0e0055;
    public static final int dbl_01_icon_paint_preview = 0x7f0e0056;
    public static final int dbl_01_icon_paint_preview_bg = 0x7f0e0057;
    public static final int dbl_01_icon_paint_rect = 0x7f0e0058;
    public static final int dbl_01_icon_paint_round = 0x7f0e0059;
    public static final int dbl_01_icon_paint_selected = 0x7f0e005a;
    public static final int dbl_01_icon_paint_setting = 0x7f0e005b;
    public static final int dbl_01_icon_paint_shape = 0x7f0e005c;
    public static final int dbl_01_icon_paint_shape_02 = 0x7f0e005d;
    public static final int dbl_01_icon_paint_shape_02_1 = 0x7f0e005e;
    public static final int dbl_01_icon_paint_shape_1 = 0x7f0e005f;
    /**
     * The style pairs use an _01 suffix where the type and eraser pairs use _1. The ordering rule
     * is the same: style n starts at 0x60 + 2*(n-1), so style 04 is at 0x66.
     */
    public static final int dbl_01_icon_paint_style_01 = 0x7f0e0060;
    public static final int dbl_01_icon_paint_style_01_01 = 0x7f0e0061;
    public static final int dbl_01_icon_paint_style_02 = 0x7f0e0062;
    public static final int dbl_01_icon_paint_style_02_01 = 0x7f0e0063;
    public static final int dbl_01_icon_paint_style_03 = 0x7f0e0064;
    public static final int dbl_01_icon_paint_style_03_01 = 0x7f0e0065;
    public static final int dbl_01_icon_paint_style_04 = 0x7f0e0066;
    public static final int dbl_01_icon_paint_style_04_01 = 0x7f0e0067;
    public static final int dbl_01_icon_paint_style_05 = 0x7f0e0068;
    public static final int dbl_01_icon_paint_style_05_01 = 0x7f0e0069;
    public static final int dbl_01_icon_paint_style_06 = 0x7f0e006a;
    public static final int dbl_01_icon_paint_style_06_01 = 0x7f0e006b;
    public static final int dbl_01_icon_paint_tools = 0x7f0e006c;
    public static final int dbl_01_icon_paint_triangle = 0x7f0e006d;
    /**
     * The type pairs also alternate base and _1 form. Type n starts at 0x6e + 2*(n-1); for n = 6
     * that is 0x78.
     */
    public static final int dbl_01_icon_paint_type_01 = 0x7f0e006e;
    public static final int dbl_01_icon_paint_type_01_1 = 0x7f0e006f;
    public static final int dbl_01_icon_paint_type_02 = 0x7f0e0070;
    public static final int dbl_01_icon_paint_type_02_1 = 0x7f0e0071;
    public static final int dbl_01_icon_paint_type_03 = 0x7f0e0072;
    public static final int dbl_01_icon_paint_type_03_1 = 0x7f0e0073;
    public static final int dbl_01_icon_paint_type_04 = 0x7f0e0074;
    public static final int dbl_01_icon_paint_type_04_1 = 0x7f0e0075;
    public static final int dbl_01_icon_paint_type_05 = 0x7f0e0076;
    public static final int dbl_01_icon_paint_type_05_1 = 0x7f0e0077;
    public static final int dbl_01_icon_paint_type_06 = 0x7f0e0078;
    public static final int dbl_01_icon_paint_type_06_1 = 0x7f0e0079;
    public static final int dbl_01_icon_photo_canvas = 0x7f0e007a;
    public static final int dbl_01_icon_px_canvas = 0x7f0e007b;
    public static final int dbl_01_icon_seek_paint_alpha = 0x7f0e007c;
    public static final int dbl_01_icon_seek_paint_size = 0x7f0e007d;
    /**
     * Sub-names sort inside their parent. size_02_01 to size_02_07 fall between size_02 at 0x7f
     * and size_03 at 0x87, so adding 1 to size_02's ID gives size_02_01, not size_03.
     */
    public static final int dbl_01_icon_size_01 = 0x7f0e007e;
    public static final int dbl_01_icon_size_02 = 0x7f0e007f;
    public static final int dbl_01_icon_size_02_01 = 0x7f0e0080;
    public static final int dbl_01_icon_size_02_02 = 0x7f0e0081;
    public static final int dbl_01_icon_size_02_03 = 0x7f0e0082;
    public static final int dbl_01_icon_size_02_04 = 0x7f0e0083;
    public static final int dbl_01_icon_size_02_05 = 0x7f0e0084;
    public static final int dbl_01_icon_size_02_06 = 0x7f0e0085;
    public static final int dbl_01_icon_size_02_07 = 0x7f0e0086;
    public static final int dbl_01_icon_size_03 = 0x7f0e0087;
    public static final int dbl_01_icon_size_04 = 0x7f0e0088;
    public static final int dbl_01_icon_size_05 = 0x7f0e0089;
    public static final int dbl_01_icon_size_06 = 0x7f0e008a;
    public static final int dbl_01_icon_size_07 = 0x7f0e008b;
    /**
     * size_add and size_reduce come after all the numbered sizes, because letters sort after
     * digits.
     */
    public static final int dbl_01_icon_size_add = 0x7f0e008c;
    public static final int dbl_01_icon_size_reduce = 0x7f0e008d;
    /**
     * The template entries run from 0x8e to 0x95, so template_n = 0x7f0e008d + n here. For n = 8
     * that is 0x95.
     */
    public static final int dbl_01_icon_template_01 = 0x7f0e008e;
    public static final int dbl_01_icon_template_02 = 0x7f0e008f;
    public static final int dbl_01_icon_template_03 = 0x7f0e0090;
    public static final int dbl_01_icon_template_04 = 0x7f0e0091;
    public static final int dbl_01_icon_template_05 = 0x7f0e0092;
    public static final int dbl_01_icon_template_06 = 0x7f0e0093;
    public static final int dbl_01_icon_template_07 = 0x7f0e0094;
    public static final int dbl_01_icon_template_08 = 0x7f0e0095;
    public static final int dbl_01_icon_x = 0x7f0e0096;
    /**
     * IDs are dense positions, not name suffixes. dbl_01_paint_03 is 0x99 and the next entry,
     * dbl_01_paint_05, is 0x9a, so an ID cannot be worked out from a name's number.
     */
    public static final int dbl_01_paint_01 = 0x7f0e0097;
    public static final int dbl_01_paint_02 = 0x7f0e0098;
    public static final int dbl_01_paint_03 = 0x7f0e0099;
    public static final int dbl_01_paint_05 = 0x7f0e009a;
    public static final int dbl_01_paint_06 = 0x7f0e009b;
    public static final int dbl_01_paint_07 = 0x7f0e009c;
    public static final int dbl_01_paint_08 = 0x7f0e009d;
    public static final int dbl_01_paint_09 = 0x7f0e009e;
    public static final int dbl_01_paint_10 = 0x7f0e009f;
    public static final int dbl_01_paint_11 = 0x7f0e00a0;
    public static final int dbl_01_paint_12 = 0x7f0e00a1;
    public static final int dbl_01_paint_13 = 0x7f0e00a2;
    public static final int dbl_01_paint_14 = 0x7f0e00a3;
    public static final int dbl_01_paint_15 = 0x7f0e00a4;
    public static final int dbl_01_paint_16 = 0x7f0e00a5;
    public static final int dbl_01_paint_17 = 0x7f0e00a6;
    public static final int dbl_01_paint_18 = 0x7f0e00a7;
    public static final int dbl_01_paint_19 = 0x7f0e00a8;
    public static final int dbl_01_paint_20 = 0x7f0e00a9;
    public static final int dbl_01_paint_21 = 0x7f0e00aa;
    public static final int dbl_01_paint_22 = 0x7f0e00ab;
    public static final int dbl_01_paint_23 = 0x7f0e00ac;
    /**
     * The same holds here: dbl_01_paint_23 is 0xac and dbl_01_paint_25 follows directly at 0xad.
     */
    public static final int dbl_01_paint_25 = 0x7f0e00ad;
    public static final int dbl_01_paint_26 = 0x7f0e00ae;
    public static final int dbl_01_paint_27 = 0x7f0e00af;
    public static final int dbl_01_paint_28 = 0x7f0e00b0;
    public static final int dbl_01_paint_29 = 0x7f0e00b1;
    public static final int dbl_01_paint_30 = 0x7f0e00b2;
    /**
     * The fra_ names form a run of 17 entries, from 0xb3 to 0xc3. fra_main_bg comes before the
     * fra_one_ names because 'm' sorts before 'o'.
     */
    public static final int fra_main_bg = 0x7f0e00b3;
    public static final int fra_one_bg = 0x7f0e00b4;
    public static final int fra_one_fx = 0x7f0e00b5;
    public static final int fra_one_ht = 0x7f0e00b6;
    public static final int fra_one_st = 0x7f0e00b7;
    public static final int fra_one_sx = 0x7f0e00b8;
    /**
     * At their first difference "zuoyou" has 'u' where "zy" has 'y', so fra_one_zuoyou gets 0xb9,
     * ahead of fra_one_zy at 0xba.
     */
    public static final int fra_one_zuoyou = 0x7f0e00b9;
    public static final int fra_one_zy = 0x7f0e00ba;
    /**
     * The fra_two_ names follow all the fra_one_ names, because 't' sorts after 'o'.
     */
    public static final int fra_two_cj = 0x7f0e00bb;
    public static final int fra_two_lj = 0x7f0e00bc;
    public static final int fra_two_msk = 0x7f0e00bd;
    public static final int fra_two_my = 0x7f0e00be;
    public static final int fra_two_sd = 0x7f0e00bf;
    public static final int fra_two_ty = 0x7f0e00c0;
    public static final int fra_two_tz = 0x7f0e00c1;
    public static final int fra_two_wz = 0x7f0e00c2;
    public static final int fra_two_xz = 0x7f0e00c3;
    /**
     * "ic_bac" sorts before "ic_bas", so ic_back gets 0xc4 and ic_base_title_back gets 0xc5.
     */
    public static final int ic_back = 0x7f0e00c4;
    public static final int ic_base_title_back = 0x7f0e00c5;
    public static final int ic_controller_easy_photos = 0x7f0e00c6;
    public static final int ic_delete_easy_photos = 0x7f0e00c7;
    public static final int ic_editor_easy_photos = 0x7f0e00c8;
    public static final int ic_logo_element_it_keji_1 = 0x7f0e00c9;
    /**
     * ic_main_bg is a prefix of ic_main_bg1, so it sorts first. Both come before ic_main_bottom_01
     * because 'g' sorts before 'o'.
     */
    public static final int ic_main_bg = 0x7f0e00ca;
    public static final int ic_main_bg1 = 0x7f0e00cb;
    public static final int ic_main_bottom_01 = 0x7f0e00cc;
    public static final int ic_main_bottom_02 = 0x7f0e00cd;
    public static final int ic_main_bottom_03 = 0x7f0e00ce;
    public static final int ic_main_bottom_04 = 0x7f0e00cf;
    /**
     * The _my_ forms follow the numbered bottom names, because '0' sorts before 'm'.
     */
    public static final int ic_main_bottom_my_01 = 0x7f0e00d0;
    public static final int ic_main_bottom_my_02 = 0x7f0e00d1;
    public static final int ic_mirror_easy_photos = 0x7f0e00d2;
    public static final int ic_more = 0x7f0e00d3;
    /**
     * ic_ok and icon_ok at 0x10e are separate resources with distinct IDs. Swapping one name for
     * the other in a caller shows a different image.
     */
    public static final int ic_ok = 0x7f0e00d4;
    public static final int ic_rotate_easy_photos = 0x7f0e00d5;
    public static final int ic_select_img = 0x7f0e00d6;
    /**
     * Every icon_ name follows every ic_ name, because '_' (0x5F) sorts before 'o' (0x6F) at the
     * third character.
     */
    public static final int icon_addtext_add = 0x7f0e00d7;
    public static final int icon_addtext_fanda = 0x7f0e00d8;
    public static final int icon_addtext_quxiao = 0x7f0e00d9;
    /**
     * The crop names come in pairs ending _1 and _2. Pair n starts at 0xda + 2*(n-1); for n = 8
     * that is 0xe8, which matches icon_crop_08_1.
     */
    public static final int icon_crop_01_1 = 0x7f0e00da;
    public static final int icon_crop_01_2 = 0x7f0e00db;
    public static final int icon_crop_02_1 = 0x7f0e00dc;
    public static final int icon_crop_02_2 = 0x7f0e00dd;
    public static final int icon_crop_03_1 = 0x7f0e00de;
    public static final int icon_crop_03_2 = 0x7f0e00df;
    public static final int icon_crop_04_1 = 0x7f0e00e0;
    public static final int icon_crop_04_2 = 0x7f0e00e1;
    public static final int icon_crop_05_1 = 0x7f0e00e2;
    public static final int icon_crop_05_2 = 0x7f0e00e3;
    public static final int icon_crop_06_1 = 0x7f0e00e4;
    public static final int icon_crop_06_2 = 0x7f0e00e5;
    public static final int icon_crop_07_1 = 0x7f0e00e6;
    public static final int icon_crop_07_2 = 0x7f0e00e7;
    public static final int icon_crop_08_1 = 0x7f0e00e8;
    public static final int icon_crop_08_2 = 0x7f0e00e9;
    /**
     * Order is by string, not by number. icon_face_1 is 0xea but icon_face_10 is 0xeb and
     * icon_face_2 is 0xee, so face_1's ID plus 1 gives face_10, and no loop may add n to that
     * base.
     */
    public static final int icon_face_1 = 0x7f0e00ea;
    public static final int icon_face_10 = 0x7f0e00eb;
    public static final int icon_face_11 = 0x7f0e00ec;
    public static final int icon_face_12 = 0x7f0e00ed;
    public static final int icon_face_2 = 0x7f0e00ee;
    public static final int icon_face_3 = 0x7f0e00ef;
    public static final int icon_face_4 = 0x7f0e00f0;
    public static final int icon_face_5 = 0x7f0e00f1;
    public static final int icon_face_6 = 0x7f0e00f2;
    public static final int icon_face_7 = 0x7f0e00f3;
    public static final int icon_face_8 = 0x7f0e00f4;
    public static final int icon_face_9 = 0x7f0e00f5;
    public static final int icon_filer_bg = 0x7f0e00f6;
    /**
     * "four" sorts before "one", so the icon_fra_ names run four, one, three, two, each base name
     * followed by its suffixed form.
     */
    public static final int icon_fra_four = 0x7f0e00f7;
    public static final int icon_fra_four_1 = 0x7f0e00f8;
    public static final int icon_fra_one = 0x7f0e00f9;
    public static final int icon_fra_one_1 = 0x7f0e00fa;
    public static final int icon_fra_three = 0x7f0e00fb;
    public static final int icon_fra_three_1 = 0x7f0e00fc;
    public static final int icon_fra_two = 0x7f0e00fd;
    public static final int icon_fra_two1 = 0x7f0e00fe;
    /**
     * The index moves past 0xff here, from icon_imagehue_add at 0x7f0e00ff to 0x7f0e0100. The
     * count carries into the higher bits of the 16-bit entry field, and the 0x7f0e prefix does not
     * change.
     */
    public static final int icon_imagehue_add = 0x7f0e00ff;
    public static final int icon_imagehue_baohedu = 0x7f0e0100;
    public static final int icon_imagehue_baohedu1 = 0x7f0e0101;
    public static final int icon_imagehue_duibidu = 0x7f0e0102;
    public static final int icon_imagehue_duibidu1 = 0x7f0e0103;
    public static final int icon_imagehue_liangdu = 0x7f0e0104;
    public static final int icon_imagehue_liangdu1 = 0x7f0e0105;
    public static final int icon_imagehue_subtract = 0x7f0e0106;
    public static final int icon_jcgx = 0x7f0e0107;
    public static final int icon_my_gxhtj = 0x7f0e0108;
    public static final int icon_my_gywm = 0x7f0e0109;
    public static final int icon_my_more = 0x7f0e010a;
    public static final int icon_my_qchc = 0x7f0e010b;
    public static final int icon_my_sytk = 0x7f0e010c;
    public static final int icon_my_xjfk = 0x7f0e010d;
    public static final int icon_ok = 0x7f0e010e;
    /**
     * icon_paint_bg comes before the icon_paint_huabi names because 'b' sorts before 'h'. Each
     * base name is directly followed by its "1" form.
     */
    public static final int icon_paint_bg = 0x7f0e010f;
    public static final int icon_paint_huabi = 0x7f0e0110;
    public static final int icon_paint_huabi1 = 0x7f0e0111;
    public static final int icon_paint_xiangpica = 0x7f0e0112;
    public static final int icon_paint_xiangpica1 = 0x7f0e0113;
    /**
     * The revolve entries sort as horizontal, rotate90, vertical by their first letter, giving
     * 0x114 to 0x116.
     */
    public static final int icon_revolve_horizontal = 0x7f0e0114;
    public static final int icon_revolve_rotate90 = 0x7f0e0115;
    public static final int icon_revolve_vertical = 0x7f0e0116;
    /**
     * The six mosaic backgrounds are consecutive, so item_mosaic_bg_n = 0x7f0e0116 + n; for n = 4
     * that gives 0x11a. This only holds while the suffixes stay single digits, because a name
     * ending _10 would sort right after _1.
     */
    public static final int item_mosaic_bg_1 = 0x7f0e0117;
    public static final int item_mosaic_bg_2 = 0x7f0e0118;
    public static final int item_mosaic_bg_3 = 0x7f0e0119;
    public static final int item_mosaic_bg_4 = 0x7f0e011a;
    public static final int item_mosaic_bg_5 = 0x7f0e011b;
    public static final int item_mosaic_bg_6 = 0x7f0e011c;
    /**
     * item_puzzle_bg is a prefix of item_puzzle_bg1, so it takes the lower ID, 0x11d against
     * 0x11e.
     */
    public static final int item_puzzle_bg = 0x7f0e011d;
    public static final int item_puzzle_bg1 = 0x7f0e011e;
    public static final int iv_right = 0x7f0e011f;
    public static final int live_loading = 0x7f0e0120;
    public static final int live_loading_cancel = 0x7f0e0121;
    public static final int pt_done = 0x7f0e0122;
    /**
     * The s_ names form the largest single run, from 0x123 to 0x18b, which is 0x18b - 0x123 + 1 =
     * 105 entries.
     */
    public static final int s_bg_next = 0x7f0e0123;
    public static final int s_bg_next_02 = 0x7f0e0124;
    public static final int s_bg_share = 0x7f0e0125;
    /**
     * Titles 01 to 08 are consecutive, so s_bg_title_n = 0x7f0e0125 + n; for n = 8 that is 0x12d.
     */
    public static final int s_bg_title_01 = 0x7f0e0126;
    public static final int s_bg_title_02 = 0x7f0e0127;
    public static final int s_bg_title_03 = 0x7f0e0128;
    public static final int s_bg_title_04 = 0x7f0e0129;
    public static final int s_bg_title_05 = 0x7f0e012a;
    public static final int s_bg_title_06 = 0x7f0e012b;
    public static final int s_bg_title_07 = 0x7f0e012c;
    public static final int s_bg_title_08 = 0x7f0e012d;
    public static final int s_bg_transparent = 0x7f0e012e;
    /**
     * s_ic_n = 0x7f0e012e + n holds only from 01 to 13. The _un entries after 13, 14, 15 and 16
     * push the rest up by four, so s_ic_17 is 0x143, not 0x13f, which is s_ic_15.
     */
    public static final int s_ic_01 = 0x7f0e012f;
    public static final int s_ic_02 = 0x7f0e0130;
    public static final int s_ic_03 = 0x7f0e0131;
    public static final int s_ic_04 = 0x7f0e0132;
    public static final int s_ic_05 = 0x7f0e0133;
    public static final int s_ic_06 = 0x7f0e0134;
    public static final int s_ic_07 = 0x7f0e0135;
    public static final int s_ic_08 = 0x7f0e0136;
    public static final int s_ic_09 = 0x7f0e0137;
    public static final int s_ic_10 = 0x7f0e0138;
    public static final int s_ic_11 = 0x7f0e0139;
    public static final int s_ic_12 = 0x7f0e013a;
    public static final int s_ic_13 = 0x7f0e013b;
    /**
     * In every _un pair here, the _un form directly follows its base name, one ID higher: s_ic_13
     * is 0x13b and s_ic_13_un is 0x13c.
     */
    public static final int s_ic_13_un = 0x7f0e013c;
    public static final int s_ic_14 = 0x7f0e013d;
    public static final int s_ic_14_un = 0x7f0e013e;
    public static final int s_ic_15 = 0x7f0e013f;
    public static final int s_ic_15_un = 0x7f0e0140;
    public static final int s_ic_16 = 0x7f0e0141;
    public static final int s_ic_16_un = 0x7f0e0142;
    public static final int s_ic_17 = 0x7f0e0143;
    public static final int s_ic_18 = 0x7f0e0144;
    public static final int s_ic_19 = 0x7f0e0145;
    public static final int s_ic_20 = 0x7f0e0146;
    public static final int s_ic_21 = 0x7f0e0147;
    public static final int s_ic_22 = 0x7f0e0148;
    public static final int s_ic_23 = 0x7f0e0149;
    public static final int s_ic_24 = 0x7f0e014a;
    public static final int s_ic_25 = 0x7f0e014b;
    public static final int s_ic_26 = 0x7f0e014c;
    public static final int s_ic_27 = 0x7f0e014d;
    public static final int s_ic_28 = 0x7f0e014e;
    public static final int s_ic_29 = 0x7f0e014f;
    public static final int s_ic_30 = 0x7f0e0150;
    public static final int s_ic_31 = 0x7f0e0151;
    public static final int s_ic_32 = 0x7f0e0152;
    public static final int s_ic_33 = 0x7f0e0153;
    public static final int s_ic_34 = 0x7f0e0154;
    public static final int s_ic_35 = 0x7f0e0155;
    public static final int s_ic_36 = 0x7f0e0156;
    public static final int s_ic_37 = 0x7f0e0157;
    public static final int s_ic_38 = 0x7f0e0158;
    public static final int s_ic_39 = 0x7f0e0159;
    /**
     * s_ic_39 is 0x159 and the next entry, s_ic_41, is 0x15a, so the IDs stay contiguous across
     * the skipped suffix.
     */
    public static final int s_ic_41 = 0x7f0e015a;
    public static final int s_ic_42 = 0x7f0e015b;
    public static final int s_ic_43 = 0x7f0e015c;
    public static final int s_ic_44 = 0x7f0e015d;
    public static final int s_ic_45 = 0x7f0e015e;
    public static final int s_ic_46 = 0x7f0e015f;
    public static final int s_ic_47 = 0x7f0e0160;
    public static final int s_ic_48 = 0x7f0e0161;
    public static final int s_ic_49 = 0x7f0e0162;
    public static final int s_ic_50 = 0x7f0e0163;
    public static final int s_ic_51 = 0x7f0e0164;
    public static final int s_ic_52 = 0x7f0e0165;
    public static final int s_ic_53 = 0x7f0e0166;
    public static final int s_ic_54 = 0x7f0e0167;
    public static final int s_ic_55 = 0x7f0e0168;
    public static final int s_ic_56 = 0x7f0e0169;
    public static final int s_ic_57 = 0x7f0e016a;
    public static final int s_ic_58 = 0x7f0e016b;
    public static final int s_ic_59 = 0x7f0e016c;
    public static final int s_ic_60 = 0x7f0e016d;
    public static final int s_ic_61 = 0x7f0e016e;
    public static final int s_ic_62 = 0x7f0e016f;
    public static final int s_ic_63 = 0x7f0e0170;
    public static final int s_ic_64 = 0x7f0e0171;
    /**
     * The lettered s_ic_ names begin after s_ic_64, because every digit sorts before 'b'.
     */
    public static final int s_ic_back_01 = 0x7f0e0172;
    public static final int s_ic_banner_01 = 0x7f0e0173;
    public static final int s_ic_banner_02 = 0x7f0e0174;
    /**
     * As with the numbered pairs, s_ic_checked_un, s_ic_left_un and s_ic_right_un each sit one ID
     * above their base name.
     */
    public static final int s_ic_checked = 0x7f0e0175;
    public static final int s_ic_checked_un = 0x7f0e0176;
    public static final int s_ic_delete = 0x7f0e0177;
    public static final int s_ic_delete_01 = 0x7f0e0178;
    public static final int s_ic_delete_02 = 0x7f0e0179;
    public static final int s_ic_delete_03 = 0x7f0e017a;
    public static final int s_ic_drop_down = 0x7f0e017b;
    public static final int s_ic_eye_hide = 0x7f0e017c;
    public static final int s_ic_eye_show = 0x7f0e017d;
    public static final int s_ic_left = 0x7f0e017e;
    public static final int s_ic_left_un = 0x7f0e017f;
    /**
     * s_ic_main_bottom_01 at 0x180 is a separate resource from ic_main_bottom_01 at 0xcc, even
     * though their names share a suffix.
     */
    public static final int s_ic_main_bottom_01 = 0x7f0e0180;
    public static final int s_ic_menu = 0x7f0e0181;
    public static final int s_ic_more = 0x7f0e0182;
    public static final int s_ic_more_02 = 0x7f0e0183;
    public static final int s_ic_right = 0x7f0e0184;
    public static final int s_ic_right_un = 0x7f0e0185;
    public static final int s_ic_save = 0x7f0e0186;
    /**
     * "se" is a prefix of "set", so s_ic_se takes 0x187 and s_ic_set 0x188. s_ic_typeface_se
     * follows because 't' sorts after 's'.
     */
    public static final int s_ic_se = 0x7f0e0187;
    public static final int s_ic_set = 0x7f0e0188;
    public static final int s_ic_typeface_se = 0x7f0e0189;
    public static final int s_ic_warn = 0x7f0e018a;
    public static final int s_ic_yes = 0x7f0e018b;
    /**
     * The vbp_ names close the table: 18 entries from 0x18c to 0x19d. The four layout icons are
     * vbp_ic_layout_n = 0x7f0e018b + n.
     */
    public static final int vbp_ic_layout_01 = 0x7f0e018c;
    public static final int vbp_ic_layout_02 = 0x7f0e018d;
    public static final int vbp_ic_layout_03 = 0x7f0e018e;
    public static final int vbp_ic_layout_04 = 0x7f0e018f;
    /**
     * The templates run 01 to 07 at 0x190 to 0x196. The template_img_ names follow them because
     * '0' sorts before 'i', so vbp_template_07 + 1 is vbp_template_img_01, not an eighth template.
     */
    public static final int vbp_template_01 = 0x7f0e0190;
    public static final int vbp_template_02 = 0x7f0e0191;
    public static final int vbp_template_03 = 0x7f0e0192;
    public static final int vbp_template_04 = 0x7f0e0193;
    public static final int vbp_template_05 = 0x7f0e0194;
    public static final int vbp_template_06 = 0x7f0e0195;
    public static final int vbp_template_07 = 0x7f0e0196;
    public static final int vbp_template_img_01 = 0x7f0e0197;
    public static final int vbp_template_img_02 = 0x7f0e0198;
    public static final int vbp_template_img_03 = 0x7f0e0199;
    public static final int vbp_template_img_04 = 0x7f0e019a;
    public static final int vbp_template_img_05 = 0x7f0e019b;
    public static final int vbp_template_img_06 = 0x7f0e019c;
    /**
     * This is the highest value in the table, 0x7f0e019d. Any name that sorts after
     * vbp_template_img_07 would take 0x7f0e019e.
     */
    public static final int vbp_template_img_07 = 0x7f0e019d;

    /**
     * The private constructor, together with final on the class, means no R$mipmap object ever
     * exists. All access goes through the static fields.
     */
    private R$mipmap() {}
}
