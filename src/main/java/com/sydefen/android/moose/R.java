package com.sydefen.android.moose;

public final class R {

	/**
	 * Each value packs a package byte (0x7f), a type byte (0x02, shared by every field here) and a
	 * 16-bit entry index. For example, 0x7f02000a is package 0x7f, type 0x02, entry 10. The values
	 * must match the packaged resource table. Changing one by hand makes it name a different drawable,
	 * or none at all.
	 */
	public static final class drawable {
		public static final int topic_category_item_background=0x7f020700;
		public static final int arrow=0x7f0202b0;
		public static final int arrow_back=0x7f0202b1;
		public static final int arrow_front=0x7f0202b2;
		public static final int article_label_fresh=0x7f0202b3;
		public static final int article_label_target=0x7f0202b4;
		public static final int article_label_trending=0x7f0202b5;
		public static final int article_label_undiscovered=0x7f0202b6;
		public static final int default_banner_img=0x7f0202b7;
		public static final int fresh_big=0x7f0202b8;
		public static final int ic_arrow=0x7f0202b9;
		public static final int ic_calendar_arrow=0x7f0202ba;
		public static final int ic_eo=0x7f0202bb;
		public static final int ic_foursquare=0x7f0202bc;
		public static final int ic_googleplus=0x7f0202bd;
		public static final int ic_instagram=0x7f0202be;
		public static final int ic_linkedin=0x7f0202bf;
		public static final int img_fire19=0x7f0202c0;
		public static final int img_fire3=0x7f0202c1;
		public static final int img_fire5=0x7f0202c2;
		public static final int img_fire8=0x7f0202c3;
		public static final int img_fire_11=0x7f0202c4;
		public static final int img_fire_14=0x7f0202c5;
		public static final int img_fire_17=0x7f0202c6;
		public static final int img_fire_22=0x7f0202c7;
		public static final int img_fire_25=0x7f0202c8;
		public static final int img_fire_28=0x7f0202c9;
		public static final int img_fire_31=0x7f0202ca;
		public static final int img_fire_34=0x7f0202cb;
		public static final int img_fire_37=0x7f0202cc;
		public static final int img_fire_40=0x7f0202cd;
		public static final int img_glow2=0x7f0202ce;
		public static final int img_glow5=0x7f0202cf;
		public static final int img_glow8=0x7f0202d0;
		public static final int img_glow_11=0x7f0202d1;
		public static final int img_glow_14=0x7f0202d2;
		public static final int img_glow_17=0x7f0202d3;
		public static final int img_glow_19=0x7f0202d4;
		public static final int img_glow_22=0x7f0202d5;
		public static final int img_glow_25=0x7f0202d6;
		public static final int img_glow_28=0x7f0202d7;
		public static final int img_glow_31=0x7f0202d8;
		public static final int img_glow_34=0x7f0202d9;
		public static final int img_glow_37=0x7f0202da;
		public static final int img_glow_40=0x7f0202db;
		public static final int img_glow_43=0x7f0202dc;
		public static final int img_glow_46=0x7f0202dd;
		public static final int img_glow_49=0x7f0202de;
		public static final int img_glow_52=0x7f0202df;
		public static final int img_glow_55=0x7f0202e0;
		public static final int img_glow_58=0x7f0202e1;
		public static final int img_glow_61=0x7f0202e2;
		public static final int img_glow_64=0x7f0202e3;
		public static final int img_glow_67=0x7f0202e4;
		public static final int img_glow_70=0x7f0202e5;
		public static final int img_glow_73=0x7f0202e6;
		public static final int img_glow_76=0x7f0202e7;
		public static final int img_glow_79=0x7f0202e8;
		public static final int img_glow_82=0x7f0202e9;
		public static final int img_glow_85=0x7f0202ea;
		public static final int img_glow_88=0x7f0202eb;
		public static final int img_glow_91=0x7f0202ec;
		public static final int placeholder_image=0x7f0202ed;
		public static final int profile_default=0x7f0202ee;
		public static final int target_big=0x7f0202ef;
		public static final int trending_big=0x7f0202f0;
		public static final int undiscovered_big=0x7f0202f1;
	    /**
	     * Apart from the entry at 0x02af, indices climb by one per field in the order the fields are
	     * listed. This one starts at entry 0.
	     */
	    public static final int add_remove=0x7f020000;
	    public static final int article_image_placeholder=0x7f020001;
	    public static final int black_rounded_corners=0x7f020002;
	    public static final int black_transparent=0x7f020003;
	    public static final int black_transparent_rounded_corners=0x7f020004;
	    public static final int blue_1_subtle_rounded_corners=0x7f020005;
	    public static final int blue_pinch_rounded_corners_target=0x7f020006;
	    public static final int blue_to_light_brown=0x7f020007;
	    public static final int brown_6_rounded_top_right=0x7f020008;
	    public static final int brown_brown_bordered_pinch_rounded_corners=0x7f020009;
	    public static final int brown_btn=0x7f02000a;
	    public static final int brown_btn_disabled=0x7f02000b;
	    public static final int brown_btn_normal=0x7f02000c;
	    public static final int brown_btn_pressed=0x7f02000d;
	    public static final int brown_down_arrow=0x7f02000e;
	    public static final int brown_rounded_corners=0x7f02000f;
	    public static final int brown_rounded_corners_target=0x7f020010;
	    public static final int brown_with_bottom_border=0x7f020011;
	    public static final int brown_with_top_border=0x7f020012;
	    public static final int brown_with_top_bottom_border=0x7f020013;
	    public static final int button_background_dark=0x7f020014;
	    public static final int button_background_light=0x7f020015;
	    /**
	     * The com_facebook_ entries carry the same 0x7f package byte as the app's own drawables. They
	     * are reached through this class like any other field here.
	     */
	    public static final int com_facebook_button_blue=0x7f020016;
	    public static final int com_facebook_button_blue_focused=0x7f020017;
	    public static final int com_facebook_button_blue_normal=0x7f020018;
	    public static final int com_facebook_button_blue_pressed=0x7f020019;
	    public static final int com_facebook_button_check=0x7f02001a;
	    public static final int com_facebook_button_check_off=0x7f02001b;
	    public static final int com_facebook_button_check_on=0x7f02001c;
	    public static final int com_facebook_button_grey_focused=0x7f02001d;
	    public static final int com_facebook_button_grey_normal=0x7f02001e;
	    public static final int com_facebook_button_grey_pressed=0x7f02001f;
	    public static final int com_facebook_button_like=0x7f020020;
	    public static final int com_facebook_button_like_background=0x7f020021;
	    public static final int com_facebook_button_like_background_selected=0x7f020022;
	    public static final int com_facebook_button_like_icon=0x7f020023;
	    public static final int com_facebook_button_like_icon_selected=0x7f020024;
	    public static final int com_facebook_button_like_pressed=0x7f020025;
	    public static final int com_facebook_button_like_selected=0x7f020026;
	    public static final int com_facebook_close=0x7f020027;
	    public static final int com_facebook_inverse_icon=0x7f020028;
	    public static final int com_facebook_list_divider=0x7f020029;
	    public static final int com_facebook_list_section_header_background=0x7f02002a;
	    public static final int com_facebook_loginbutton_silver=0x7f02002b;
	    public static final int com_facebook_logo=0x7f02002c;
	    /**
	     * This entry's index is 0x02af, one past white_with_top_border's 0x02ae, even though its name
	     * sorts among the com_facebook_picker entries. Its neighbours run 0x7f02002c then 0x7f02002d,
	     * so name order and ID order disagree here. Always refer to a drawable by its field, never by
	     * its position or an offset from a neighbour.
	     */
	    public static final int com_facebook_picker_default_separator_color=0x7f0202af;
	    public static final int com_facebook_picker_item_background=0x7f02002d;
	    public static final int com_facebook_picker_list_focused=0x7f02002e;
	    public static final int com_facebook_picker_list_longpressed=0x7f02002f;
	    public static final int com_facebook_picker_list_pressed=0x7f020030;
	    public static final int com_facebook_picker_list_selector=0x7f020031;
	    public static final int com_facebook_picker_list_selector_background_transition=0x7f020032;
	    public static final int com_facebook_picker_list_selector_disabled=0x7f020033;
	    public static final int com_facebook_picker_magnifier=0x7f020034;
	    public static final int com_facebook_picker_top_button=0x7f020035;
	    public static final int com_facebook_place_default_icon=0x7f020036;
	    public static final int com_facebook_profile_default_icon=0x7f020037;
	    public static final int com_facebook_profile_picture_blank_portrait=0x7f020038;
	    public static final int com_facebook_profile_picture_blank_square=0x7f020039;
	    public static final int com_facebook_tooltip_black_background=0x7f02003a;
	    public static final int com_facebook_tooltip_black_bottomnub=0x7f02003b;
	    public static final int com_facebook_tooltip_black_topnub=0x7f02003c;
	    public static final int com_facebook_tooltip_black_xout=0x7f02003d;
	    public static final int com_facebook_tooltip_blue_background=0x7f02003e;
	    public static final int com_facebook_tooltip_blue_bottomnub=0x7f02003f;
	    public static final int com_facebook_tooltip_blue_topnub=0x7f020040;
	    public static final int com_facebook_tooltip_blue_xout=0x7f020041;
	    public static final int com_facebook_top_background=0x7f020042;
	    public static final int com_facebook_top_button=0x7f020043;
	    public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020044;
	    /**
	     * The com_mixpanel_android_ entries also use package byte 0x7f. They interleave with the app's
	     * own names purely by sort order.
	     */
	    public static final int com_mixpanel_android_arrowleft=0x7f020045;
	    public static final int com_mixpanel_android_arrowleft_faded=0x7f020046;
	    public static final int com_mixpanel_android_arrowleft_insets=0x7f020047;
	    public static final int com_mixpanel_android_arrowleft_states=0x7f020048;
	    public static final int com_mixpanel_android_arrowright=0x7f020049;
	    public static final int com_mixpanel_android_arrowright_faded=0x7f02004a;
	    public static final int com_mixpanel_android_arrowright_insets=0x7f02004b;
	    public static final int com_mixpanel_android_arrowright_states=0x7f02004c;
	    public static final int com_mixpanel_android_checkmark=0x7f02004d;
	    public static final int com_mixpanel_android_checkmark_states=0x7f02004e;
	    public static final int com_mixpanel_android_choice_first_states=0x7f02004f;
	    public static final int com_mixpanel_android_choice_last_states=0x7f020050;
	    public static final int com_mixpanel_android_choice_middle_states=0x7f020051;
	    public static final int com_mixpanel_android_close=0x7f020052;
	    public static final int com_mixpanel_android_cta_button=0x7f020053;
	    public static final int com_mixpanel_android_cta_button_highlight=0x7f020054;
	    public static final int com_mixpanel_android_logo=0x7f020055;
	    public static final int com_mixpanel_android_nocolor_list=0x7f020056;
	    public static final int com_mixpanel_android_notification_placeholder=0x7f020057;
	    public static final int com_mixpanel_android_rounded_bottom=0x7f020058;
	    public static final int com_mixpanel_android_rounded_bottom_selected=0x7f020059;
	    public static final int com_mixpanel_android_rounded_top=0x7f02005a;
	    public static final int com_mixpanel_android_rounded_top_selected=0x7f02005b;
	    public static final int com_mixpanel_android_square=0x7f02005c;
	    public static final int com_mixpanel_android_square_dropshadow=0x7f02005d;
	    public static final int com_mixpanel_android_square_nodropshadow=0x7f02005e;
	    public static final int com_mixpanel_android_square_selected=0x7f02005f;
	    public static final int com_mixpanel_android_text_answer_border=0x7f020060;
	    /**
	     * The common_signin_btn_ entries alternate dark and light per state. The dark and light forms
	     * of one state therefore don't sit a fixed distance apart across the whole group.
	     */
	    public static final int common_signin_btn_icon_dark=0x7f020061;
	    public static final int common_signin_btn_icon_disabled_dark=0x7f020062;
	    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020063;
	    public static final int common_signin_btn_icon_disabled_focus_light=0x7f020064;
	    public static final int common_signin_btn_icon_disabled_light=0x7f020065;
	    public static final int common_signin_btn_icon_focus_dark=0x7f020066;
	    public static final int common_signin_btn_icon_focus_light=0x7f020067;
	    public static final int common_signin_btn_icon_light=0x7f020068;
	    public static final int common_signin_btn_icon_normal_dark=0x7f020069;
	    public static final int common_signin_btn_icon_normal_light=0x7f02006a;
	    public static final int common_signin_btn_icon_pressed_dark=0x7f02006b;
	    public static final int common_signin_btn_icon_pressed_light=0x7f02006c;
	    public static final int common_signin_btn_text_dark=0x7f02006d;
	    public static final int common_signin_btn_text_disabled_dark=0x7f02006e;
	    public static final int common_signin_btn_text_disabled_focus_dark=0x7f02006f;
	    public static final int common_signin_btn_text_disabled_focus_light=0x7f020070;
	    public static final int common_signin_btn_text_disabled_light=0x7f020071;
	    public static final int common_signin_btn_text_focus_dark=0x7f020072;
	    public static final int common_signin_btn_text_focus_light=0x7f020073;
	    public static final int common_signin_btn_text_light=0x7f020074;
	    public static final int common_signin_btn_text_normal_dark=0x7f020075;
	    public static final int common_signin_btn_text_normal_light=0x7f020076;
	    public static final int common_signin_btn_text_pressed_dark=0x7f020077;
	    public static final int common_signin_btn_text_pressed_light=0x7f020078;
	    public static final int dark_blue_circle=0x7f020079;
	    public static final int dark_blue_pinch_rounded_corners=0x7f02007a;
	    public static final int dark_blue_to_brown_circle=0x7f02007b;
	    public static final int dark_brown_circle=0x7f02007c;
	    public static final int dark_brown_rectangle=0x7f02007d;
	    public static final int dark_brown_rounded_corners=0x7f02007e;
	    public static final int dark_brown_rounded_top=0x7f02007f;
	    public static final int dark_gray_rounded_corners=0x7f020080;
	    public static final int dark_item_background=0x7f020081;
	    public static final int dark_purple_btn=0x7f020082;
	    public static final int dashed_light_brown_rounded_border=0x7f020083;
	    public static final int dialog_full_holo_dark=0x7f020084;
	    public static final int dialog_full_holo_light=0x7f020085;
	    public static final int diamond_rounded_corners=0x7f020086;
	    public static final int drawer_shadow=0x7f020087;
	    public static final int edit_text_holo_light=0x7f020088;
	    public static final int fade_in_from_top_mostly_white_to_white=0x7f020089;
	    public static final int fade_in_from_top_mostly_white_to_white_rounded_bottom=0x7f02008a;
	    public static final int fade_in_from_top_to_mostly_white=0x7f02008b;
	    public static final int fb_blue_btn=0x7f02008c;
	    public static final int fb_blue_btn_normal=0x7f02008d;
	    public static final int fb_blue_btn_pressed=0x7f02008e;
	    public static final int gray_btn=0x7f02008f;
	    public static final int gray_btn_disabled=0x7f020090;
	    public static final int gray_btn_normal=0x7f020091;
	    public static final int gray_btn_pressed=0x7f020092;
	    public static final int gray_rounded_corners=0x7f020093;
	    public static final int green_1_rounded=0x7f020094;
	    public static final int hlv_overscroll_edge=0x7f020095;
	    public static final int hlv_overscroll_glow=0x7f020096;
	    /**
	     * The 48 browse frames take consecutive IDs from 0x7f020097 to 0x7f0200c6, but the frame
	     * numbers in the names go from 00001 straight to 00003. An ID therefore can't be computed as
	     * base plus frame number once past 00001.
	     */
	    public static final int how_to_browse_frame_00000=0x7f020097;
	    public static final int how_to_browse_frame_00001=0x7f020098;
	    /**
	     * From here on, frame n sits at base + n − 1. For example, 00003 is 0x7f020097 + 2 =
	     * 0x7f020099, and 00048 is 0x7f020097 + 47 = 0x7f0200c6.
	     */
	    public static final int how_to_browse_frame_00003=0x7f020099;
	    public static final int how_to_browse_frame_00004=0x7f02009a;
	    public static final int how_to_browse_frame_00005=0x7f02009b;
	    public static final int how_to_browse_frame_00006=0x7f02009c;
	    public static final int how_to_browse_frame_00007=0x7f02009d;
	    public static final int how_to_browse_frame_00008=0x7f02009e;
	    public static final int how_to_browse_frame_00009=0x7f02009f;
	    public static final int how_to_browse_frame_00010=0x7f0200a0;
	    public static final int how_to_browse_frame_00011=0x7f0200a1;
	    public static final int how_to_browse_frame_00012=0x7f0200a2;
	    public static final int how_to_browse_frame_00013=0x7f0200a3;
	    public static final int how_to_browse_frame_00014=0x7f0200a4;
	    public static final int how_to_browse_frame_00015=0x7f0200a5;
	    public static final int how_to_browse_frame_00016=0x7f0200a6;
	    public static final int how_to_browse_frame_00017=0x7f0200a7;
	    public static final int how_to_browse_frame_00018=0x7f0200a8;
	    public static final int how_to_browse_frame_00019=0x7f0200a9;
	    public static final int how_to_browse_frame_00020=0x7f0200aa;
	    public static final int how_to_browse_frame_00021=0x7f0200ab;
	    public static final int how_to_browse_frame_00022=0x7f0200ac;
	    public static final int how_to_browse_frame_00023=0x7f0200ad;
	    public static final int how_to_browse_frame_00024=0x7f0200ae;
	    public static final int how_to_browse_frame_00025=0x7f0200af;
	    public static final int how_to_browse_frame_00026=0x7f0200b0;
	    public static final int how_to_browse_frame_00027=0x7f0200b1;
	    public static final int how_to_browse_frame_00028=0x7f0200b2;
	    public static final int how_to_browse_frame_00029=0x7f0200b3;
	    public static final int how_to_browse_frame_00030=0x7f0200b4;
	    public static final int how_to_browse_frame_00031=0x7f0200b5;
	    public static final int how_to_browse_frame_00032=0x7f0200b6;
	    public static final int how_to_browse_frame_00033=0x7f0200b7;
	    public static final int how_to_browse_frame_00034=0x7f0200b8;
	    public static final int how_to_browse_frame_00035=0x7f0200b9;
	    public static final int how_to_browse_frame_00036=0x7f0200ba;
	    public static final int how_to_browse_frame_00037=0x7f0200bb;
	    public static final int how_to_browse_frame_00038=0x7f0200bc;
	    public static final int how_to_browse_frame_00039=0x7f0200bd;
	    public static final int how_to_browse_frame_00040=0x7f0200be;
	    public static final int how_to_browse_frame_00041=0x7f0200bf;
	    public static final int how_to_browse_frame_00042=0x7f0200c0;
	    public static final int how_to_browse_frame_00043=0x7f0200c1;
	    public static final int how_to_browse_frame_00044=0x7f0200c2;
	    public static final int how_to_browse_frame_00045=0x7f0200c3;
	    public static final int how_to_browse_frame_00046=0x7f0200c4;
	    public static final int how_to_browse_frame_00047=0x7f0200c5;
	    public static final int how_to_browse_frame_00048=0x7f0200c6;
	    /**
	     * The 91 share frames take consecutive IDs from 0x7f0200c7 to 0x7f020121, directly after the
	     * last browse frame. Stepping one past 0x7f0200c6 lands on share frame 00000, not on a bounds
	     * error.
	     */
	    public static final int how_to_share_frame_00000=0x7f0200c7;
	    public static final int how_to_share_frame_00001=0x7f0200c8;
	    public static final int how_to_share_frame_00002=0x7f0200c9;
	    public static final int how_to_share_frame_00003=0x7f0200ca;
	    public static final int how_to_share_frame_00004=0x7f0200cb;
	    public static final int how_to_share_frame_00005=0x7f0200cc;
	    public static final int how_to_share_frame_00006=0x7f0200cd;
	    public static final int how_to_share_frame_00007=0x7f0200ce;
	    public static final int how_to_share_frame_00008=0x7f0200cf;
	    public static final int how_to_share_frame_00009=0x7f0200d0;
	    public static final int how_to_share_frame_00010=0x7f0200d1;
	    public static final int how_to_share_frame_00011=0x7f0200d2;
	    public static final int how_to_share_frame_00012=0x7f0200d3;
	    public static final int how_to_share_frame_00013=0x7f0200d4;
	    public static final int how_to_share_frame_00014=0x7f0200d5;
	    public static final int how_to_share_frame_00015=0x7f0200d6;
	    /**
	     * The names jump from 00015 to 00017 while the IDs stay consecutive, so from here frame n is
	     * base + n − 1. For example, 00017 is 0x7f0200c7 + 16 = 0x7f0200d7, and 00091 is 0x7f0200c7 +
	     * 90 = 0x7f020121.
	     */
	    public static final int how_to_share_frame_00017=0x7f0200d7;
	    public static final int how_to_share_frame_00018=0x7f0200d8;
	    public static final int how_to_share_frame_00019=0x7f0200d9;
	    public static final int how_to_share_frame_00020=0x7f0200da;
	    public static final int how_to_share_frame_00021=0x7f0200db;
	    public static final int how_to_share_frame_00022=0x7f0200dc;
	    public static final int how_to_share_frame_00023=0x7f0200dd;
	    public static final int how_to_share_frame_00024=0x7f0200de;
	    public static final int how_to_share_frame_00025=0x7f0200df;
	    public static final int how_to_share_frame_00026=0x7f0200e0;
	    public static final int how_to_share_frame_00027=0x7f0200e1;
	    public static final int how_to_share_frame_00028=0x7f0200e2;
	    public static final int how_to_share_frame_00029=0x7f0200e3;
	    public static final int how_to_share_frame_00030=0x7f0200e4;
	    public static final int how_to_share_frame_00031=0x7f0200e5;
	    public static final int how_to_share_frame_00032=0x7f0200e6;
	    public static final int how_to_share_frame_00033=0x7f0200e7;
	    public static final int how_to_share_frame_00034=0x7f0200e8;
	    public static final int how_to_share_frame_00035=0x7f0200e9;
	    public static final int how_to_share_frame_00036=0x7f0200ea;
	    public static final int how_to_share_frame_00037=0x7f0200eb;
	    public static final int how_to_share_frame_00038=0x7f0200ec;
	    public static final int how_to_share_frame_00039=0x7f0200ed;
	    public static final int how_to_share_frame_00040=0x7f0200ee;
	    public static final int how_to_share_frame_00041=0x7f0200ef;
	    public static final int how_to_share_frame_00042=0x7f0200f0;
	    public static final int how_to_share_frame_00043=0x7f0200f1;
	    public static final int how_to_share_frame_00044=0x7f0200f2;
	    public static final int how_to_share_frame_00045=0x7f0200f3;
	    public static final int how_to_share_frame_00046=0x7f0200f4;
	    public static final int how_to_share_frame_00047=0x7f0200f5;
	    public static final int how_to_share_frame_00048=0x7f0200f6;
	    public static final int how_to_share_frame_00049=0x7f0200f7;
	    public static final int how_to_share_frame_00050=0x7f0200f8;
	    public static final int how_to_share_frame_00051=0x7f0200f9;
	    public static final int how_to_share_frame_00052=0x7f0200fa;
	    public static final int how_to_share_frame_00053=0x7f0200fb;
	    public static final int how_to_share_frame_00054=0x7f0200fc;
	    public static final int how_to_share_frame_00055=0x7f0200fd;
	    public static final int how_to_share_frame_00056=0x7f0200fe;
	    public static final int how_to_share_frame_00057=0x7f0200ff;
	    public static final int how_to_share_frame_00058=0x7f020100;
	    public static final int how_to_share_frame_00059=0x7f020101;
	    public static final int how_to_share_frame_00060=0x7f020102;
	    public static final int how_to_share_frame_00061=0x7f020103;
	    public static final int how_to_share_frame_00062=0x7f020104;
	    public static final int how_to_share_frame_00063=0x7f020105;
	    public static final int how_to_share_frame_00064=0x7f020106;
	    public static final int how_to_share_frame_00065=0x7f020107;
	    public static final int how_to_share_frame_00066=0x7f020108;
	    public static final int how_to_share_frame_00067=0x7f020109;
	    public static final int how_to_share_frame_00068=0x7f02010a;
	    public static final int how_to_share_frame_00069=0x7f02010b;
	    public static final int how_to_share_frame_00070=0x7f02010c;
	    public static final int how_to_share_frame_00071=0x7f02010d;
	    public static final int how_to_share_frame_00072=0x7f02010e;
	    public static final int how_to_share_frame_00073=0x7f02010f;
	    public static final int how_to_share_frame_00074=0x7f020110;
	    public static final int how_to_share_frame_00075=0x7f020111;
	    public static final int how_to_share_frame_00076=0x7f020112;
	    public static final int how_to_share_frame_00077=0x7f020113;
	    public static final int how_to_share_frame_00078=0x7f020114;
	    public static final int how_to_share_frame_00079=0x7f020115;
	    public static final int how_to_share_frame_00080=0x7f020116;
	    public static final int how_to_share_frame_00081=0x7f020117;
	    public static final int how_to_share_frame_00082=0x7f020118;
	    public static final int how_to_share_frame_00083=0x7f020119;
	    public static final int how_to_share_frame_00084=0x7f02011a;
	    public static final int how_to_share_frame_00085=0x7f02011b;
	    public static final int how_to_share_frame_00086=0x7f02011c;
	    public static final int how_to_share_frame_00087=0x7f02011d;
	    public static final int how_to_share_frame_00088=0x7f02011e;
	    public static final int how_to_share_frame_00089=0x7f02011f;
	    public static final int how_to_share_frame_00090=0x7f020120;
	    public static final int how_to_share_frame_00091=0x7f020121;
	    /**
	     * ic_action_accept and its _active, _highlighted and _normal forms are four separate IDs
	     * (0x7f020123 to 0x7f020126). Referring to the base field does not by itself pick any of the
	     * others.
	     */
	    public static final int ic_action_90day_icon=0x7f020122;
	    public static final int ic_action_accept=0x7f020123;
	    public static final int ic_action_accept_active=0x7f020124;
	    public static final int ic_action_accept_highlighted=0x7f020125;
	    public static final int ic_action_accept_normal=0x7f020126;
	    public static final int ic_action_add_to_queue=0x7f020127;
	    public static final int ic_action_alarms=0x7f020128;
	    public static final int ic_action_alarms_btn=0x7f020129;
	    public static final int ic_action_arrow_blue_to_brown=0x7f02012a;
	    public static final int ic_action_arrow_brown_to_blue=0x7f02012b;
	    public static final int ic_action_arrow_brown_to_brown=0x7f02012c;
	    public static final int ic_action_arrow_down=0x7f02012d;
	    public static final int ic_action_arrow_up=0x7f02012e;
	    public static final int ic_action_article=0x7f02012f;
	    public static final int ic_action_article_active=0x7f020130;
	    public static final int ic_action_article_highlighted=0x7f020131;
	    public static final int ic_action_article_normal=0x7f020132;
	    /**
	     * This group has _active, _normal and _target, but no plain ic_action_bad entry. Code that
	     * builds names by adding a suffix to a base name finds no base here.
	     */
	    public static final int ic_action_bad_active=0x7f020133;
	    public static final int ic_action_bad_normal=0x7f020134;
	    public static final int ic_action_bad_target=0x7f020135;
	    public static final int ic_action_camera=0x7f020136;
	    public static final int ic_action_camera_highlighted=0x7f020137;
	    public static final int ic_action_camera_normal=0x7f020138;
	    public static final int ic_action_cancel=0x7f020139;
	    public static final int ic_action_content_tag_gem_big=0x7f02013a;
	    public static final int ic_action_content_tag_gem_small=0x7f02013b;
	    public static final int ic_action_content_tag_newspaper_big=0x7f02013c;
	    public static final int ic_action_content_tag_newspaper_small=0x7f02013d;
	    public static final int ic_action_content_tag_rocket_big=0x7f02013e;
	    public static final int ic_action_content_tag_rocket_small=0x7f02013f;
	    public static final int ic_action_content_tag_target_big=0x7f020140;
	    public static final int ic_action_content_tag_target_small=0x7f020141;
	    public static final int ic_action_create=0x7f020142;
	    public static final int ic_action_create_active=0x7f020143;
	    public static final int ic_action_create_highlighted=0x7f020144;
	    public static final int ic_action_create_normal=0x7f020145;
	    public static final int ic_action_discard=0x7f020146;
	    public static final int ic_action_discard_active=0x7f020147;
	    public static final int ic_action_discard_highlighted=0x7f020148;
	    public static final int ic_action_discard_normal=0x7f020149;
	    public static final int ic_action_edit=0x7f02014a;
	    public static final int ic_action_edit_active=0x7f02014b;
	    public static final int ic_action_edit_highlighted=0x7f02014c;
	    public static final int ic_action_edit_normal=0x7f02014d;
	    public static final int ic_action_event=0x7f02014e;
	    public static final int ic_action_expand=0x7f02014f;
	    public static final int ic_action_forward=0x7f020150;
	    public static final int ic_action_gallery=0x7f020151;
	    public static final int ic_action_gallery_highlighted=0x7f020152;
	    public static final int ic_action_gallery_normal=0x7f020153;
	    public static final int ic_action_go_to_today=0x7f020154;
	    public static final int ic_action_good=0x7f020155;
	    public static final int ic_action_home=0x7f020156;
	    public static final int ic_action_home_active=0x7f020157;
	    public static final int ic_action_home_highlighted=0x7f020158;
	    public static final int ic_action_home_normal=0x7f020159;
	    public static final int ic_action_image_empty_state=0x7f02015a;
	    public static final int ic_action_impact_icon=0x7f02015b;
	    public static final int ic_action_measure=0x7f02015c;
	    public static final int ic_action_measure_active=0x7f02015d;
	    public static final int ic_action_measure_flag=0x7f02015e;
	    public static final int ic_action_measure_highlighted=0x7f02015f;
	    public static final int ic_action_measure_normal=0x7f020160;
	    public static final int ic_action_menu_score_flag=0x7f020161;
	    public static final int ic_action_new=0x7f020162;
	    public static final int ic_action_new_attachment=0x7f020163;
	    public static final int ic_action_new_attachment_active=0x7f020164;
	    public static final int ic_action_new_attachment_highlighted=0x7f020165;
	    public static final int ic_action_new_attachment_normal=0x7f020166;
	    public static final int ic_action_new_attachment_static=0x7f020167;
	    public static final int ic_action_new_event=0x7f020168;
	    public static final int ic_action_nux_arrow_normal=0x7f020169;
	    public static final int ic_action_overflow=0x7f02016a;
	    public static final int ic_action_perks_box=0x7f02016b;
	    public static final int ic_action_person=0x7f02016c;
	    public static final int ic_action_phone_share_icon=0x7f02016d;
	    public static final int ic_action_picture=0x7f02016e;
	    public static final int ic_action_picture_active=0x7f02016f;
	    public static final int ic_action_picture_btn=0x7f020170;
	    public static final int ic_action_picture_highlighted=0x7f020171;
	    public static final int ic_action_picture_normal=0x7f020172;
	    public static final int ic_action_place=0x7f020173;
	    public static final int ic_action_place_active=0x7f020174;
	    public static final int ic_action_place_btn=0x7f020175;
	    public static final int ic_action_place_highlighted=0x7f020176;
	    public static final int ic_action_place_normal=0x7f020177;
	    public static final int ic_action_place_static=0x7f020178;
	    public static final int ic_action_refresh=0x7f020179;
	    public static final int ic_action_remove=0x7f02017a;
	    public static final int ic_action_remove_active=0x7f02017b;
	    public static final int ic_action_remove_highlighted=0x7f02017c;
	    public static final int ic_action_remove_image=0x7f02017d;
	    public static final int ic_action_remove_image_highlighted=0x7f02017e;
	    public static final int ic_action_remove_image_normal=0x7f02017f;
	    public static final int ic_action_remove_normal=0x7f020180;
	    public static final int ic_action_schedule=0x7f020181;
	    public static final int ic_action_schedule_active=0x7f020182;
	    public static final int ic_action_schedule_empty_state=0x7f020183;
	    public static final int ic_action_schedule_highlighted=0x7f020184;
	    public static final int ic_action_schedule_normal=0x7f020185;
	    public static final int ic_action_score_range_icon=0x7f020186;
	    public static final int ic_action_search=0x7f020187;
	    public static final int ic_action_search_active=0x7f020188;
	    public static final int ic_action_search_highlighted=0x7f020189;
	    public static final int ic_action_search_normal=0x7f02018a;
	    public static final int ic_action_send_later=0x7f02018b;
	    public static final int ic_action_send_later_highlighted=0x7f02018c;
	    public static final int ic_action_send_later_normal=0x7f02018d;
	    public static final int ic_action_send_now=0x7f02018e;
	    public static final int ic_action_send_now_highlighted=0x7f02018f;
	    public static final int ic_action_send_now_normal=0x7f020190;
	    /**
	     * State variants sit at different offsets in different groups. Here _active is base + 1 but
	     * _highlighted is base + 3 (0x7f020191 to 0x7f020194), because the _error entries sort in
	     * between. In the accept group, _highlighted is base + 2. Look each variant up by its own
	     * field.
	     */
	    public static final int ic_action_settings=0x7f020191;
	    public static final int ic_action_settings_active=0x7f020192;
	    /**
	     * The _error forms exist only for some states of settings: active, highlighted and normal.
	     * Each is its own ID, placed right after the matching state.
	     */
	    public static final int ic_action_settings_active_error=0x7f020193;
	    public static final int ic_action_settings_highlighted=0x7f020194;
	    public static final int ic_action_settings_highlighted_error=0x7f020195;
	    public static final int ic_action_settings_normal=0x7f020196;
	    public static final int ic_action_settings_normal_error=0x7f020197;
	    public static final int ic_action_settings_with_error=0x7f020198;
	    public static final int ic_action_suggested_times=0x7f020199;
	    public static final int ic_action_suggested_times_active=0x7f02019a;
	    public static final int ic_action_suggested_times_check=0x7f02019b;
	    public static final int ic_action_suggested_times_normal=0x7f02019c;
	    public static final int ic_action_time=0x7f02019d;
	    public static final int ic_action_time_active=0x7f02019e;
	    public static final int ic_action_time_highlighted=0x7f02019f;
	    public static final int ic_action_time_normal=0x7f0201a0;
	    public static final int ic_action_time_static_orange=0x7f0201a1;
	    public static final int ic_action_time_static_purple=0x7f0201a2;
	    public static final int ic_action_timezone=0x7f0201a3;
	    public static final int ic_action_timezone_active=0x7f0201a4;
	    public static final int ic_action_timezone_highlighted=0x7f0201a5;
	    public static final int ic_action_timezone_normal=0x7f0201a6;
	    public static final int ic_action_topics_add=0x7f0201a7;
	    public static final int ic_action_topics_add_highlighted=0x7f0201a8;
	    public static final int ic_action_topics_add_normal=0x7f0201a9;
	    public static final int ic_action_topics_check=0x7f0201aa;
	    public static final int ic_action_topics_check_highlighted=0x7f0201ab;
	    public static final int ic_action_topics_check_normal=0x7f0201ac;
	    public static final int ic_action_topics_empty_state=0x7f0201ad;
	    public static final int ic_action_topics_full_normal=0x7f0201ae;
	    public static final int ic_action_trophy_banner=0x7f0201af;
	    public static final int ic_action_view_as_list=0x7f0201b0;
	    public static final int ic_action_view_as_list_btn=0x7f0201b1;
	    public static final int ic_action_warning=0x7f0201b2;
	    public static final int ic_action_web=0x7f0201b3;
	    public static final int ic_action_web_active=0x7f0201b4;
	    public static final int ic_action_web_highlight=0x7f0201b5;
	    public static final int ic_action_web_normal=0x7f0201b6;
	    public static final int ic_action_web_site=0x7f0201b7;
	    public static final int ic_action_web_site_active=0x7f0201b8;
	    public static final int ic_action_web_site_highlighted=0x7f0201b9;
	    public static final int ic_action_web_site_normal=0x7f0201ba;
	    public static final int ic_activatable_text_web_action=0x7f0201bb;
	    public static final int ic_back=0x7f0201bc;
	    public static final int ic_backspace_dark=0x7f0201bd;
	    public static final int ic_backspace_disabled_dark=0x7f0201be;
	    public static final int ic_backspace_disabled_light=0x7f0201bf;
	    public static final int ic_backspace_light=0x7f0201c0;
	    public static final int ic_backspace_normal_dark=0x7f0201c1;
	    public static final int ic_backspace_normal_light=0x7f0201c2;
	    /**
	     * The fb and tw groups hold only _active and _inactive, while fs, gp, ig and li also carry a
	     * plain entry first. So _active is base + 1 for those four but the first ID of the fb and tw
	     * groups.
	     */
	    public static final int ic_btn_network_fb_active=0x7f0201c3;
	    public static final int ic_btn_network_fb_inactive=0x7f0201c4;
	    public static final int ic_btn_network_fs=0x7f0201c5;
	    public static final int ic_btn_network_fs_active=0x7f0201c6;
	    public static final int ic_btn_network_fs_inactive=0x7f0201c7;
	    public static final int ic_btn_network_gp=0x7f0201c8;
	    public static final int ic_btn_network_gp_active=0x7f0201c9;
	    public static final int ic_btn_network_gp_inactive=0x7f0201ca;
	    public static final int ic_btn_network_ig=0x7f0201cb;
	    public static final int ic_btn_network_ig_active=0x7f0201cc;
	    public static final int ic_btn_network_ig_inactive=0x7f0201cd;
	    public static final int ic_btn_network_li=0x7f0201ce;
	    public static final int ic_btn_network_li_active=0x7f0201cf;
	    public static final int ic_btn_network_li_inactive=0x7f0201d0;
	    /**
	     * The tw group starts directly at _active (0x7f0201d1), right after li_inactive (0x7f0201d0).
	     */
	    public static final int ic_btn_network_tw_active=0x7f0201d1;
	    public static final int ic_btn_network_tw_inactive=0x7f0201d2;
	    public static final int ic_check_dark=0x7f0201d3;
	    public static final int ic_check_dark_disabled=0x7f0201d4;
	    public static final int ic_check_light=0x7f0201d5;
	    public static final int ic_check_light_disabled=0x7f0201d6;
	    public static final int ic_check_normal_dark=0x7f0201d7;
	    public static final int ic_check_normal_light=0x7f0201d8;
	    public static final int ic_clear_search_holo_light=0x7f0201d9;
	    public static final int ic_drawer=0x7f0201da;
	    public static final int ic_facebook=0x7f0201db;
	    public static final int ic_flag_fresh_big=0x7f0201dc;
	    public static final int ic_flag_fresh_small=0x7f0201dd;
	    public static final int ic_flag_ontarget_big=0x7f0201de;
	    public static final int ic_flag_ontarget_small=0x7f0201df;
	    public static final int ic_flag_trending_big=0x7f0201e0;
	    public static final int ic_flag_trending_small=0x7f0201e1;
	    public static final int ic_flag_undiscovered_big=0x7f0201e2;
	    public static final int ic_flag_undiscovered_small=0x7f0201e3;
	    public static final int ic_inverted_action_new_attachment_btn=0x7f0201e4;
	    public static final int ic_sydefen=0x7f0201e5;
	    public static final int ic_sydefen_muted=0x7f0201e6;
	    public static final int ic_sydefen_muted_error=0x7f0201e7;
	    public static final int ic_launcher=0x7f0201e8;
	    public static final int ic_light_action_add_to_queue=0x7f0201e9;
	    public static final int ic_light_action_web_site=0x7f0201ea;
	    /**
	     * Each network group here has five entries (plain, active, active_error, inactive,
	     * inactive_error). The exception is fb, which adds four _page_ forms, so its group spans
	     * 0x7f0201eb to 0x7f0201f3 and fs starts at 0x7f0201f4.
	     */
	    public static final int ic_network_fb=0x7f0201eb;
	    public static final int ic_network_fb_active=0x7f0201ec;
	    public static final int ic_network_fb_active_error=0x7f0201ed;
	    public static final int ic_network_fb_inactive=0x7f0201ee;
	    public static final int ic_network_fb_inactive_error=0x7f0201ef;
	    public static final int ic_network_fb_page_active=0x7f0201f0;
	    public static final int ic_network_fb_page_active_error=0x7f0201f1;
	    public static final int ic_network_fb_page_inactive=0x7f0201f2;
	    public static final int ic_network_fb_page_inactive_error=0x7f0201f3;
	    public static final int ic_network_fs=0x7f0201f4;
	    public static final int ic_network_fs_active=0x7f0201f5;
	    public static final int ic_network_fs_active_error=0x7f0201f6;
	    public static final int ic_network_fs_inactive=0x7f0201f7;
	    public static final int ic_network_fs_inactive_error=0x7f0201f8;
	    public static final int ic_network_gp=0x7f0201f9;
	    public static final int ic_network_gp_active=0x7f0201fa;
	    public static final int ic_network_gp_active_error=0x7f0201fb;
	    public static final int ic_network_gp_inactive=0x7f0201fc;
	    public static final int ic_network_gp_inactive_error=0x7f0201fd;
	    public static final int ic_network_ig=0x7f0201fe;
	    public static final int ic_network_ig_active=0x7f0201ff;
	    public static final int ic_network_ig_active_error=0x7f020200;
	    public static final int ic_network_ig_inactive=0x7f020201;
	    public static final int ic_network_ig_inactive_error=0x7f020202;
	    public static final int ic_network_li=0x7f020203;
	    public static final int ic_network_li_active=0x7f020204;
	    public static final int ic_network_li_active_error=0x7f020205;
	    public static final int ic_network_li_inactive=0x7f020206;
	    public static final int ic_network_li_inactive_error=0x7f020207;
	    public static final int ic_network_tw=0x7f020208;
	    public static final int ic_network_tw_active=0x7f020209;
	    public static final int ic_network_tw_active_error=0x7f02020a;
	    public static final int ic_network_tw_inactive=0x7f02020b;
	    public static final int ic_network_tw_inactive_error=0x7f02020c;
	    public static final int ic_orange_action_save=0x7f02020d;
	    public static final int ic_orange_action_schedule_now=0x7f02020e;
	    public static final int ic_orange_action_send_now=0x7f02020f;
	    /**
	     * The base, active and inactive pager indicators are three distinct IDs. Switching between the
	     * active and inactive look means using their own fields.
	     */
	    public static final int ic_pager_indicator=0x7f020210;
	    public static final int ic_pager_indicator_active=0x7f020211;
	    public static final int ic_pager_indicator_inactive=0x7f020212;
	    /**
	     * The four plusone sizes are distinct IDs sorted by name (medium, small, standard, tall), not
	     * by size.
	     */
	    public static final int ic_plusone_medium_off_client=0x7f020213;
	    public static final int ic_plusone_small_off_client=0x7f020214;
	    public static final int ic_plusone_standard_off_client=0x7f020215;
	    public static final int ic_plusone_tall_off_client=0x7f020216;
	    /**
	     * The recurrence bubble variants sort as disabled, fill, outline, outline_disabled. The
	     * disabled forms are not adjacent to each other.
	     */
	    public static final int ic_recurrence_bubble_disabled=0x7f020217;
	    public static final int ic_recurrence_bubble_fill=0x7f020218;
	    public static final int ic_recurrence_bubble_outline=0x7f020219;
	    public static final int ic_recurrence_bubble_outline_disabled=0x7f02021a;
	    public static final int ic_search_holo_light=0x7f02021b;
	    public static final int ic_twitter=0x7f02021c;
	    public static final int ic_white_action_alarms=0x7f02021d;
	    public static final int ic_white_action_cancel=0x7f02021e;
	    public static final int ic_white_action_new=0x7f02021f;
	    public static final int ic_white_action_new_attachment=0x7f020220;
	    public static final int ic_white_action_picture=0x7f020221;
	    public static final int ic_white_action_place=0x7f020222;
	    public static final int ic_white_action_view_as_list=0x7f020223;
	    public static final int ic_white_circle_with_purple_border=0x7f020224;
	    public static final int item_background=0x7f020225;
	    public static final int item_background_holo_light=0x7f020226;
	    public static final int key_background_dark=0x7f020227;
	    public static final int key_background_light=0x7f020228;
	    public static final int sydefen_logo=0x7f020229;
	    public static final int light_blue_pinch_rounded_corners=0x7f02022a;
	    public static final int light_brown_brown_bordered_pinch_rounded_corners=0x7f02022b;
	    public static final int light_brown_brown_bordered_rounded=0x7f02022c;
	    public static final int light_brown_brown_bordered_rounded_corners=0x7f02022d;
	    public static final int light_brown_pressable=0x7f02022e;
	    public static final int light_brown_rounded_corners=0x7f02022f;
	    public static final int light_brown_white_spacer=0x7f020230;
	    public static final int light_brown_with_top_border=0x7f020231;
	    public static final int light_orange_brown_bordered_rounded_corners=0x7f020232;
	    public static final int light_orange_transparent_rounded_corners=0x7f020233;
	    public static final int list_focused_holo=0x7f020234;
	    public static final int list_longpressed_holo_light=0x7f020235;
	    public static final int list_pressed_holo_light=0x7f020236;
	    public static final int list_selector_background_transition_holo_light=0x7f020237;
	    public static final int list_selector_disabled_holo_light=0x7f020238;
	    public static final int login_fb=0x7f020239;
	    public static final int login_fb_highlighted=0x7f02023a;
	    public static final int login_fb_normal=0x7f02023b;
	    public static final int login_tw=0x7f02023c;
	    public static final int login_tw_highlighted=0x7f02023d;
	    public static final int login_tw_normal=0x7f02023e;
	    public static final int nux_bg_circle=0x7f02023f;
	    public static final int nux_screen_1_blue_cards=0x7f020240;
	    public static final int nux_screen_1_red_card=0x7f020241;
	    public static final int nux_screen_2_red_card_bubble=0x7f020242;
	    public static final int nux_screen_2_smiley_bubble=0x7f020243;
	    public static final int orange_1_rounded_corners=0x7f020244;
	    public static final int orange_2_rounded_corners=0x7f020245;
	    public static final int orange_3_rounded_corners=0x7f020246;
	    public static final int orange_alpha_rounded_corners=0x7f020247;
	    public static final int orange_btn=0x7f020248;
	    public static final int orange_circle_with_dark_orange_border=0x7f020249;
	    public static final int orange_pinch_rounded_corners=0x7f02024a;
	    public static final int orange_rounded_corners=0x7f02024b;
	    public static final int orange_rounded_corners_target=0x7f02024c;
	    public static final int orange_touchable=0x7f02024d;
	    public static final int paper_rounded_corners=0x7f02024e;
	    public static final int phone_body=0x7f02024f;
	    public static final int powered_by_google_dark=0x7f020250;
	    public static final int powered_by_google_light=0x7f020251;
	    public static final int profile_image_placeholder=0x7f020252;
	    public static final int purple_1_rounded_corners=0x7f020253;
	    public static final int purple_2_rounded_corners=0x7f020254;
	    public static final int purple_4_rounded_corners=0x7f020255;
	    public static final int purple_4_subtle_rounded_corners=0x7f020256;
	    public static final int purple_4_underline_with_dropdown_arrow=0x7f020257;
	    public static final int purple_5_subtle_rounded_corners=0x7f020258;
	    public static final int purple_with_border=0x7f020259;
	    /**
	     * recurrence_bubble_fill (0x7f02025a) is a separate ID from ic_recurrence_bubble_fill
	     * (0x7f020218). Swapping one name for the other silently picks a different drawable.
	     */
	    public static final int recurrence_bubble_fill=0x7f02025a;
	    public static final int red_1_rounded=0x7f02025b;
	    public static final int red_switch_thumb=0x7f02025c;
	    public static final int red_switch_thumb_left=0x7f02025d;
	    public static final int red_switch_thumb_right=0x7f02025e;
	    public static final int red_with_bottom_border=0x7f02025f;
	    public static final int red_with_top_bottom_border=0x7f020260;
	    public static final int rocket_rounded_corners=0x7f020261;
	    public static final int schedule_list_event_image_placeholder=0x7f020262;
	    public static final int semi_transparent_black_btn=0x7f020263;
	    public static final int semi_transparent_black_rounded_btn=0x7f020264;
	    public static final int simple_pressable=0x7f020265;
	    public static final int simple_pressable_rounded_top=0x7f020266;
	    public static final int simple_pressable_slim=0x7f020267;
	    public static final int simple_pressable_with_no_activate=0x7f020268;
	    public static final int simple_white_rounded_corners=0x7f020269;
	    public static final int slim_brown_5=0x7f02026a;
	    public static final int spinner_background_holo_light=0x7f02026b;
	    public static final int spinner_default_holo_light=0x7f02026c;
	    public static final int spinner_disabled_holo_light=0x7f02026d;
	    public static final int spinner_focused_holo_light=0x7f02026e;
	    public static final int spinner_pressed_holo_light=0x7f02026f;
	    public static final int splash_background_screen_1=0x7f020270;
	    public static final int splash_login_beach=0x7f020271;
	    public static final int stateful_brown_to_dark_orange=0x7f020272;
	    public static final int switch_bg_disabled_holo_light=0x7f020273;
	    public static final int switch_bg_focused_holo_light=0x7f020274;
	    public static final int switch_bg_holo_light=0x7f020275;
	    public static final int switch_thumb=0x7f020276;
	    public static final int switch_thumb_activated_holo_light=0x7f020277;
	    public static final int switch_thumb_disabled_holo_light=0x7f020278;
	    /**
	     * switch_thumb_holo_light_v2 is its own entry between the disabled and pressed thumbs. It does
	     * not replace switch_thumb (0x7f020276).
	     */
	    public static final int switch_thumb_holo_light_v2=0x7f020279;
	    public static final int switch_thumb_pressed_holo_light=0x7f02027a;
	    public static final int switch_track_holo_light=0x7f02027b;
	    public static final int target_rounded_corners=0x7f02027c;
	    public static final int textfield_activated_holo_light=0x7f02027d;
	    public static final int textfield_default_holo_light=0x7f02027e;
	    public static final int textfield_disabled_focused_holo_light=0x7f02027f;
	    public static final int textfield_disabled_holo_light=0x7f020280;
	    public static final int textfield_focused_holo_light=0x7f020281;
	    public static final int transparent_brown_bordered_pinch_rounded_corners=0x7f020282;
	    public static final int tw_blue_btn=0x7f020283;
	    public static final int tw_blue_btn_normal=0x7f020284;
	    public static final int tw_blue_btn_pressed=0x7f020285;
	    public static final int very_light_brown_brown_bordered_rounded_left_corners=0x7f020286;
	    public static final int very_light_brown_brown_bordered_rounded_right_corners=0x7f020287;
	    public static final int very_light_orange_brown_bordered_btn=0x7f020288;
	    public static final int very_light_orange_brown_bordered_left_btn=0x7f020289;
	    public static final int very_light_orange_brown_bordered_right_btn=0x7f02028a;
	    public static final int very_light_orange_brown_bordered_rounded_corners=0x7f02028b;
	    public static final int very_light_orange_brown_bordered_rounded_left_corners=0x7f02028c;
	    public static final int very_light_orange_brown_bordered_rounded_right_corners=0x7f02028d;
	    public static final int very_light_orange_brown_top_bottom_btn=0x7f02028e;
	    public static final int very_light_orange_brown_top_bottom_right_btn=0x7f02028f;
	    public static final int very_light_orange_down_arrow=0x7f020290;
	    public static final int very_light_orange_with_bottom_border=0x7f020291;
	    public static final int very_light_orange_with_top_border=0x7f020292;
	    public static final int very_light_orange_with_top_bottom_right_border=0x7f020293;
	    public static final int white_brown_bordered_pinch_rounded_corners=0x7f020294;
	    public static final int white_brown_bordered_rounded=0x7f020295;
	    public static final int white_brown_bordered_rounded_corners=0x7f020296;
	    public static final int white_circle_with_brown_border=0x7f020297;
	    public static final int white_circle_with_purple_border=0x7f020298;
	    public static final int white_offset_rounded_corners=0x7f020299;
	    public static final int white_orange_pressable=0x7f02029a;
	    public static final int white_pinch_rounded_corners=0x7f02029b;
	    public static final int white_pinch_rounded_corners_target=0x7f02029c;
	    public static final int white_pressable=0x7f02029d;
	    public static final int white_purple_pressable=0x7f02029e;
	    public static final int white_red_target=0x7f02029f;
	    public static final int white_rounded_corners_btn=0x7f0202a0;
	    public static final int white_rounded_corners_left=0x7f0202a1;
	    public static final int white_rounded_corners_left_btn=0x7f0202a2;
	    public static final int white_rounded_corners_left_pressed=0x7f0202a3;
	    public static final int white_rounded_corners_pressed=0x7f0202a4;
	    public static final int white_rounded_corners_right=0x7f0202a5;
	    public static final int white_rounded_corners_right_btn=0x7f0202a6;
	    public static final int white_rounded_corners_right_pressed=0x7f0202a7;
	    public static final int white_rounded_top_corners=0x7f0202a8;
	    public static final int white_switch_track=0x7f0202a9;
	    public static final int white_to_light_brown_rounded=0x7f0202aa;
	    public static final int white_to_orange_circle=0x7f0202ab;
	    public static final int white_transparent_top_right_rounded=0x7f0202ac;
	    public static final int white_with_bottom_border=0x7f0202ad;
	    /**
	     * This is the last field listed but not the highest index. 0x7f0202ae is one below
	     * com_facebook_picker_default_separator_color's 0x7f0202af.
	     */
	    public static final int white_with_top_border=0x7f0202ae;
	}

