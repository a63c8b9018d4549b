package com.sydefen.android.moose;

/**
 * Each value packs a package byte (0x7f), a type byte (0x02, shared by every field here) and a
 * 16-bit entry index. For example, 0x7f02000a is package 0x7f, type 0x02, entry 10. The values
 * must match the packaged resource table. Changing one by hand makes it name a different drawable,
 * or none at all.
 */
public final class R$drawable {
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
