/*
 * Ties the logged-in activity into a Dagger object graph. The activity builds a module around
 * itself, and the graph extends the one that holds MooseActivityModule, so the listed classes can
 * have the activity, its token and user, the drawer layout and the drawer toggle injected. Token
 * and User are read from the activity at each request, while the drawer layout and toggle are
 * created once per graph. The toggle depends on the layout, which depends on the activity binding,
 * so the first toggle request also triggers the findViewById lookup.
 */
package com.sydefen.android.moose.inject;

import android.support.v4.app.ActionBarDrawerToggle;

import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.ProfileActivity;
import com.sydefen.android.moose.PromptToRateActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.compose.AttachmentView;
import com.sydefen.android.moose.compose.CharactersRemainingTextView;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.compose.ComposeBottomFrameLayout;
import com.sydefen.android.moose.compose.ComposeScrollView;
import com.sydefen.android.moose.compose.ComposeTextView;
import com.sydefen.android.moose.compose.ComposeTopFrameLayout;
import com.sydefen.android.moose.compose.DownVoteInputTargetMarkerLayout;
import com.sydefen.android.moose.compose.InputTargetMarkerLayout;
import com.sydefen.android.moose.compose.ShareFormFragment;
import com.sydefen.android.moose.compose.TrashButton;
import com.sydefen.android.moose.compose.discovery.DiscoveryCarouselView;
import com.sydefen.android.moose.compose.image.ImageFragment;
import com.sydefen.android.moose.compose.image.LoadableImageView;
import com.sydefen.android.moose.compose.location.LocationImageButton;
import com.sydefen.android.moose.compose.location.LocationMapFragment;
import com.sydefen.android.moose.compose.location.LocationSummaryView;
import com.sydefen.android.moose.compose.schedule.AudienceTimeView;
import com.sydefen.android.moose.compose.schedule.CustomTimeButton;
import com.sydefen.android.moose.compose.schedule.DateButton;
import com.sydefen.android.moose.compose.schedule.DateCarouselItemView;
import com.sydefen.android.moose.compose.schedule.DateCarouselView;
import com.sydefen.android.moose.compose.schedule.SuggestedScheduleView;
import com.sydefen.android.moose.compose.schedule.SuggestedTimeButton;
import com.sydefen.android.moose.compose.schedule.TimeZoneButton;
import com.sydefen.android.moose.measure.MeasureActivity;
import com.sydefen.android.moose.measure.MeasureChartYAxisView;
import com.sydefen.android.moose.measure.MeasureSummaryChart;
import com.sydefen.android.moose.navigation.NavigationDrawer;
import com.sydefen.android.moose.navigation.NavigationDrawerLayout;
import com.sydefen.android.moose.perks.CountrySpinner;
import com.sydefen.android.moose.perks.PerksClaimActivity;
import com.sydefen.android.moose.perks.PerksClaimAddressStepFragment;
import com.sydefen.android.moose.perks.PerksClaimConfirmStepFragment;
import com.sydefen.android.moose.perks.PerksClaimRadioButtonStepFragment;
import com.sydefen.android.moose.perks.PerksClaimStepAdapter;
import com.sydefen.android.moose.perks.PerksClaimViewPager;
import com.sydefen.android.moose.perks.PerksClaimViewPagerIndicator;
import com.sydefen.android.moose.perks.PerksClaimViewVideoStepFragment;
import com.sydefen.android.moose.perks.PerksClaimVisitUrlStepFragment;
import com.sydefen.android.moose.perks.PerksDetailsActivity;
import com.sydefen.android.moose.perks.PerksListActivity;
import com.sydefen.android.moose.perks.PerksListAdapter;
import com.sydefen.android.moose.perks.PerksSignupActivity;
import com.sydefen.android.moose.perks.PerksWelcomeActivity;
import com.sydefen.android.moose.read.ArticleFragment;
import com.sydefen.android.moose.read.ArticleWebView;
import com.sydefen.android.moose.read.ReadArticleActivity;
import com.sydefen.android.moose.read.ReadArticleViewPager;
import com.sydefen.android.moose.read.StickyFlagTextView;
import com.sydefen.android.moose.schedule.ScheduleActivity;
import com.sydefen.android.moose.schedule.ScheduleListView;
import com.sydefen.android.moose.schedule.ScheduleSummaryView;
import com.sydefen.android.moose.settings.MergeActivity;
import com.sydefen.android.moose.settings.MergeNotAvailableActivity;
import com.sydefen.android.moose.settings.NetworkSettingView;
import com.sydefen.android.moose.settings.ProfileSummaryView;
import com.sydefen.android.moose.settings.SettingsActivity;
import com.sydefen.android.moose.splash.HowToVideoActivity;
import com.sydefen.android.moose.splash.HowToViewPager;
import com.sydefen.android.moose.splash.HowToViewPagerIndicator;
import com.sydefen.android.moose.topics.TopicCategoryCarouselView;
import com.sydefen.android.moose.topics.TopicCategoryImageView;
import com.sydefen.android.moose.topics.TopicCategoryTopicListView;
import com.sydefen.android.moose.topics.TopicExplorerCategoryTitleView;
import com.sydefen.android.moose.topics.TopicsActivity;
import com.sydefen.android.moose.topics.TopicsExplorerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * injects lists every class that may be member-injected from this graph. addsTo makes this an
 * extension of a graph that already holds MooseActivityModule's bindings, complete = true requires
 * all dependencies to resolve against that combined graph, and library = true keeps unused
 * provides methods from being reported.
 */