	/**
	 * Attribute tables for reading custom view attributes from XML. Each int[] below lists attribute
	 * IDs, and is passed as the attrs argument when a view reads its styled attributes. Each int
	 * constant is a position in the array whose name it starts with, and also the index into the
	 * resulting TypedArray. A constant and its array belong together: reordering an array without
	 * renumbering its constants makes every lookup read the wrong attribute.
	 */
	public static final class styleable
	{
		/**
		 * Index constants are sorted by name, not by value, so the positions within one table appear
		 * out of order. For example, AbsHListView_android_listSelector is 0 and sits below four larger
		 * indices.
		 */
		public static final int AbsHListView_android_cacheColorHint = 3;
		public static final int AbsHListView_android_choiceMode = 4;
		public static final int AbsHListView_android_drawSelectorOnTop = 1;
		/**
		 * Position 0 of AbsHListView is 16843003, so reading index 0 of the TypedArray gives
		 * listSelector.
		 */
		public static final int AbsHListView_android_listSelector = 0;
		public static final int AbsHListView_android_scrollingCache = 2;
		public static final int AbsHListView_android_smoothScrollbar = 5;
		public static final int AbsHListView_hlv_stackFromRight = 6;
		public static final int AbsHListView_hlv_transcriptMode = 7;
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		/**
		 * Android has no app attributes of its own. All seven entries are platform IDs, 16842901 to
		 * 16842907, read by the indices 0 to 6 named here.
		 */
		public static final int Android_android_textColor = 3;
		public static final int Android_android_textColorHighlight = 4;
		public static final int Android_android_textColorHint = 5;
		public static final int Android_android_textColorLink = 6;
		public static final int Android_android_textSize = 0;
		public static final int Android_android_textStyle = 2;
		public static final int Android_android_typeface = 1;
		public static final int BetterPickersDialogFragment_bpButtonBackground = 5;
		public static final int BetterPickersDialogFragment_bpCheckIcon = 3;
		public static final int BetterPickersDialogFragment_bpDeleteIcon = 2;
		public static final int BetterPickersDialogFragment_bpDialogBackground = 9;
		public static final int BetterPickersDialogFragment_bpDividerColor = 7;
		public static final int BetterPickersDialogFragment_bpKeyBackground = 4;
		public static final int BetterPickersDialogFragment_bpKeyboardIndicatorColor = 8;
		public static final int BetterPickersDialogFragment_bpTextColor = 0;
		public static final int BetterPickersDialogFragment_bpTitleColor = 1;
		public static final int BetterPickersDialogFragment_bpTitleDividerColor = 6;
		public static final int BetterPickersSwitchTheme_switchPreferenceStyle = 1;
		public static final int BetterPickersSwitchTheme_switchStyle = 0;
		public static final int Button_buttonFont = 0;
		/**
		 * FontTextView_font is also 0, and both arrays hold the same single ID 2130771968, so either
		 * constant reads the same attribute from either table.
		 */
		public static final int CheckedTextView_font = 0;
		public static final int ConnectedState_state_errored = 0;
		public static final int FontTextView_font = 0;
		/**
		 * The platform divider attribute 16843049 sits at position 1 here but at position 13 in
		 * StickyListHeadersListView. An index is only valid for its own array, even when the attribute
		 * is the same.
		 */
		public static final int HListView_android_divider = 1;
		public static final int HListView_android_entries = 0;
		public static final int HListView_hlv_dividerWidth = 2;
		public static final int HListView_hlv_footerDividersEnabled = 4;
		public static final int HListView_hlv_headerDividersEnabled = 3;
		public static final int HListView_hlv_measureWithChild = 7;
		public static final int HListView_hlv_overScrollFooter = 6;
		public static final int HListView_hlv_overScrollHeader = 5;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
		public static final int NavigationDrawerLayout_currentItem = 0;
		public static final int NetworkSettingView_network = 0;
		public static final int PullToRefreshHeader_ptrHeaderBackground = 0;
		public static final int PullToRefreshHeader_ptrHeaderHeight = 1;
		public static final int PullToRefreshHeader_ptrHeaderTitleTextAppearance = 2;
		public static final int PullToRefreshHeader_ptrProgressBarColor = 3;
		public static final int PullToRefreshHeader_ptrProgressBarHeight = 5;
		public static final int PullToRefreshHeader_ptrProgressBarStyle = 4;
		public static final int PullToRefreshHeader_ptrPullText = 6;
		public static final int PullToRefreshHeader_ptrRefreshingText = 7;
		public static final int PullToRefreshHeader_ptrReleaseText = 8;
		public static final int PullToRefreshView_ptrViewDelegateClass = 0;
		public static final int SequenceImageView_sequence = 0;
		public static final int SmoothProgressBar_spbStyle = 0;
		public static final int SmoothProgressBar_spb_color = 1;
		public static final int SmoothProgressBar_spb_colors = 9;
		public static final int SmoothProgressBar_spb_interpolator = 6;
		public static final int SmoothProgressBar_spb_mirror_mode = 8;
		public static final int SmoothProgressBar_spb_reversed = 7;
		public static final int SmoothProgressBar_spb_sections_count = 4;
		public static final int SmoothProgressBar_spb_speed = 5;
		public static final int SmoothProgressBar_spb_stroke_separator_length = 3;
		public static final int SmoothProgressBar_spb_stroke_width = 2;
		/**
		 * SuggestedTimeButton_position is also 0, and both tables hold the one ID 2130771972. Both
		 * views read the same attribute through different arrays.
		 */
		public static final int SplashAnimatingFrameLayout_position = 0;
		public static final int StickyListHeadersListView_android_cacheColorHint = 12;
		public static final int StickyListHeadersListView_android_choiceMode = 15;
		public static final int StickyListHeadersListView_android_clipToPadding = 8;
		public static final int StickyListHeadersListView_android_divider = 13;
		public static final int StickyListHeadersListView_android_dividerHeight = 14;
		public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
		public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
		public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 18;
		public static final int StickyListHeadersListView_android_fastScrollEnabled = 16;
		public static final int StickyListHeadersListView_android_listSelector = 9;
		public static final int StickyListHeadersListView_android_overScrollMode = 17;
		public static final int StickyListHeadersListView_android_padding = 1;
		public static final int StickyListHeadersListView_android_paddingBottom = 5;
		public static final int StickyListHeadersListView_android_paddingLeft = 2;
		public static final int StickyListHeadersListView_android_paddingRight = 4;
		public static final int StickyListHeadersListView_android_paddingTop = 3;
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 19;
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
		public static final int StickyListHeadersListView_android_scrollbars = 6;
		public static final int StickyListHeadersListView_android_scrollingCache = 11;
		/**
		 * The two app attributes take the last positions, 20 and 21. All 20 platform IDs, which start
		 * with 0x0101, sort below the app IDs, which start with 0x7F01.
		 */
		public static final int StickyListHeadersListView_hasStickyHeaders = 20;
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 21;
		public static final int SuggestedTimeButton_position = 0;
		public static final int Switch_switchMinWidth = 6;
		public static final int Switch_switchPadding = 7;
		public static final int Switch_switchTextAppearance = 5;
		public static final int Switch_textOff = 3;
		public static final int Switch_textOn = 2;
		public static final int Switch_thumb = 0;
		public static final int Switch_thumbTextPadding = 4;
		public static final int Switch_track = 1;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentOptions_theme = 0;
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;
		public static final int com_facebook_like_view_auxiliary_view_position = 3;
		public static final int com_facebook_like_view_foreground_color = 0;
		public static final int com_facebook_like_view_horizontal_alignment = 4;
		public static final int com_facebook_like_view_object_id = 1;
		public static final int com_facebook_like_view_style = 2;
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;
		public static final int com_facebook_picker_fragment_done_button_background = 6;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_title_text = 3;
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;
		public static final int com_facebook_profile_picture_view_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
		/**
		 * The length of each array is one more than the largest index constant for it. For example,
		 * MapAttrs has indices 0 to 13 and 14 IDs, and StickyListHeadersListView has 0 to 21 and 22
		 * IDs. final fixes only the reference. Writing into an element would change the table for
		 * every view that reads its attributes through it.
		 */
		public static final int[] AbsHListView;
		public static final int[] AdsAttrs;
		public static final int[] Android;
		public static final int[] BetterPickersDialogFragment;
		public static final int[] BetterPickersSwitchTheme;
		public static final int[] Button;
		public static final int[] CheckedTextView;
		public static final int[] ConnectedState;
		public static final int[] FontTextView;
		/**
		 * Two platform IDs, 16842930 and 16843049, take positions 0 and 1 before the six app IDs.
		 * Platform attributes always come first, because 0x0101xxxx is below 0x7F01xxxx.
		 */
		public static final int[] HListView;
		public static final int[] MapAttrs;
		public static final int[] NavigationDrawerLayout;
		public static final int[] NetworkSettingView;
		public static final int[] PullToRefreshHeader;
		public static final int[] PullToRefreshView;
		public static final int[] SequenceImageView;
		public static final int[] SmoothProgressBar;
		public static final int[] SplashAnimatingFrameLayout;
		public static final int[] StickyListHeadersListView;
		public static final int[] SuggestedTimeButton;
		public static final int[] Switch;
		public static final int[] WalletFragmentOptions;
		public static final int[] WalletFragmentStyle;
		public static final int[] com_facebook_friend_picker_fragment;
		public static final int[] com_facebook_like_view;
		public static final int[] com_facebook_login_view;
		public static final int[] com_facebook_picker_fragment;
		public static final int[] com_facebook_place_picker_fragment;
		public static final int[] com_facebook_profile_picture_view;

