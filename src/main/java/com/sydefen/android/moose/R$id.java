package com.sydefen.android.moose;

/**
 * Holds one int constant per view id used by the app. Each field is a constant variable, so any
 * class that reads it copies the number into its own compiled code at build time. Changing a value
 * here without rebuilding every caller leaves those callers with the old number. Because the
 * fields are final constants, they can also serve as case labels in a switch over View.getId() or
 * MenuItem.getItemId(). The class is final and holds no instance state, so nothing is gained by
 * creating or extending it.
 */
public final class R$id {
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
	public static final int splash_login_background=2131427709;
	public static final int splash_login_buttons=2131427711;
	public static final int splash_login_logo=2131427710;
	public static final int splash_nux_2_bg_circle=2131427715;
	public static final int splash_nux_2_bubble_frame=2131427716;
	public static final int splash_nux_2_bubble_left=2131427718;
	public static final int splash_nux_2_bubble_right=2131427717;
	public static final int splash_nux_3_bg_circle=2131427719;
	public static final int splash_nux_3_blue_cards=2131427720;
	public static final int splash_nux_3_red_card=2131427721;
	public static final int splash_pager=2131427517;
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
