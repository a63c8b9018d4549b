package com.sydefen.android.moose;

/**
 * Attribute tables for reading custom view attributes from XML. Each int[] below lists attribute
 * IDs, and is passed as the attrs argument when a view reads its styled attributes. Each int
 * constant is a position in the array whose name it starts with, and also the index into the
 * resulting TypedArray. A constant and its array belong together: reordering an array without
 * renumbering its constants makes every lookup read the wrong attribute.
 */
public final class R$styleable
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