		/**
		 * Each array is filled once when the class is first loaded. Assignment order has no effect,
		 * because no array reads another. Within each array the IDs are in ascending order, and the
		 * index constants match those positions. Keep both in step when an entry is added or removed:
		 * inserting an ID shifts every later position, so every constant above it moves by one.
		 * Platform IDs such as 16843003 and app IDs such as 2130771974 can mix in one array. The
		 * platform ones always come first because they are numerically smaller.
		 */
		static
		{
			//PullToRefreshHeader:
			PullToRefreshHeader = new int[] {2130772015, 2130772016, 2130772017, 2130772018, 2130772019,
					2130772020, 2130772021, 2130772022, 2130772023};

			//PullToRefreshView:
			PullToRefreshView = new int[] {2130772024};
			//SmoothProgressBar:
			SmoothProgressBar = new int[] {2130772026, 2130772027, 2130772028, 2130772029, 2130772030,
					2130772031, 2130772032, 2130772033, 2130772034, 2130772035};

			//AbsHListView:
			AbsHListView = new int[] {16843003, 16843004, 16843006, 16843009, 16843051, 16843313, 2130771974,
					2130771975};

			//AdsAttrs:
			AdsAttrs = new int[] {2130771976, 2130771977, 2130771978};

			//Android:
			Android = new int[] {16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907};

			//BetterPickersDialogFragment:
			BetterPickersDialogFragment = new int[] {2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
					2130771984, 2130771985, 2130771986, 2130771987, 2130771988};

			//BetterPickersSwitchTheme:
			BetterPickersSwitchTheme = new int[] {2130771989, 2130771990};

			//Button:
			Button = new int[] {2130771991};

			//CheckedTextView:
			CheckedTextView = new int[] {2130771968};

			//ConnectedState:
			ConnectedState = new int[] {2130771992};

			//FontTextView:
			FontTextView = new int[] {2130771968};

			//HListView:
			HListView = new int[] {16842930, 16843049, 2130771993, 2130771994, 2130771995, 2130771996,
					2130771997, 2130771998};

			//MapAttrs:
			MapAttrs = new int[] {2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004,
					2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012};

			//NavigationDrawerLayout:
			NavigationDrawerLayout = new int[] {2130772013};

			//NetworkSettingView:
			NetworkSettingView = new int[] {2130772014};

			//SequenceImageView:
			SequenceImageView = new int[] {2130772025};

			//SplashAnimatingFrameLayout:
			SplashAnimatingFrameLayout = new int[] {2130771972};

			//StickyListHeadersListView:
			StickyListHeadersListView = new int[] {16842879, 16842965, 16842966, 16842967, 16842968, 16842969,
					16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050, 16843051,
					16843302, 16843457, 16843573, 16843685, 2130772036, 2130772037};

			//SuggestedTimeButton:
			SuggestedTimeButton = new int[] {2130771972};

			//Switch:
			Switch = new int[] {2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043,
					2130772044, 2130772045};

			//WalletFragmentOptions:
			WalletFragmentOptions = new int[] {2130772046, 2130772047, 2130772048, 2130772049};

			//WalletFragmentStyle:
			WalletFragmentStyle = new int[] {2130772050, 2130772051, 2130772052, 2130772053, 2130772054,
					2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060};

			//com_facebook_friend_picker_fragment:
			com_facebook_friend_picker_fragment = new int[] {2130772061};

			//com_facebook_like_view:
			com_facebook_like_view = new int[] {2130772062, 2130772063, 2130772064, 2130772065, 2130772066};

			//com_facebook_login_view:
			com_facebook_login_view = new int[] {2130772067, 2130772068, 2130772069, 2130772070};

			//com_facebook_picker_fragment:
			com_facebook_picker_fragment = new int[] {2130772071, 2130772072, 2130772073, 2130772074,
					2130772075, 2130772076, 2130772077};

			//com_facebook_place_picker_fragment:
			com_facebook_place_picker_fragment = new int[] {2130772078, 2130772079, 2130772080, 2130772081};

			//com_facebook_profile_picture_view:
			com_facebook_profile_picture_view = new int[] {2130772082, 2130772083};
		}
	}

