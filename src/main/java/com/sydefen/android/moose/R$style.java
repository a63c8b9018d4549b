package com.sydefen.android.moose;

/**
 * Style resource IDs, used as R.style values when applying a theme or a default style. Each value
 * packs package, type and entry as 0xPPTTEEEE. For example, 2131623936 is 0x7F0E0000: package 0x7F
 * is this app, type 0x0E is this style table, and the entry is 0. The numbers are tied to the
 * compiled resource table, so changing one here without rebuilding the resources points it at a
 * different style or at nothing.
 */
public final class R$style
{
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
