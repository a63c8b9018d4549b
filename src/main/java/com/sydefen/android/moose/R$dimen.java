package com.sydefen.android.moose;

/**
 * Each constant is an integer handle for a dimension resource, not a size in pixels. Pass it to
 * Resources.getDimension or getDimensionPixelSize to get the value for the current screen density
 * and configuration. The IDs run consecutively from 2131361792 with no gaps: 195 fields, and
 * 2131361986 - 2131361792 = 194. Every field is static final with a constant initializer, so Java
 * copies the number into each class that reads it. If a value here changes, classes that are not
 * recompiled keep the old number and resolve a different resource.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131361792;
    public static final int activity_horizontal_margin_extra = 2131361793;
    public static final int activity_vertical_margin = 2131361794;
    public static final int ampm_label_size = 2131361795;
    public static final int ampm_left_padding = 2131361796;
    public static final int body_font_padding = 2131361797;
    public static final int button_drawable_double_padding = 2131361798;
    public static final int button_drawable_padding = 2131361799;
    public static final int button_font_size = 2131361800;
    public static final int button_padding = 2131361801;
    public static final int carousel_item_height = 2131361802;
    public static final int carousel_item_height_with_padding = 2131361803;
    public static final int carousel_item_image_height = 2131361804;
    public static final int carousel_item_width = 2131361805;
    public static final int carousel_item_width_with_padding = 2131361806;
    /**
     * The com_facebook_ entries sit in the same numbered sequence as the app's own dimensions.
     * They get no separate range, so adding or removing one shifts every later ID.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131361807;
    public static final int com_facebook_likeboxcountview_border_width = 2131361808;
    public static final int com_facebook_likeboxcountview_caret_height = 2131361809;
    public static final int com_facebook_likeboxcountview_caret_width = 2131361810;
    public static final int com_facebook_likeboxcountview_text_padding = 2131361811;
    public static final int com_facebook_likeboxcountview_text_size = 2131361812;
    public static final int com_facebook_likebutton_compound_drawable_padding = 2131361813;
    public static final int com_facebook_likebutton_padding_bottom = 2131361814;
    public static final int com_facebook_likebutton_padding_left = 2131361815;
    public static final int com_facebook_likebutton_padding_right = 2131361816;
    public static final int com_facebook_likebutton_padding_top = 2131361817;
    public static final int com_facebook_likebutton_text_size = 2131361818;
    public static final int com_facebook_likeview_edge_padding = 2131361819;
    public static final int com_facebook_likeview_internal_padding = 2131361820;
    public static final int com_facebook_likeview_text_size = 2131361821;
    public static final int com_facebook_loginview_compound_drawable_padding = 2131361822;
    public static final int com_facebook_loginview_padding_bottom = 2131361823;
    public static final int com_facebook_loginview_padding_left = 2131361824;
    public static final int com_facebook_loginview_padding_right = 2131361825;
    public static final int com_facebook_loginview_padding_top = 2131361826;
    public static final int com_facebook_loginview_text_size = 2131361827;
    public static final int com_facebook_picker_place_image_size = 2131361828;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361829;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361830;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361831;
    public static final int com_facebook_tooltip_horizontal_padding = 2131361832;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361833;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361834;
    public static final int compose_bottom_height = 2131361835;
    public static final int compose_font_size = 2131361836;
    public static final int compose_image_bottom_height = 2131361837;
    public static final int compose_location_bottom_height = 2131361838;
    public static final int compose_schedule_bottom_height = 2131361839;
    public static final int compose_schedule_date_item_day_of_week_size = 2131361840;
    public static final int compose_schedule_date_item_line_margin = 2131361841;
    public static final int compose_schedule_date_item_number_margin_top = 2131361842;
    public static final int compose_schedule_date_item_number_size = 2131361843;
    public static final int compose_schedule_date_summary_margin_bottom = 2131361844;
    public static final int compose_schedule_date_summary_size = 2131361845;
    public static final int compose_suggested_schedule_date_margin_bottom = 2131361846;
    public static final int compose_suggested_schedule_date_margin_top = 2131361847;
    public static final int date_carousel_item_height = 2131361848;
    public static final int date_picker_component_width = 2131361849;
    public static final int date_picker_header_height = 2131361850;
    public static final int date_picker_header_text_size = 2131361851;
    public static final int date_picker_view_animator_height = 2131361852;
    public static final int date_viewpager_height = 2131361853;
    public static final int day_number_select_circle_radius = 2131361854;
    public static final int day_number_size = 2131361855;
    public static final int dialog_button_font_size = 2131361856;
    public static final int dialpad_font_size = 2131361857;
    public static final int dialpad_font_size_ampm = 2131361858;
    public static final int done_button_height = 2131361859;
    public static final int done_label_size = 2131361860;
    public static final int double_activity_vertical_margin = 2131361861;
    public static final int double_touchable_height = 2131361862;
    public static final int drag_start_slop = 2131361863;
    public static final int dropdown_preferred_height = 2131361864;
    public static final int extra_time_label_margin = 2131361865;
    public static final int footer_height = 2131361866;
    /**
     * Despite the name, this ID has no arithmetic link to icon_diameter's ID (2131361867 vs
     * 2131361870). Any halving lives in the resource value, which is read through Resources.
     */
    public static final int half_icon_diameter = 2131361867;
    public static final int header_font_size = 2131361868;
    public static final int header_height = 2131361869;
    public static final int icon_diameter = 2131361870;
    public static final int icon_margin = 2131361871;
    public static final int label_font_size = 2131361872;
    public static final int large_button_font_size = 2131361873;
    public static final int large_button_padding = 2131361874;
    public static final int large_touchable_height = 2131361875;
    public static final int large_touchable_width = 2131361876;
    /**
     * These camelCase names are kept as they stand. The field name must match the resource name
     * exactly, because that is the name the resource is declared under.
     */
    public static final int listPreferredItemHeightSmall = 2131361877;
    public static final int listPreferredItemHeightXSmall = 2131361878;
    public static final int listPreferredItemPaddingLeft = 2131361879;
    public static final int listPreferredItemPaddingLeftText = 2131361880;
    public static final int listPreferredItemPaddingRight = 2131361881;
    public static final int medium_button_font_size = 2131361882;
    public static final int medium_date_font_size = 2131361883;
    public static final int medium_expiration_font_size = 2131361884;
    public static final int medium_font_padding = 2131361885;
    public static final int medium_font_size = 2131361886;
    public static final int medium_font_size_header = 2131361887;
    public static final int medium_font_size_hms = 2131361888;
    public static final int minimum_margin_sides = 2131361889;
    public static final int minimum_margin_top_bottom = 2131361890;
    public static final int month_day_label_text_size = 2131361891;
    public static final int month_label_size = 2131361892;
    public static final int month_list_item_header_height = 2131361893;
    public static final int month_select_circle_radius = 2131361894;
    public static final int navigation_drawer_width = 2131361895;
    public static final int navigation_profile_image_diameter = 2131361896;
    public static final int nux_video_frame_height = 2131361897;
    public static final int nux_video_frame_width = 2131361898;
    public static final int nux_video_height = 2131361899;
    public static final int nux_video_padding_top = 2131361900;
    public static final int nux_video_sequence_height = 2131361901;
    public static final int nux_video_sequence_margin_top = 2131361902;
    public static final int nux_video_sequence_width = 2131361903;
    public static final int pager_indicator_margin = 2131361904;
    public static final int pager_indicator_size = 2131361905;
    public static final int picker_dimen = 2131361906;
    public static final int profile_summary_image_diameter = 2131361907;
    public static final int ptr_progress_bar_stroke_width = 2131361908;
    public static final int recurrence_picker_height = 2131361909;
    public static final int recurrence_picker_width = 2131361910;
    public static final int rounded_radius = 2131361911;
    /**
     * The "plus two" is not in the ID. This is simply rounded_radius's ID plus one (2131361911 +
     * 1). The extra two units can only be in the resolved dimension value.
     */
    public static final int rounded_radius_plus_two = 2131361912;
    public static final int rounded_radius_subtle = 2131361913;
    public static final int rounded_radius_very_subtle = 2131361914;
    public static final int schedule_list_event_height = 2131361915;
    public static final int scroll_start_slop = 2131361916;
    public static final int selected_calendar_layout_height = 2131361917;
    public static final int selected_date_day_size = 2131361918;
    public static final int selected_date_month_size = 2131361919;
    public static final int selected_date_year_size = 2131361920;
    public static final int selected_time_axis_text_margin_bottom = 2131361921;
    public static final int selected_time_axis_text_margin_left = 2131361922;
    public static final int selected_time_axis_text_size = 2131361923;
    public static final int selected_time_bottom_space = 2131361924;
    public static final int selected_time_header_border_size = 2131361925;
    public static final int selected_time_header_corner_radius = 2131361926;
    public static final int selected_time_header_height = 2131361927;
    public static final int selected_time_header_margin_top = 2131361928;
    public static final int selected_time_header_triangle_size = 2131361929;
    public static final int selected_time_header_width = 2131361930;
    public static final int selected_time_inner_radius = 2131361931;
    public static final int selected_time_line_stroke_width = 2131361932;
    public static final int selected_time_prompt_text_line_spacing = 2131361933;
    public static final int selected_time_prompt_text_padding_bottom = 2131361934;
    public static final int selected_time_radius = 2131361935;
    public static final int selected_time_sloppy_edge_width = 2131361936;
    public static final int selected_time_text_size = 2131361937;
    public static final int selected_time_top_space = 2131361938;
    public static final int separator_padding = 2131361939;
    public static final int settings_button_width = 2131361940;
    public static final int small_button_font_size = 2131361941;
    public static final int small_button_padding = 2131361942;
    /**
     * Only the ID is shown here. Whether the value is half of small_button_padding depends on the
     * resource itself, not on these numbers.
     */
    public static final int small_button_padding_half = 2131361943;
    public static final int small_touchable_height = 2131361944;
    public static final int small_touchable_width = 2131361945;
    public static final int spb_default_stroke_separator_length = 2131361946;
    public static final int spb_default_stroke_width = 2131361947;
    public static final int splash_nux_1_leading = 2131361948;
    public static final int suggested_time_inner_radius = 2131361949;
    public static final int suggested_time_item_height = 2131361950;
    public static final int suggested_time_radius = 2131361951;
    public static final int suggested_url_item_image_height = 2131361952;
    public static final int suggested_url_item_image_height_large = 2131361953;
    public static final int suggested_url_item_image_height_small = 2131361954;
    public static final int tablet_dialpad_font_size = 2131361955;
    public static final int tablet_dialpad_font_size_ampm = 2131361956;
    public static final int three_touchable_width = 2131361957;
    public static final int time_blue_line_stroke_width = 2131361958;
    public static final int time_label_size = 2131361959;
    public static final int timer_padding_left = 2131361960;
    public static final int topic_carousel_item_margin = 2131361961;
    public static final int topic_carousel_item_width = 2131361962;
    public static final int touchable_height = 2131361963;
    /**
     * touchable_height_with_margin is a separate resource with its own ID. Code should read it
     * directly rather than adding touchable_height and touchable_vertical_margin, because the IDs
     * are handles and summing them yields no size.
     */
    public static final int touchable_height_with_margin = 2131361964;
    public static final int touchable_horizontal_margin = 2131361965;
    public static final int touchable_internal_height = 2131361966;
    public static final int touchable_internal_width = 2131361967;
    public static final int touchable_vertical_margin = 2131361968;
    public static final int touchable_width = 2131361969;
    public static final int very_rounded_radius = 2131361970;
    public static final int xlarge_button_font_size = 2131361971;
    public static final int xlarge_button_padding = 2131361972;
    public static final int xlarge_touchable_height = 2131361973;
    public static final int xlarge_touchable_width = 2131361974;
    public static final int xxlarge_button_font_size = 2131361975;
    public static final int xxlarge_button_padding = 2131361976;
    public static final int xxlarge_touchable_height = 2131361977;
    public static final int xxlarge_touchable_width = 2131361978;
    public static final int year_label_height = 2131361979;
    public static final int year_label_text_size = 2131361980;
    /**
     * From here on, the names leave alphabetical order but the numbering still continues from
     * year_label_text_size (2131361980 + 1 = 2131361981). A new field cannot be slotted in by name
     * order without breaking this unbroken run.
     */
    public static final int dialog_height = 2131361981;
    public static final int left_side_width = 2131361982;
    public static final int com_facebook_picker_divider_width = 2131361983;
    public static final int month_list_item_padding = 2131361984;
    /**
     * month_list_item_size and month_list_item_padding are only handles; the item's size and
     * padding come from the resources they name.
     */
    public static final int month_list_item_size = 2131361985;
    public static final int time_label_right_padding = 2131361986;

    /**
     * The class exists only to hold constants. Nothing needs an instance, and every field is
     * reachable statically.
     */
    public R$dimen() {
    }
}