	/**
	 * XML resource IDs, in the same 0xPPTTEEEE form as the other R classes.
	 */
	public static final class xml
	{
		/**
		 * 2131034112 is 0x7F050000, the first entry of its type.
		 */
		public static final int topic_searchable = 2131034112;
	}

	/**
	 * Holds one int constant per view id used by the app. Each field is a constant variable, so any
	 * class that reads it copies the number into its own compiled code at build time. Changing a value
	 * here without rebuilding every caller leaves those callers with the old number. Because the
	 * fields are final constants, they can also serve as case labels in a switch over View.getId() or
	 * MenuItem.getItemId(). The class is final and holds no instance state, so nothing is gained by
	 * creating or extending it.
	 */
	public static final class id {
		public static final int merge_message=0x7f0b0900;
		public static final int how_to_pager=0x7f0b01cf;
		public static final int splash_indicator=0x7f0b01cd;
		public static final int DrawerLayout=0x7f0b01c8;
		public static final int add_to_post=0x7f0b01c9;
		public static final int alpha=0x7f0b01ca;
		public static final int attachment=0x7f0b01cb;
		public static final int banner=0x7f0b01cc;
		public static final int bottom_controls=0x7f0b01ce;
		public static final int buttons=0x7f0b01d1;
		public static final int card_image=0x7f0b01d2;
		public static final int carousel=0x7f0b01d3;
		public static final int changing=0x7f0b01d4;
		public static final int claim=0x7f0b01d5;
		public static final int click=0x7f0b01d6;
		public static final int connect=0x7f0b01d7;
		public static final int container=0x7f0b01d8;
		public static final int content=0x7f0b01d9;
		public static final int content_back_flipper=0x7f0b01da;
		public static final int description=0x7f0b01db;
		public static final int details=0x7f0b01dc;
		public static final int disconnect=0x7f0b01dd;
		public static final int displaying=0x7f0b01de;
		public static final int empty_container=0x7f0b01df;
		public static final int error_text=0x7f0b01e0;
		public static final int facebook_button=0x7f0b01e1;
		public static final int feedback=0x7f0b01e2;
		public static final int flag=0x7f0b01e3;
		public static final int get_started=0x7f0b01e4;
		public static final int image=0x7f0b01e5;
		public static final int in_progress=0x7f0b01e6;
		public static final int input=0x7f0b01e7;
		public static final int input_drag_target=0x7f0b01e8;
		public static final int instructions=0x7f0b01e9;
		public static final int list=0x7f0b01ea;
		public static final int loading=0x7f0b01eb;
		public static final int menu_settings=0x7f0b01ec;
		public static final int name=0x7f0b01ed;
		public static final int perk_claim_prompt=0x7f0b01ef;
		public static final int perk_claim_radio_button_choice_text=0x7f0b01f0;
		public static final int perk_claim_radio_button_choices=0x7f0b01f1;
		public static final int perk_claim_radio_button_claim=0x7f0b01f2;
		public static final int privacy=0x7f0b01f3;
		public static final int reauthenticate=0x7f0b01f4;
		public static final int review=0x7f0b01f6;
		public static final int schedule=0x7f0b01f7;
		public static final int score=0x7f0b01f8;
		public static final int share=0x7f0b01f9;
		public static final int share_form=0x7f0b01fa;
		public static final int share_progress=0x7f0b01fb;
		public static final int share_quote_menu_id=0x7f0b01fc;
		public static final int sign_out=0x7f0b01fd;
		public static final int stepLabel=0x7f0b0202;
		public static final int stepNumber=0x7f0b0203;
		public static final int sticky_flag=0x7f0b0204;
		public static final int terms=0x7f0b0205;
		public static final int text_success=0x7f0b0206;
		public static final int textview=0x7f0b0207;
		public static final int time=0x7f0b0208;
		public static final int title=0x7f0b0209;
		public static final int toggle_reading_mode=0x7f0b020a;
		public static final int top_fb_btn=0x7f0b020b;
		public static final int top_scroll_container=0x7f0b020c;
		public static final int top_twtr_btn=0x7f0b020d;
		public static final int topic=0x7f0b020e;
		public static final int topics_build=0x7f0b020f;
		public static final int topics_delete=0x7f0b0210;
		public static final int topics_explorer_list=0x7f0b0211;
		public static final int topics_trash=0x7f0b0212;
		public static final int trash=0x7f0b0213;
		public static final int twitter_button=0x7f0b0214;
		public static final int unlink=0x7f0b0215;
		public static final int via=0x7f0b0216;
		public static final int web=0x7f0b0217;
		public static final int web_content=0x7f0b0218;
		public static final int web_loading=0x7f0b0219;
		public static final int web_view_flag=0x7f0b021a;
		public static final int webview=0x7f0b021b;
		/**
		 * Ids are matched by number at runtime. Two fields holding one number could not be told apart
		 * by findViewById or getId(), so each value must stay distinct.
		 */
		public static final int action_bar_shim=2131427375;
		public static final int alwaysScroll=2131427336;
		public static final int ampm_hitspace=2131427630;
		public static final int ampm_label=2131427631;
		public static final int animator=2131427383;
		public static final int book_now=2131427358;
		/**
		 * Short generic names such as bottom, top, left, right and center are view ids like the rest.
		 * They carry no gravity or alignment value, so Gravity constants cannot stand in for them, nor
		 * they for Gravity constants.
		 */
		public static final int bottom=2131427367;
		public static final int box_count=2131427364;
		public static final int button=2131427365;
		public static final int buyButton=2131427354;
		public static final int buy_now=2131427359;
		public static final int buy_with_google=2131427360;
		public static final int cancel_button=2131427480;
		public static final int center=2131427370;
		public static final int center_view=2131427624;
		public static final int classic=2131427361;
		public static final int clear_search=2131427742;
		/**
		 * The com_facebook_ ids share this one table and number range with the app's own ids. A layout
		 * in the app that declares an id with one of these names gets this same constant, not a new
		 * one.
		 */
		public static final int com_facebook_body_frame=2131427403;
		public static final int com_facebook_button_xout=2131427405;
		public static final int com_facebook_login_activity_progress_bar=2131427387;
		public static final int com_facebook_picker_activity_circle=2131427386;
		public static final int com_facebook_picker_checkbox=2131427389;
		public static final int com_facebook_picker_checkbox_stub=2131427393;
		public static final int com_facebook_picker_divider=2131427397;
		public static final int com_facebook_picker_done_button=2131427396;
		public static final int com_facebook_picker_image=2131427390;
		public static final int com_facebook_picker_list_section_header=2131427394;
		public static final int com_facebook_picker_list_view=2131427385;
		public static final int com_facebook_picker_profile_pic_stub=2131427391;
		public static final int com_facebook_picker_row_activity_circle=2131427388;
		public static final int com_facebook_picker_search_text=2131427402;
		public static final int com_facebook_picker_title=2131427392;
		public static final int com_facebook_picker_title_bar=2131427399;
		public static final int com_facebook_picker_title_bar_stub=2131427398;
		public static final int com_facebook_picker_top_bar=2131427395;
		public static final int com_facebook_search_bar_view=2131427401;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131427407;
		public static final int com_facebook_tooltip_bubble_view_text_body=2131427406;
		public static final int com_facebook_tooltip_bubble_view_top_pointer=2131427404;
		public static final int com_facebook_usersettingsfragment_login_button=2131427410;
		public static final int com_facebook_usersettingsfragment_logo_image=2131427408;
		public static final int com_facebook_usersettingsfragment_profile_name=2131427409;
		/**
		 * The com_mixpanel_android_ group is likewise part of this single namespace. Java allows only
		 * one field per name in a class, so an app id cannot reuse one of these names for a different
		 * view.
		 */
		public static final int com_mixpanel_android_activity_survey_id=2131427418;
		public static final int com_mixpanel_android_button_exit=2131427423;
		public static final int com_mixpanel_android_button_exit_wrapper=2131427412;
		public static final int com_mixpanel_android_button_next=2131427421;
		public static final int com_mixpanel_android_button_previous=2131427419;
		public static final int com_mixpanel_android_multiple_choice_answer_text=2131427424;
		public static final int com_mixpanel_android_notification_bottom_wrapper=2131427413;
		public static final int com_mixpanel_android_notification_button=2131427416;
		public static final int com_mixpanel_android_notification_gradient=2131427411;
		public static final int com_mixpanel_android_notification_image=2131427417;
		public static final int com_mixpanel_android_notification_subtext=2131427415;
		public static final int com_mixpanel_android_notification_title=2131427414;
		public static final int com_mixpanel_android_progress_text=2131427420;
		public static final int com_mixpanel_android_question_card_holder=2131427422;
		public static final int compose_action_bar_facebook_btn=2131427468;
		public static final int compose_action_bar_share_btn=2131427471;
		public static final int compose_action_bar_share_btn_form=2131427470;
		public static final int compose_action_bar_share_btn_progress=2131427472;
		public static final int compose_action_bar_share_spacer=2131427469;
		public static final int compose_action_bar_share_spacer_left=2131427466;
		public static final int compose_action_bar_trash_btn=2131427465;
		public static final int compose_action_bar_twitter_btn=2131427467;
		public static final int compose_attachment_article=2131427455;
		public static final int compose_attachment_image=2131427454;
		public static final int compose_attachment_remove=2131427456;
		public static final int compose_bottom_container=2131427427;
		public static final int compose_bottom_discover=2131427450;
		public static final int compose_bottom_image=2131427449;
		public static final int compose_bottom_image_camera=2131427461;
		public static final int compose_bottom_image_gallery=2131427462;
		public static final int compose_bottom_location_map=2131427457;
		public static final int compose_bottom_location_overlay_center=2131427458;
		public static final int compose_bottom_location_overlay_image=2131427459;
		public static final int compose_bottom_location_turn_off_btn=2131427460;
		public static final int compose_bottom_schedule=2131427452;
		public static final int compose_characters_remaining=2131427442;
		public static final int compose_discover_btn=2131427444;
		public static final int compose_downvote_input_drag_target_marker=2131427451;
		public static final int compose_image_btn=2131427446;
		public static final int compose_input=2131427431;
		public static final int compose_input_drag_target=2131427428;
		public static final int compose_input_drag_target_marker=2131427448;
		public static final int compose_location_btn=2131427445;
		public static final int compose_reset_btn=2131427443;
		public static final int compose_schedule_btn=2131427447;
		public static final int compose_schedule_date_item_day_of_week_abbreviation=2131427464;
		public static final int compose_schedule_date_item_number=2131427463;
		public static final int compose_share_form=2131427453;
		public static final int compose_status_bar=2131427429;
		public static final int compose_suggested_schedule_audience_time_view=2131427475;
		public static final int compose_suggested_schedule_date=2131427474;
		public static final int compose_suggested_schedule_summary=2131427473;
		public static final int compose_top_attachment=2131427441;
		public static final int compose_top_container=2131427426;
		public static final int compose_top_location=2131427438;
		public static final int compose_top_location_image=2131427439;
		public static final int compose_top_location_text=2131427440;
		public static final int compose_top_schedule_date=2131427434;
		public static final int compose_top_schedule_image=2131427432;
		public static final int compose_top_schedule_remove=2131427437;
		public static final int compose_top_schedule_text_at=2131427435;
		public static final int compose_top_schedule_text_post=2131427433;
		public static final int compose_top_schedule_time=2131427436;
		public static final int compose_top_scroll=2131427430;
		public static final int compose_topic_carousel_header_button_and_label=2131427476;
		public static final int compose_topic_carousel_header_topics=2131427477;
		public static final int date=2131427485;
		/**
		 * date_keyboard holds the lowest value in the table, 2131427328. Every other id here is
		 * larger, up to 2131427783.
		 */
		public static final int date_keyboard=2131427328;
		public static final int date_month_int=2131427329;
		public static final int date_picker=2131427478;
		public static final int date_picker_day=2131427381;
		public static final int date_picker_header=2131427377;
		public static final int date_picker_month=2131427380;
		public static final int date_picker_month_and_day=2131427379;
		public static final int date_picker_year=2131427382;
		public static final int date_text=2131427483;
		public static final int day_picker_selected_date_layout=2131427378;
		public static final int decimal=2131427558;
		public static final int decimal_separator=2131427557;
		public static final int delete=2131427487;
		public static final int disabled=2131427337;
		public static final int divider=2131427488;
		public static final int divider_1=2131427479;
		public static final int divider_2=2131427481;
		/**
		 * done (2131427376) and done_button (2131427634) are separate ids. findViewById with one will
		 * not find a view carrying the other and returns null.
		 */
		public static final int done=2131427376;
		public static final int done_button=2131427634;
		public static final int drawer_layout=2131427425;
		public static final int email_acquire_email=2131427498;
		public static final int email_acquire_just_ask_for_email=2131427497;
		public static final int email_acquire_login_with_facebook=2131427493;
		public static final int email_acquire_login_with_twitter=2131427495;
		public static final int email_acquire_prompt=2131427496;
		public static final int email_acquire_reconcile_duplicate=2131427491;
		public static final int email_acquire_reconcile_duplicate_facebook=2131427492;
		public static final int email_acquire_reconcile_duplicate_twitter=2131427494;
		public static final int email_acquire_submit=2131427499;
		public static final int empty_item=2131427500;
		/**
		 * endGroup, endSpinner, endCount, postEndCount and endDate take 2131427676 to 2131427680 in
		 * that order, which is not their name order. Position in the file is not order by value.
		 */
		public static final int endCount=2131427678;
		public static final int endDate=2131427680;
		public static final int endGroup=2131427676;
		public static final int endSpinner=2131427677;
		public static final int error=2131427561;
		public static final int expiration_picker=2131427501;
		public static final int expiration_seperator=2131427502;
		public static final int first=2131427513;
		public static final int fourth=2131427516;
		public static final int freqSpinner=2131427664;
		public static final int grayscale=2131427362;
		public static final int header=2131427518;
		public static final int hms_picker=2131427503;
		public static final int hms_text=2131427504;
		public static final int holo_dark=2131427349;
		public static final int holo_light=2131427350;
		public static final int horizontal_scroll_view=2131427554;
		public static final int hour_space=2131427625;
		public static final int hours=2131427627;
		public static final int hours_label=2131427506;
		/**
		 * hours_ones (2131427505) and hours_tens (2131427735) are far apart, while minutes_tens and
		 * minutes_ones are 2131427507 and 2131427508. No tens or ones id can be found from its partner
		 * by arithmetic.
		 */
		public static final int hours_ones=2131427505;
		public static final int hours_seperator=2131427736;
		public static final int hours_tens=2131427735;
		public static final int hybrid=2131427339;
		public static final int inline=2131427368;
		public static final int inside=2131427343;
		public static final int interval=2131427669;
		public static final int intervalGroup=2131427667;
		public static final int intervalPostText=2131427670;
		public static final int intervalPreText=2131427668;
		public static final int key_left=2131427731;
		public static final int key_middle=2131427732;
		public static final int key_right=2131427733;
		public static final int keyboard_indicator=2131427489;
		public static final int keyboard_pager=2131427490;
		public static final int label=2131427559;
		public static final int large=2131427373;
		public static final int left=2131427371;
		public static final int loadable_image_view_failure=2131427521;
		public static final int loadable_image_view_image=2131427519;
		public static final int loadable_image_view_loading=2131427520;
		public static final int location=2131427740;
		/**
		 * match_parent and wrap_content here are view ids (2131427356 and 2131427357), not the
		 * ViewGroup.LayoutParams size constants, which are -1 and -2. Passed where a width or height
		 * is expected, they are read as plain sizes rather than either special value.
		 */
		public static final int match_parent=2131427356;
		public static final int measure_chart=2131427523;
		public static final int measure_day_change=2131427527;
		public static final int measure_day_change_arrow=2131427526;
		public static final int measure_day_change_container=2131427525;
		public static final int measure_get_started=2131427530;
		public static final int measure_ninety_day_high=2131427529;
		public static final int measure_ninety_day_low=2131427528;
		public static final int measure_score=2131427524;
		public static final int measure_summary_chart_yaxis=2131427522;
		/**
		 * The row ids run backwards: row_0 is 2131427535 and row_4 is 2131427531, so row_n is not
		 * row_0 + n. Code that walks these rows must list the fields by name rather than add an index
		 * to one of them.
		 */
		public static final int measure_y_axis_row_0=2131427535;
		public static final int measure_y_axis_row_1=2131427534;
		public static final int measure_y_axis_row_2=2131427533;
		public static final int measure_y_axis_row_3=2131427532;
		public static final int measure_y_axis_row_4=2131427531;
		public static final int menu_item_compose_network_fb=2131427768;
		public static final int menu_item_compose_network_tw=2131427769;
		public static final int menu_item_compose_share=2131427770;
		public static final int menu_item_settings=2131427773;
		public static final int menu_item_timezone=2131427776;
		public static final int menu_item_view_in_browser=2131427774;
		public static final int menu_item_your_profile=2131427772;
		public static final int menu_item_your_schedule=2131427771;
		public static final int menu_read_selection_share=2131427775;
		public static final int menu_schedule_edit_delete=2131427778;
		public static final int menu_schedule_edit_edit=2131427777;
		public static final int menu_schedule_edit_share_now=2131427779;
		public static final int menu_suggested_schedule_timezone=2131427780;
		/**
		 * This is the highest id in the table, 2131427783. The span from 2131427328 to here holds 456
		 * values, the same as the number of fields in this class.
		 */
		public static final int menu_topics_delete_delete=2131427783;
		public static final int menu_topics_edit=2131427781;
		public static final int merge_first_user=2131427536;
		public static final int merge_merge_accounts=2131427538;
		public static final int merge_not_available_networks=2131427540;
		public static final int merge_not_available_user=2131427539;
		public static final int merge_second_user=2131427537;
		public static final int minus_label=2131427560;
		public static final int minutes=2131427629;
		public static final int minutes_label=2131427509;
		public static final int minutes_ones=2131427508;
		public static final int minutes_space=2131427628;
		public static final int minutes_tens=2131427507;
		public static final int monochrome=2131427363;
		public static final int month=2131427484;
		public static final int monthGroup=2131427673;
		public static final int month_text_view=2131427384;
		/**
		 * The navigation_ ids follow neither screen order nor name order: navigation_settings is
		 * lowest at 2131427541 and navigation_perks highest at 2131427551.
		 */
		public static final int navigation_create=2131427547;
		public static final int navigation_measure=2131427549;
		public static final int navigation_perks=2131427551;
		public static final int navigation_profile=2131427542;
		public static final int navigation_profile_image=2131427544;
		public static final int navigation_profile_image_score_frame=2131427543;
		public static final int navigation_profile_name=2131427546;
		public static final int navigation_profile_score=2131427545;
		public static final int navigation_schedule=2131427548;
		public static final int navigation_settings=2131427541;
		public static final int navigation_topics=2131427550;
		/**
		 * none, normal, hybrid, satellite and terrain are view ids too, with values 2131427340,
		 * 2131427338, 2131427339, 2131427341 and 2131427342. Comparing them with small mode numbers
		 * such as 0 or 1 never matches.
		 */
		public static final int none=2131427340;
		public static final int normal=2131427338;
		public static final int number=2131427556;
		public static final int number_picker=2131427552;
		public static final int number_text=2131427555;
		public static final int number_view_container=2131427553;
		public static final int numbers_key=2131427330;
		public static final int options=2131427666;
		public static final int outside=2131427344;
		public static final int perk_details_banner=2131427586;
		public static final int perk_details_description=2131427587;
		public static final int perk_details_get_started=2131427589;
		public static final int perk_details_instructions=2131427588;
		public static final int perk_details_review=2131427590;
		public static final int perk_details_skip=2131427591;
		public static final int perk_details_terms=2131427572;
		public static final int perk_list_header_item_name=2131427563;
		public static final int perks_claim_address_address=2131427566;
		public static final int perks_claim_address_apt=2131427567;
		public static final int perks_claim_address_city=2131427568;
		public static final int perks_claim_address_save=2131427571;
		public static final int perks_claim_address_state=2131427569;
		public static final int perks_claim_address_zip=2131427570;
		public static final int perks_claim_confirm_claim=2131427573;
		public static final int perks_claim_pager=2131427565;
		public static final int perks_claim_pager_indicator=2131427564;
		public static final int perks_claim_radio_button_claim=2131427578;
		public static final int perks_claim_radio_button_item_text=2131427579;
		public static final int perks_claim_radio_button_list=2131427577;
		public static final int perks_claim_radio_button_prompt=2131427576;
		public static final int perks_claim_step_label=2131427575;
		public static final int perks_claim_step_number=2131427574;
		public static final int perks_claim_view_video_claim=2131427581;
		public static final int perks_claim_view_video_web=2131427580;
		public static final int perks_claim_visit_url_card=2131427582;
		public static final int perks_claim_visit_url_card_image=2131427583;
		public static final int perks_claim_visit_url_claim=2131427584;
		public static final int perks_details_details=2131427585;
		public static final int perks_details_loading=2131427592;
		/**
		 * From here through profile_summary_name, the names are not in alphabetical order, while the
		 * values climb by one per line from 2131427593 to 2131427619. The place of a field in this
		 * file has no effect on its value.
		 */
		public static final int perks_list_list=2131427593;
		public static final int perks_list_loading=2131427594;
		public static final int perks_list_empty=2131427595;
		public static final int perks_list_empty_create_content=2131427596;
		public static final int perks_list_item_image=2131427597;
		public static final int perks_list_item_name=2131427598;
		public static final int perks_list_item_description=2131427599;
		public static final int perks_signup=2131427600;
		public static final int perks_signup_date_of_birth=2131427601;
		public static final int perks_signup_country=2131427602;
		public static final int perks_signup_zip=2131427603;
		public static final int perks_intro_start=2131427604;
		public static final int perks_intro=2131427605;
		public static final int perks_intro_welcome=2131427606;
		public static final int perks_intro_subtitle=2131427607;
		public static final int picker_subtitle=2131427400;
		public static final int postEndCount=2131427679;
		/**
		 * production, sandbox and strict_sandbox hold 2131427351, 2131427352 and 2131427353. Like
		 * every field here, they are plain numbers and switch nothing by themselves.
		 */
		public static final int production=2131427351;
		public static final int profile_container=2131427608;
		public static final int profile_image_score_frame=2131427609;
		public static final int profile_image=2131427610;
		public static final int profile_score=2131427611;
		public static final int profile_name=2131427612;
		public static final int profile_score_description=2131427613;
		public static final int profile_get_started_prompt=2131427614;
		public static final int profile_get_started=2131427615;
		public static final int profile_summary_image_score_frame=2131427616;
		public static final int profile_summary_image=2131427617;
		public static final int profile_summary_score=2131427618;
		public static final int profile_summary_name=2131427619;
		public static final int prompt_to_rate_ask_me_later=2131427623;
		public static final int prompt_to_rate_leave_me_alone=2131427622;
		public static final int prompt_to_rate_rate_in_store=2131427620;
		public static final int prompt_to_rate_send_critical_email=2131427621;
		public static final int ptr_content=2131427331;
		public static final int ptr_progress=2131427332;
		public static final int ptr_text=2131427333;
		public static final int read_article_action_bar_container=2131427636;
		public static final int read_article_action_bar_title=2131427637;
		public static final int read_article_action_bar_web_site_btn=2131427638;
		public static final int read_article_add_to_queue=2131427662;
		public static final int read_article_add_to_queue_label=2131427663;
		public static final int read_article_bottom_controls=2131427660;
		public static final int read_article_content=2131427651;
		public static final int read_article_content_back_flipper=2131427639;
		public static final int read_article_flag=2131427645;
		public static final int read_article_flag_sticky=2131427659;
		public static final int read_article_image=2131427644;
		public static final int read_article_image_header=2131427643;
		public static final int read_article_loading=2131427650;
		public static final int read_article_pager=2131427635;
		public static final int read_article_text_view=2131427642;
		public static final int read_article_text_view_container=2131427640;
		public static final int read_article_text_view_snap_shot=2131427641;
		public static final int read_article_time=2131427649;
		public static final int read_article_title=2131427646;
		public static final int read_article_topic=2131427648;
		public static final int read_article_via=2131427647;
		public static final int read_article_web=2131427661;
		public static final int read_article_web_view=2131427655;
		public static final int read_article_web_view_action_bar_spacer=2131427653;
		public static final int read_article_web_view_container=2131427652;
		public static final int read_article_web_view_content=2131427658;
		public static final int read_article_web_view_flag=2131427656;
		public static final int read_article_web_view_loading=2131427657;
		public static final int read_article_web_view_snap_shot=2131427654;
		public static final int repeatMonthlyByNthDayOfMonth=2131427674;
		public static final int repeatMonthlyByNthDayOfTheWeek=2131427675;
		public static final int repeat_switch=2131427665;
		public static final int right=2131427372;
		public static final int sandbox=2131427352;
		public static final int satellite=2131427341;
		public static final int schedule_empty=2131427683;
		public static final int schedule_empty_create=2131427685;
		public static final int schedule_empty_header=2131427684;
		public static final int schedule_item_fb=2131427689;
		public static final int schedule_item_image=2131427691;
		public static final int schedule_item_location_icon=2131427693;
		public static final int schedule_item_meta=2131427688;
		public static final int schedule_item_text=2131427692;
		public static final int schedule_item_time=2131427695;
		public static final int schedule_item_time_icon=2131427694;
		public static final int schedule_item_tw=2131427690;
		public static final int schedule_list=2131427682;
		public static final int schedule_loading=2131427686;
		public static final int schedule_post_date_item_container=2131427562;
		public static final int schedule_post_date_item_header=2131427687;
		public static final int search=2131427782;
		public static final int searchBox=2131427741;
		public static final int second=2131427514;
		public static final int seconds_label=2131427512;
		public static final int seconds_ones=2131427511;
		public static final int seconds_tens=2131427510;
		public static final int selectionDetails=2131427355;
		public static final int separator=2131427626;
		public static final int set_button=2131427482;
		public static final int settings_displaying=2131427697;
		public static final int settings_feedback=2131427698;
		public static final int settings_loading=2131427696;
		public static final int settings_network_button_connect=2131427706;
		public static final int settings_network_button_disconnect=2131427707;
		public static final int settings_network_button_reauthenticate=2131427705;
		public static final int settings_network_button_unlink=2131427704;
		public static final int settings_network_buttons=2131427703;
		public static final int settings_network_changing=2131427708;
		public static final int settings_network_label=2131427702;
		public static final int settings_privacy=2131427700;
		public static final int settings_sign_out=2131427701;
		public static final int settings_tos=2131427699;
		public static final int small=2131427374;
		public static final int spb_interpolator_accelerate=2131427345;
		public static final int spb_interpolator_acceleratedecelerate=2131427346;
		public static final int spb_interpolator_decelerate=2131427347;
		public static final int spb_interpolator_linear=2131427348;
		public static final int spinner_item=2131427681;
		public static final int splash_fb_login_button=2131427713;
		public static final int splash_in_progress=2131427714;
		public static final int splash_3_background=2131427709;
		public static final int splash_login_buttons=2131427711;
		public static final int splash_login_logo=2131427710;
		public static final int splash_fg_1_primary_bg=2131427715;
		public static final int speech_bubbles_frame=2131427716;
		public static final int bubble_left=2131427718;
		public static final int bubble_right=2131427717;
		public static final int splash_fg_2_primary_bg=2131427719;
		public static final int blue_cards=2131427720;
		public static final int red_card=2131427721;
		public static final int pager=2131427517;
		public static final int splash_tw_login_button=2131427712;
		public static final int standard=2131427366;
		public static final int strict_sandbox=2131427353;
		public static final int suggested_url_item_bottom_separator=2131427728;
		public static final int suggested_url_item_domain=2131427730;
		public static final int suggested_url_item_flag=2131427729;
		public static final int suggested_url_item_image=2131427724;
		public static final int suggested_url_item_image_overlay=2131427723;
		public static final int suggested_url_item_placeholder=2131427722;
		public static final int suggested_url_item_time_ago=2131427727;
		public static final int suggested_url_item_title=2131427726;
		public static final int suggested_url_item_topic=2131427725;
		/**
		 * The tag_ ids suit the keyed View.setTag(int, Object) form, which accepts only resource ids
		 * as keys and rejects a key whose top byte is 0 or 1. Here 2131427334 >>> 24 is 127, so the
		 * key passes that check. Different keys on one view keep separate values.
		 */
		public static final int tag_compose_schedule_date=2131427334;
		public static final int tag_compose_schedule_time=2131427335;
		public static final int terrain=2131427342;
		public static final int third=2131427515;
		public static final int timer_time_text=2131427734;
		public static final int time_offset=2131427739;
		public static final int time_picker=2131427633;
		public static final int time_picker_dialog=2131427632;
		public static final int time_zone=2131427738;
		public static final int timezonelist=2131427743;
		public static final int toast_failure_text=2131427745;
		public static final int toast_layout_root=2131427744;
		public static final int toast_success_text=2131427746;
		public static final int top=2131427369;
		public static final int topic_category_item_image=2131427747;
		public static final int topics_delete_prompt=2131427750;
		public static final int topics_empty=2131427756;
		public static final int topics_explore_btn=2131427752;
		public static final int topics_explore_form=2131427751;
		public static final int topics_explorer_categories=2131427760;
		public static final int topics_explorer_category_container=2131427759;
		public static final int topics_explorer_category_title=2131427761;
		public static final int topics_explorer_display=2131427758;
		public static final int topics_explorer_loading=2131427764;
		public static final int topics_explorer_topics=2131427763;
		public static final int topics_explorer_topics_container=2131427762;
		public static final int topics_full=2131427753;
		public static final int topics_item_container=2131427748;
		public static final int topics_item_title=2131427749;
		public static final int topics_list=2131427755;
		public static final int topics_list_header_line=2131427754;
		public static final int topics_loading=2131427757;
		public static final int twitter_login_email_prompt_email=2131427766;
		public static final int twitter_login_email_prompt_header=2131427765;
		public static final int twitter_login_email_prompt_submit=2131427767;
		public static final int value=2131427737;
		public static final int weekGroup=2131427671;
		public static final int weekGroup2=2131427672;
		public static final int wrap_content=2131427357;
		public static final int year_label=2131427486;
	}

