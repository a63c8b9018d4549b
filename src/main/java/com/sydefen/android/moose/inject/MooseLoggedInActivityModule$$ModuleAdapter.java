/*
 * Tells Dagger what MooseLoggedInActivityModule contributes: the members-injection keys it may
 * serve, its flags, and, in getBindings, one provides adapter for each @Provides method. The graph
 * builds this adapter and calls getBindings with the module instance. It then links each adapter
 * through attach before any get. Every adapter receives that same module object, so all the
 * bindings read from the one activity it wraps.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link MooseLoggedInActivityModule}.
 */
public final class MooseLoggedInActivityModule$$ModuleAdapter
    extends ModuleAdapter<MooseLoggedInActivityModule> {
  private static final String[] INJECTS = { "members/com.sydefen.android.moose.ProfileActivity", "members/com.sydefen.android.moose.measure.MeasureActivity", "members/com.sydefen.android.moose.perks.PerksListActivity", "members/com.sydefen.android.moose.perks.PerksListAdapter", "members/com.sydefen.android.moose.perks.PerksClaimActivity", "members/com.sydefen.android.moose.perks.PerksClaimViewPager", "members/com.sydefen.android.moose.perks.PerksClaimStepAdapter", "members/com.sydefen.android.moose.perks.PerksClaimViewPagerIndicator", "members/com.sydefen.android.moose.perks.PerksClaimAddressStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimVisitUrlStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimViewVideoStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimConfirmStepFragment", "members/com.sydefen.android.moose.perks.PerksClaimRadioButtonStepFragment", "members/com.sydefen.android.moose.measure.MeasureSummaryChart", "members/com.sydefen.android.moose.measure.MeasureChartYAxisView", "members/com.sydefen.android.moose.read.ReadArticleActivity", "members/com.sydefen.android.moose.splash.HowToVideoActivity", "members/com.sydefen.android.moose.splash.HowToViewPager", "members/com.sydefen.android.moose.splash.HowToViewPagerIndicator", "members/com.sydefen.android.moose.read.ArticleFragment", "members/com.sydefen.android.moose.read.ReadArticleViewPager", "members/com.sydefen.android.moose.read.StickyFlagTextView", "members/com.sydefen.android.moose.schedule.ScheduleActivity", "members/com.sydefen.android.moose.schedule.ScheduleListView", "members/com.sydefen.android.moose.compose.discovery.DiscoveryCarouselView", "members/com.sydefen.android.moose.compose.CharactersRemainingTextView", "members/com.sydefen.android.moose.compose.InputTargetMarkerLayout", "members/com.sydefen.android.moose.compose.DownVoteInputTargetMarkerLayout", "members/com.sydefen.android.moose.compose.schedule.DateButton", "members/com.sydefen.android.moose.compose.schedule.DateCarouselView", "members/com.sydefen.android.moose.compose.schedule.SuggestedScheduleView", "members/com.sydefen.android.moose.compose.schedule.AudienceTimeView", "members/com.sydefen.android.moose.compose.schedule.DateCarouselItemView", "members/com.sydefen.android.moose.compose.ComposeTextView", "members/com.sydefen.android.moose.compose.ComposeActivity", "members/com.sydefen.android.moose.compose.ShareFormFragment", "members/com.sydefen.android.moose.compose.ComposeScrollView", "members/com.sydefen.android.moose.compose.location.LocationSummaryView", "members/com.sydefen.android.moose.compose.location.LocationImageButton", "members/com.sydefen.android.moose.compose.location.LocationMapFragment", "members/com.sydefen.android.moose.navigation.NavigationDrawer", "members/com.sydefen.android.moose.navigation.NavigationDrawerLayout", "members/com.sydefen.android.moose.compose.image.ImageFragment", "members/com.sydefen.android.moose.compose.image.LoadableImageView", "members/com.sydefen.android.moose.compose.AttachmentView", "members/com.sydefen.android.moose.settings.SettingsActivity", "members/com.sydefen.android.moose.settings.MergeActivity", "members/com.sydefen.android.moose.settings.MergeNotAvailableActivity", "members/com.sydefen.android.moose.settings.ProfileSummaryView", "members/com.sydefen.android.moose.topics.TopicsActivity", "members/com.sydefen.android.moose.topics.TopicsExplorerActivity", "members/com.sydefen.android.moose.topics.TopicExplorerCategoryTitleView", "members/com.sydefen.android.moose.topics.TopicCategoryImageView", "members/com.sydefen.android.moose.topics.TopicCategoryCarouselView", "members/com.sydefen.android.moose.topics.TopicCategoryTopicListView", "members/com.sydefen.android.moose.PromptToRateActivity", "members/com.sydefen.android.moose.perks.PerksWelcomeActivity", "members/com.sydefen.android.moose.perks.PerksSignupActivity", "members/com.sydefen.android.moose.perks.PerksDetailsActivity", "members/com.sydefen.android.moose.perks.CountrySpinner", "members/com.sydefen.android.moose.read.ArticleWebView", "members/com.sydefen.android.moose.settings.NetworkSettingView", "members/com.sydefen.android.moose.compose.schedule.TimeZoneButton", "members/com.sydefen.android.moose.compose.schedule.SuggestedTimeButton", "members/com.sydefen.android.moose.compose.schedule.CustomTimeButton", "members/com.sydefen.android.moose.compose.ComposeTopFrameLayout", "members/com.sydefen.android.moose.compose.ComposeBottomFrameLayout", "members/com.sydefen.android.moose.compose.TrashButton", "members/com.sydefen.android.moose.schedule.ScheduleSummaryView" };
  /**
   * Empty: the module requests no static-field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  /**
   * Empty: no other module is included; the parent named by addsTo on the module does not appear
   * here.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public MooseLoggedInActivityModule$$ModuleAdapter() {
    // The flags mirror the @Module attributes. overrides false means these bindings may not
    // replace existing ones, complete true means every dependency must be resolvable when the
    // graph is checked, and library true means unused bindings are not reported.
    super(MooseLoggedInActivityModule.class, INJECTS, STATIC_INJECTIONS,
        false /* overrides */,
        INCLUDES,
        true /* complete */,
        true /* library */);
  }

  /**
   * Keys match the keys the adapters pass to their own constructors. A request for
   * com.sydefen.android.api.auth.Token reaches ProvideTokenProvidesAdapter, whose get calls
   * module.provideToken() and so activity.getToken(). Contribution order does not matter: the
   * toggle is added before the drawer layout it needs because dependencies are looked up later in
   * attach, not in the adapter constructors.
   */
  @Override public void getBindings(BindingsGroup map, MooseLoggedInActivityModule module) {
    // The activity binding registered here is also what the drawer layout adapter links to in
    // attach, so both read the module's single activity field.
    map.contributeProvidesBinding("com.sydefen.android.moose.AbstractLoggedInMooseActivity", new MooseLoggedInActivityModule$$ModuleAdapter$ProvideAbstractLoggedInMooseActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.auth.Token", new MooseLoggedInActivityModule$$ModuleAdapter$ProvideTokenProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.api.user.User", new MooseLoggedInActivityModule$$ModuleAdapter$ProvideUserProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.ActionBarDrawerToggle", new MooseLoggedInActivityModule$$ModuleAdapter$ProvideActionBarDrawerToggleProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.moose.navigation.NavigationDrawerLayout", new MooseLoggedInActivityModule$$ModuleAdapter$ProvideNavigationDrawerLayoutProvidesAdapter(module));
  }
}