@Module(
        injects = {
            ProfileActivity.class,
            MeasureActivity.class,
            PerksListActivity.class,
            PerksListAdapter.class,
            PerksClaimActivity.class,
            PerksClaimViewPager.class,
            PerksClaimStepAdapter.class,
            PerksClaimViewPagerIndicator.class,
            PerksClaimAddressStepFragment.class,
            PerksClaimVisitUrlStepFragment.class,
            PerksClaimViewVideoStepFragment.class,
            PerksClaimConfirmStepFragment.class,
            PerksClaimRadioButtonStepFragment.class,
            MeasureSummaryChart.class,
            MeasureChartYAxisView.class,
            ReadArticleActivity.class,
            HowToVideoActivity.class,
            HowToViewPager.class,
            HowToViewPagerIndicator.class,
            ArticleFragment.class,
            ReadArticleViewPager.class,
            StickyFlagTextView.class,
            ScheduleActivity.class,
            ScheduleListView.class,
            DiscoveryCarouselView.class,
            CharactersRemainingTextView.class,
            InputTargetMarkerLayout.class,
            DownVoteInputTargetMarkerLayout.class,
            DateButton.class,
            DateCarouselView.class,
            SuggestedScheduleView.class,
            AudienceTimeView.class,
            DateCarouselItemView.class,
            ComposeTextView.class,
            ComposeActivity.class,
            ShareFormFragment.class,
            ComposeScrollView.class,
            LocationSummaryView.class,
            LocationImageButton.class,
            LocationMapFragment.class,
            NavigationDrawer.class,
            NavigationDrawerLayout.class,
            ImageFragment.class,
            LoadableImageView.class,
            AttachmentView.class,
            SettingsActivity.class,
            MergeActivity.class,
            MergeNotAvailableActivity.class,
            ProfileSummaryView.class,
            TopicsActivity.class,
            TopicsExplorerActivity.class,
            TopicExplorerCategoryTitleView.class,
            TopicCategoryImageView.class,
            TopicCategoryCarouselView.class,
            TopicCategoryTopicListView.class,
            PromptToRateActivity.class,
            PerksWelcomeActivity.class,
            PerksSignupActivity.class,
            PerksDetailsActivity.class,
            CountrySpinner.class,
            ArticleWebView.class,
            NetworkSettingView.class,
            TimeZoneButton.class,
            SuggestedTimeButton.class,
            CustomTimeButton.class,
            ComposeTopFrameLayout.class,
            ComposeBottomFrameLayout.class,
            TrashButton.class,
            ScheduleSummaryView.class
        },
        addsTo = MooseActivityModule.class,
        complete = true,
        library = true
)
public class MooseLoggedInActivityModule {

    // The single activity behind every binding here; it ties the graph to one activity instance.
    private final AbstractLoggedInMooseActivity activity;

    // A null activity is stored as given; provideToken, provideUser and
    // provideNavigationDrawerLayout would then throw NullPointerException when requested.
    public MooseLoggedInActivityModule(AbstractLoggedInMooseActivity activity) {
        this.activity = activity;
    }

    // Unscoped, yet each call returns the same field, so every injection gets this one activity.
    @Provides AbstractLoggedInMooseActivity provideAbstractLoggedInMooseActivity() {
        return activity;
    }

    // Unscoped, so the token is fetched from the activity at each injection, as whatever getToken
    // returns at that time; fields that were already injected are not updated.
    @Provides Token provideToken() {
        return activity.getToken();
    }

    // As with provideToken, getUser is called for each injection and the result is not cached
    // here.
    @Provides User provideUser() {
        return activity.getUser();
    }

    // @Singleton keeps one toggle per graph. Its drawer argument is the singleton layout, so the
    // toggle is bound to the same view every injected class sees, and the activity passed is the
    // module field.
    @Provides
    @Singleton
    public ActionBarDrawerToggle provideActionBarDrawerToggle(NavigationDrawerLayout drawer) {
        // drawer image, "open drawer" and "close drawer" description resources
        return new ActionBarDrawerToggle(
                activity,
                drawer,
                R.drawable.ic_drawer,
                R.string.drawer_open,
                R.string.drawer_close);
    }

    // The parameter activity shadows the field. It comes from the
    // provideAbstractLoggedInMooseActivity binding, which returns that same field, so both name
    // one object.
    @Provides
    @Singleton
    public NavigationDrawerLayout provideNavigationDrawerLayout(AbstractLoggedInMooseActivity activity) {
        // findViewById returns null until the activity's content view containing R.id.DrawerLayout
        // has been set, so the first request must come after setContentView; as a @Singleton, the
        // first result is kept for the graph. The cast throws ClassCastException if that id
        // belongs to a view of another type.
        return (NavigationDrawerLayout) activity.findViewById(R.id.DrawerLayout);
    }

}