	/**
	 * Fields are ids of integer resources, not the numbers; read values with Resources.getInteger.
	 */
	public static final class integer {
		public static final int flip_time_full=2131492864;
		public static final int flip_time_half=2131492865;
		public static final int google_play_services_version=2131492866;
		public static final int nux_person_name_flip_interval=2131492867;
		public static final int spb_default_interpolator=2131492868;
		public static final int spb_default_sections_count=2131492869;
	}

	/**
	 * Style resource IDs, used as R.style values when applying a theme or a default style. Each value
	 * packs package, type and entry as 0xPPTTEEEE. For example, 2131623936 is 0x7F0E0000: package 0x7F
	 * is this app, type 0x0E is this style table, and the entry is 0. The numbers are tied to the
	 * compiled resource table, so changing one here without rebuilding the resources points it at a
	 * different style or at nothing.
	 */
	public static final class style
	{
		public static final int FitMainMenuSmallerTextAppearance=0x7f0e008d;
		/**
		 * Entries run in steps of one with no gaps, from entry 0 here to entry 140 (2131624076,
		 * 0x7F0E008C) on the last field, one per style.
		 */
		public static final int BetterPickersDialogFragment = 2131623936;
		/**
		 * In Java, each dot of a style name becomes an underscore, so this field is the style
		 * BetterPickersDialogFragment.Light. A dotted name lets a style take the style named by its
		 * prefix as its parent.
		 */
		public static final int BetterPickersDialogFragment_Light = 2131623937;
		public static final int MooseActionButton = 2131623938;
		public static final int MooseButton = 2131623939;
		public static final int MooseButton_BlackTransparent = 2131623940;
		public static final int MooseButton_Borderless = 2131623941;
		public static final int MooseButton_Borderless_Light = 2131623942;
		public static final int MooseButton_Borderless_ListItem = 2131623943;
		public static final int MooseButton_Borderless_ListItem_DarkPurple = 2131623944;
		public static final int MooseButton_Borderless_ListItem_Light = 2131623945;
		public static final int MooseButton_Borderless_NoActive = 2131623946;
		public static final int MooseButton_Borderless_RoundedTop = 2131623947;
		public static final int MooseButton_Brown = 2131623948;
		public static final int MooseButton_DarkPurple = 2131623949;
		public static final int MooseButton_Facebook = 2131623950;
		public static final int MooseButton_Large = 2131623951;
		public static final int MooseButton_Large_Borderless = 2131623952;
		public static final int MooseButton_Large_Borderless_Dark = 2131623953;
		public static final int MooseButton_Large_Borderless_Light = 2131623954;
		public static final int MooseButton_Large_DarkPurple = 2131623955;
		public static final int MooseButton_Large_Orange = 2131623956;
		public static final int MooseButton_Orange = 2131623957;
		public static final int MooseButton_Small = 2131623958;
		public static final int MooseButton_Small_Borderless = 2131623959;
		public static final int MooseButton_Small_Borderless_Invert = 2131623960;
		public static final int MooseButton_Small_Borderless_Light = 2131623961;
		public static final int MooseButton_Small_Borderless_ListItem = 2131623962;
		public static final int MooseButton_Small_Borderless_ListItem_Light = 2131623963;
		public static final int MooseButton_Small_DarkPurple = 2131623964;
		public static final int MooseButton_Small_Orange = 2131623965;
		public static final int MooseButton_Small_SuggestedTimeButton = 2131623966;
		public static final int MooseButton_Twitter = 2131623967;
		public static final int MooseEditText = 2131623968;
		public static final int MooseListSeparator = 2131623969;
		public static final int MooseListSeparator_Dark = 2131623970;
		public static final int MooseListSeparator_Fill = 2131623971;
		/**
		 * IDs follow the dotted resource names, not these field names. In Fill.Brown and Fill.Dark the
		 * dot sorts before the R of FillRight, so those two get the lower IDs 2131623972 and
		 * 2131623973, and FillRight gets 2131623974. This is why the IDs are not ascending down this
		 * list.
		 */
		public static final int MooseListSeparator_FillRight = 2131623974;
		public static final int MooseListSeparator_Fill_Brown = 2131623972;
		public static final int MooseListSeparator_Fill_Dark = 2131623973;
		public static final int MooseNetworkIconButton = 2131623975;
		public static final int MooseNetworkIconButton_Large = 2131623976;
		public static final int MooseNetworkListItem = 2131623977;
		public static final int MooseSpinner = 2131623978;
		public static final int MooseSpinner_DropDown = 2131623979;
		public static final int MooseSwitch = 2131623980;
		public static final int MooseTextAppearance = 2131623981;
		public static final int MooseTextAppearance_Bold = 2131623982;
		public static final int MooseTextAppearance_BrownShades = 2131623983;
		public static final int MooseTextAppearance_ComposeTextView = 2131623984;
		public static final int MooseTextAppearance_ComposeTextView_AtMention = 2131623985;
		public static final int MooseTextAppearance_ComposeTextView_HashTag = 2131623986;
		public static final int MooseTextAppearance_ComposeTextView_Url = 2131623987;
		public static final int MooseTextAppearance_Dark = 2131623988;
		public static final int MooseTextAppearance_NetworkSettings = 2131623989;
		public static final int MooseTextAppearance_Small = 2131623990;
		public static final int MooseTextAppearance_Small_Bold = 2131623991;
		public static final int MooseTextAppearance_Small_Bold_Orange = 2131623992;
		public static final int MooseTextAppearance_Small_LightPurple = 2131623993;
		public static final int MooseTextAppearance_Small_Orange = 2131623994;
		public static final int MooseTextAppearance_Switch = 2131623995;
		public static final int MooseTextAppearance_TransparentActionBar = 2131623996;
		public static final int MooseTextView = 2131623997;
		public static final int MooseTextView_Bold = 2131623998;
		public static final int MooseTextView_Bold_PurpleDropdown = 2131623999;
		public static final int MooseTextView_Bold_White = 2131624000;
		public static final int MooseTextView_Bold_White_Transparent = 2131624001;
		public static final int MooseTextView_BrownShades = 2131624002;
		public static final int MooseTextView_Compose = 2131624003;
		public static final int MooseTextView_Dark = 2131624004;
		public static final int MooseTextView_DarkPurple = 2131624005;
		public static final int MooseTextView_FadeDown = 2131624006;
		public static final int MooseTextView_Inverse = 2131624007;
		public static final int MooseTextView_Large = 2131624008;
		public static final int MooseTextView_Large_Bold = 2131624009;
		public static final int MooseTextView_Large_Bold_White = 2131624010;
		public static final int MooseTextView_Large_Bold_White_Transparent = 2131624011;
		public static final int MooseTextView_Large_White = 2131624012;
		public static final int MooseTextView_NetworkSettings = 2131624013;
		public static final int MooseTextView_SectionHeader = 2131624014;
		public static final int MooseTextView_SectionHeader_Brown = 2131624015;
		public static final int MooseTextView_Small = 2131624016;
		public static final int MooseTextView_Small_Bold = 2131624017;
		public static final int MooseTextView_Small_Light = 2131624018;
		public static final int MooseTextView_TimeButton = 2131624019;
		public static final int MooseTextView_TimeButton_Light = 2131624020;
		public static final int MooseTextView_Transparent = 2131624021;
		public static final int MooseTextView_White = 2131624022;
		public static final int MooseTextView_XLarge = 2131624023;
		public static final int MooseTextView_XLarge_Bold = 2131624024;
		public static final int MooseTextView_XLarge_Bold_White = 2131624025;
		public static final int MooseTextView_XLarge_Bold_White_Transparent = 2131624026;
		public static final int MooseTextView_XXLarge = 2131624027;
		public static final int MooseTextView_XXLarge_Bold = 2131624028;
		public static final int MooseTextView_XXLarge_Bold_White = 2131624029;
		public static final int MooseTextView_XXLarge_Bold_White_Transparent = 2131624030;
		/**
		 * MooseTheme and its dotted children share the prefix the same way. MooseTheme_Dialog is the
		 * style MooseTheme.Dialog, so its parent defaults to this entry.
		 */
		public static final int MooseTheme = 2131624031;
		public static final int MooseTheme_Dialog = 2131624032;
		public static final int MooseTheme_Overlay = 2131624033;
		public static final int MooseTheme_Overlay_FullTransparent = 2131624034;
		public static final int MooseTheme_Splash = 2131624035;
		public static final int MooseTheme_WhiteTop = 2131624036;
		public static final int MooseWidget_ActionBar = 2131624037;
		public static final int MooseWidget_ActionBar_WhiteTop = 2131624038;
		public static final int MooseWidget_ActionMode = 2131624039;
		public static final int RecurrenceDayOfWeekStyle = 2131624040;
		public static final int SmoothProgressBar = 2131624041;
		public static final int TextAppearance_EditEvent_Spinner = 2131624042;
		public static final int TextAppearance_EditEvent_SpinnerButton = 2131624043;
		public static final int TextAppearance_Holo_Light_Widget_Switch = 2131624044;
		public static final int TextAppearance_RecurrencePickerStyle = 2131624045;
		public static final int Theme_SmoothProgressBarDefaults = 2131624046;
		public static final int WalletFragmentDefaultButtonTextAppearance = 2131624047;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131624048;
		public static final int WalletFragmentDefaultDetailsTextAppearance = 2131624049;
		public static final int WalletFragmentDefaultStyle = 2131624050;
		public static final int Widget_Holo_Light_CompoundButton_Switch = 2131624051;
		public static final int Widget_ProgressBar_PullToRefresh = 2131624052;
		public static final int aosp_ampm_label = 2131624053;
		public static final int aosp_day_of_week_label_condensed = 2131624054;
		public static final int aosp_time_label = 2131624055;
		public static final int com_facebook_loginview_default_style = 2131624056;
		public static final int com_facebook_loginview_silver_style = 2131624057;
		public static final int com_mixpanel_android_SurveyActivityAnimation = 2131624058;
		public static final int com_mixpanel_android_SurveyActivityTheme = 2131624059;
		public static final int dialog_button = 2131624060;
		public static final int dialpad = 2131624061;
		public static final int dialpad_text = 2131624062;
		public static final int facebook_login_default_style = 2131624063;
		public static final int label = 2131624064;
		public static final int medium_bold = 2131624065;
		public static final int medium_bold_date = 2131624066;
		public static final int medium_bold_hms = 2131624067;
		public static final int medium_light = 2131624068;
		public static final int medium_light_date = 2131624069;
		public static final int medium_light_expiration = 2131624070;
		public static final int medium_light_header = 2131624071;
		public static final int medium_light_hms = 2131624072;
		public static final int tablet_dialpad = 2131624073;
		public static final int tablet_dialpad_text = 2131624074;
		public static final int tooltip_bubble_text = 2131624075;
		public static final int twitter_login_default_style = 2131624076;
	}

