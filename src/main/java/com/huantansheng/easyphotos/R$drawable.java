/*
 * Maps each drawable resource name to a fixed int ID, which the Android resource system uses to
 * find the matching drawable. Code passes these constants to calls such as Resources.getDrawable
 * or ImageView.setImageResource rather than using names. The class holds no state beyond the
 * constants and cannot be instantiated, so every use is a static field read. Each field is a
 * compile-time constant, so callers get the number copied into their own compiled code, and
 * editing a value here only affects code compiled against the edited class.
 */
package com.huantansheng.easyphotos;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and members are reached as R$drawable.name. The values rise strictly in
 * declaration order, which is also alphabetical name order, from 2131230727 up to 2131231917.
 */
public final class R$drawable {
    /**
     * Every value is positive and below Integer.MAX_VALUE (2147483647 minus 2131231917 leaves
     * 16251730), so no ID here is 0, the value Android treats as no resource. Callers can
     * therefore keep 0 as a sentinel meaning no drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Names that share a stem still get separate IDs: abc_btn_check_to_on_mtrl_000 is 2131230732
     * and _015 is 2131230733. Each variant must be referenced through its own constant, not picked
     * by its numeric suffix.
     */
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
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    /**
     * These are constant expressions of type int, so they may serve as case labels in a switch
     * over a resource ID, for example to branch on which of the paired _dark and _light entries a
     * caller passed.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * Values are not consecutive across the class: abc_spinner_textfield_background_material is
     * 2131230789 and this field is 2131230792. No code should compute one ID by adding an offset
     * to another.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;

    /**
     * The step from abc_text_cursor_material at 2131230796 to this field at 2131230800 is 4, while
     * neighbours inside this run step by 1.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * avd_hide_password and avd_show_password are 2131230806 and 2131230807. Swapping which
     * constant a toggle uses swaps the drawable shown, because the ID is the only link between
     * code and resource.
     */
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    /**
     * Names ending in _easy_photos begin here at 2131230809. Like every field they are plain IDs,
     * so the drawable must be obtained through a Context or Resources before it can be drawn.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230809;
    public static final int bg_dialog_loading_easy_photos = 2131230810;
    public static final int bg_menu_done_easy_photos = 2131230811;
    public static final int bg_second_level_menu_easy_photos = 2131230812;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230813;
    public static final int bg_select_false_easy_photos = 2131230814;
    public static final int bg_select_false_unable_easy_photos = 2131230815;
    public static final int bg_select_true_easy_photos = 2131230816;
    public static final int bg_selected_frame_easy_photos = 2131230817;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230818;
    public static final int bg_text_sticker_editor_easy_photos = 2131230819;
    /**
     * The btn_ entries run without a gap from 2131230820 to 2131230827, eight IDs for eight names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230820;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230821;
    public static final int btn_checkbox_unchecked_mtrl = 2131230822;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230823;
    public static final int btn_radio_off_mtrl = 2131230824;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230825;
    public static final int btn_radio_on_mtrl = 2131230826;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230827;
    /**
     * The jump from 2131230827 to 2131230863 shows again that adjacent names need not have
     * adjacent IDs.
     */
    public static final int design_bottom_navigation_item_background = 2131230863;
    public static final int design_fab_background = 2131230864;
    public static final int design_ic_visibility = 2131230865;
    public static final int design_ic_visibility_off = 2131230866;
    public static final int design_password_eye = 2131230867;
    public static final int design_snackbar_background = 2131230868;
    public static final int ic_album_item_choose_easy_photos = 2131230872;
    public static final int ic_album_items_name_easy_photos = 2131230873;
    public static final int ic_arrow_back_easy_photos = 2131230874;
    public static final int ic_arrow_down_easy_photos = 2131230875;
    public static final int ic_arrow_up_easy_photos = 2131230876;
    /**
     * The colour-named icons, ic_black_easy_photos through ic_yelow_easy_photos, are split by
     * other ic_ names and by a large gap (2131230896 to 2131231484). A loop over colours must list
     * each constant rather than walk a numeric range.
     */
    public static final int ic_black_easy_photos = 2131230885;
    public static final int ic_blue_easy_photos = 2131230886;
    public static final int ic_camera_easy_photos = 2131230889;
    public static final int ic_clear_easy_photos = 2131230890;
    public static final int ic_cyan_easy_photos = 2131230892;
    public static final int ic_delete_easyy_photos = 2131230893;
    public static final int ic_edit_easy_photos = 2131230894;
    public static final int ic_gray_easy_photos = 2131230895;
    public static final int ic_green_easy_photos = 2131230896;
    public static final int ic_mtrl_checked_circle = 2131231484;
    public static final int ic_mtrl_chip_checked_black = 2131231485;
    public static final int ic_mtrl_chip_checked_circle = 2131231486;
    public static final int ic_mtrl_chip_close_circle = 2131231487;
    public static final int ic_notifications_easy_photos = 2131231488;
    public static final int ic_orange_easy_photos = 2131231489;
    public static final int ic_play_easy_photos = 2131231490;
    public static final int ic_purple_easy_photos = 2131231491;
    /**
     * The six ic_puzzle_ entries are contiguous, 2131231492 to 2131231497, and ic_red_easy_photos
     * follows at 2131231498. A range check over these six holds only while the numbering stays as
     * shown.
     */
    public static final int ic_puzzle_corner_easy_photos = 2131231492;
    public static final int ic_puzzle_flip_easy_photos = 2131231493;
    public static final int ic_puzzle_mirror_easy_photos = 2131231494;
    public static final int ic_puzzle_padding_easy_photos = 2131231495;
    public static final int ic_puzzle_replace_easy_photos = 2131231496;
    public static final int ic_puzzle_rotate_easy_photos = 2131231497;
    public static final int ic_red_easy_photos = 2131231498;
    public static final int ic_selector_easy_photos = 2131231499;
    public static final int ic_selector_true_easy_photos = 2131231500;
    public static final int ic_settings_easy_photos = 2131231501;
    public static final int ic_white_easy_photos = 2131231502;
    public static final int ic_yelow_easy_photos = 2131231503;
    public static final int mtrl_dialog_background = 2131231766;
    public static final int mtrl_dropdown_arrow = 2131231767;
    public static final int mtrl_ic_arrow_drop_down = 2131231768;
    public static final int mtrl_ic_arrow_drop_up = 2131231769;
    public static final int mtrl_ic_cancel = 2131231770;
    public static final int mtrl_ic_error = 2131231771;
    public static final int mtrl_popupmenu_background = 2131231772;
    public static final int mtrl_popupmenu_background_dark = 2131231773;
    public static final int mtrl_tabs_default_indicator = 2131231774;
    public static final int navigation_empty_icon = 2131231775;
    /**
     * The notification_ and notify_ entries fill 2131231776 to 2131231787 in name order.
     */
    public static final int notification_action_background = 2131231776;
    public static final int notification_bg = 2131231777;
    public static final int notification_bg_low = 2131231778;
    public static final int notification_bg_low_normal = 2131231779;
    public static final int notification_bg_low_pressed = 2131231780;
    public static final int notification_bg_normal = 2131231781;
    public static final int notification_bg_normal_pressed = 2131231782;
    public static final int notification_icon_background = 2131231783;
    public static final int notification_template_icon_bg = 2131231784;
    public static final int notification_template_icon_low_bg = 2131231785;
    public static final int notification_tile_bg = 2131231786;
    public static final int notify_panel_notification_icon_bg = 2131231787;
    /**
     * progress_bar_easy_photos is 2131231788, while the next field, test_custom_background, is
     * 2131231914.
     */
    public static final int progress_bar_easy_photos = 2131231788;

    /**
     * Declared like any other drawable ID, so it is referenced and resolved the same way.
     */
    public static final int test_custom_background = 2131231914;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231915;
    /**
     * tooltip_frame_dark and tooltip_frame_light are 2131231916 and 2131231917, the largest values
     * in the class.
     */
    public static final int tooltip_frame_dark = 2131231916;
    public static final int tooltip_frame_light = 2131231917;

    /**
     * The only constructor is private and nothing in the class calls it, so no R$drawable object
     * is ever created here. Its empty body has no effect even if it is invoked by reflection.
     */
    private R$drawable() {
    }
}