	/**
	 * Each constant is an integer handle for a dimension resource, not a size in pixels. Pass it to
	 * Resources.getDimension or getDimensionPixelSize to get the value for the current screen density
	 * and configuration. The IDs run consecutively from 2131361792 with no gaps: 195 fields, and
	 * 2131361986 - 2131361792 = 194. Every field is static final with a constant initializer, so Java
	 * copies the number into each class that reads it. If a value here changes, classes that are not
	 * recompiled keep the old number and resolve a different resource.
	 */
	public static final class dimen {
		public static final int hot_beams_nux_indicator_margin=0x7f0a00c3;
		public static final int hot_beams_nux_indicator_size=0x7f0a00c4;
		public static final int schedule_score_selected_header_bottom_triangle_size=0x7f0a00c5;
		public static final int schedule_score_selected_header_corner_radius=0x7f0a00c6;
		public static final int schedule_score_selected_header_height=0x7f0a00c7;
		public static final int schedule_score_selected_header_margin_top=0x7f0a00c8;
		public static final int schedule_score_selected_header_width=0x7f0a00c9;
		public static final int schedule_score_selected_score_bottom_space=0x7f0a00ca;
		public static final int schedule_score_selected_score_top_space=0x7f0a00cb;
		public static final int schedule_score_selected_time_header_border_size=0x7f0a00cc;
		public static final int schedule_score_selected_time_inner_radius=0x7f0a00cd;
		public static final int schedule_score_selected_time_radius=0x7f0a00ce;
		public static final int schedule_score_selection_prompt_line_spacing=0x7f0a00cf;
		public static final int schedule_score_selection_prompt_padding_bottom=0x7f0a00d0;
		public static final int schedule_score_suggested_time_inner_radius=0x7f0a00d1;
		public static final int schedule_score_suggested_time_radius=0x7f0a00d2;
		public static final int schedule_score_time_axis_text_margin_bottom=0x7f0a00d3;
		public static final int schedule_score_time_axis_text_margin_left=0x7f0a00d4;
		public static final int schedule_score_time_axis_text_size=0x7f0a00d5;
		public static final int schedule_score_time_seekbar_sloppy_edge_width=0x7f0a00d6;
		public static final int schedule_selected_line_stroke_size=0x7f0a00d7;
		public static final int schedule_selected_time_text_size=0x7f0a00d8;
		public static final int schedule_time_blue_line_stroke_size=0x7f0a00d9;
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
	    public dimen() {
	    }
	}

	public static final class anim {
		public static final int compose_activity_exit_slide_down=0x7f040000;
		public static final int no_animation=0x7f040001;
		public static final int read_activity_slide_up=0x7f040002;
		public static final int slide_out_bottom_right=0x7f040003;
		public static final int unflip_half=0x7f040005;
		public static final int flip_half=0x7f040006;
		public static final int slide_out_bottom_left=0x7f040007;
		public static final int slide_out_bottom=0x7f040008;
		public static final int slide_in_left=0x7f04000a;
		public static final int slide_in_right=0x7f04000b;
		public static final int slide_out_left=0x7f04000c;
		public static final int slide_out_right=0x7f04000d;
		public static final int slide_in_bottom=0x7f04000e;
	}

	public static final class menu {
		public static final int share_quote=0x7f0f0004;
		public static final int schedule_edit=0x7f0f0500;
		public static final int menu_topics=0x7f0f0008;
		public static final int menu_topics_delete=0x7f0f0009;
	}

	public static final class array {
		public static final int countries=0x7f070000;
	}

	public static final class attr {
		public static final int font=0x7f010000;
		public static final int position=0x7f010004;
		public static final int buttonFont=0x7f010017;
		public static final int currentItem=0x7f01002d;
		public static final int network=0x7f01002e;
		public static final int sequence=0x7f010039;
		public static final int state_errored=0x7f010018;
	}

	public static final class color {
		public static final int read_article_action_bar=0x7f090600;
		public static final int measure_chart_month_text=0x7f09000c;
		public static final int measure_chart_month_line=0x7f090050;
		public static final int measure_chart_line=0x7f090088;
		public static final int measure_chart_fill=0x7f09008b;
		public static final int article_label_color_fresh=0x7f090000;
		public static final int article_label_color_target=0x7f090001;
		public static final int article_label_color_trending=0x7f090002;
		public static final int article_label_color_undiscovered=0x7f090003;
		public static final int schedule_score_prompt_text=0x7f090004;
		public static final int schedule_score_time_axis_text=0x7f090005;
		public static final int schedule_score_time_axis_tick_stroke=0x7f090006;
		public static final int schedule_selected_line_stroke=0x7f090007;
		public static final int schedule_selected_time_fill=0x7f090008;
		public static final int schedule_selected_time_header_border=0x7f090009;
		public static final int schedule_time_blue_line_fill=0x7f09000a;
		public static final int schedule_time_blue_line_stroke=0x7f09000b;
		public static final int topics_explore_btn_text_empty=0x7f0900a4;
		public static final int topics_explore_btn_text=0x7f0900a5;
	}

	public static final class layout {
		public static final int fragment_perks_claim_address_step=0x7f030800;
		public static final int perk_list_header_item=0x7f030801;
		public static final int perks_list_item=0x7f030802;
		public static final int activity_read_article=0x7f030600;
		public static final int suggested_url_item=0x7f030601;
		public static final int activity_schedule=0x7f030500;
		public static final int schedule_list_header=0x7f030501;
		public static final int schedule_list_item=0x7f030502;
		public static final int activity_merge=0x7f030900;
		public static final int activity_merge_not_available=0x7f030901;
		public static final int navigation_drawer=0x7f030902;
		public static final int activity_measure=0x7f03003d;
		public static final int measure_chart_y_axis=0x7f03003f;
		public static final int activity_profile=0x7f030055;
		public static final int splash_login=0x7f030068;
		public static final int splash_nux_1=0x7f03006a;
		public static final int splash_nux_2=0x7f03006c;
		public static final int splash_nux_3=0x7f03006d;
		public static final int splash_indicator_dot=0x7f030080;
		public static final int view_schedule_date_carousel_item=0x7f030022;
		public static final int view_flipper_person=0x7f03001f;
		public static final int activity_email_acquire=0x7f03001e;
		public static final int actionbar_layout=0x7f030000;
		public static final int activity_compose_moose=0x7f030001;
		public static final int activity_how_to_video=0x7f030002;
		public static final int activity_perks_claim=0x7f030003;
		public static final int activity_prompt_to_rate=0x7f030004;
		public static final int activity_share=0x7f030005;
		public static final int activity_splash=0x7f030006;
		public static final int activity_topic_explorer=0x7f030007;
		public static final int activity_topics=0x7f03007c;
		public static final int fragment_article=0x7f030008;
		public static final int fragment_perks_claim_confirm_step=0x7f030009;
		public static final int fragment_share_form=0x7f03000a;
		public static final int hot_beams_nux_indicator_view=0x7f03000b;
		public static final int how_to_browse=0x7f03000c;
		public static final int how_to_share=0x7f03000d;
		public static final int koort_splash=0x7f03000e;
		public static final int network_setting=0x7f03000f;
		public static final int perk_claim_radio_button_choice=0x7f030010;
		public static final int perk_claim_radio_button_step=0x7f030011;
		public static final int perks_details=0x7f030012;
		public static final int perks_list=0x7f030013;
		public static final int profile_summary_view=0x7f030014;
		public static final int savedtopic_list_item=0x7f030015;
		public static final int settings=0x7f030016;
		public static final int spinner_dropdown_item=0x7f030017;
		public static final int toast_failure=0x7f030018;
		public static final int toast_success=0x7f030019;
		public static final int view_login_buttons=0x7f03001a;
		public static final int view_perks_claim_step_view_video=0x7f03001b;
		public static final int view_perks_claim_step_visit_url=0x7f03001c;
		public static final int view_perks_claim_viewpager_indicator_step=0x7f03001d;
	}

	public static final class string {
		public static final int quantcast_api_key=0x7f060077;
		public static final int drawer_close=0x7f060049;
		public static final int drawer_open=0x7f06004a;
		public static final int mixPanelToken=0x7f060000;
		public static final int schedule_score_prompt_line1=0x7f060001;
		public static final int schedule_score_prompt_line2=0x7f060002;
		public static final int settings_privacy_url=0x7f060003;
		public static final int settings_terms_url=0x7f060004;
	}
}
