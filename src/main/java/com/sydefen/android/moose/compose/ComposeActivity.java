/*
 * Composes a post from text, an optional image or link attachment, a location, a chosen time and a
 * set of networks, then hands it to PostMaster for scheduling. onCreate sets up the views,
 * fragment, controllers and bus registration, resets the draft and fills it from the launching
 * intent's extras. onNewIntent fills it again from a later intent. The @Subscribe handlers react
 * to share, trash, keyboard, typing, drop and posting-result events, and reset() clears all draft
 * views together. A separate AppSubscriber is registered on the application-scoped bus and
 * receives only image selections.
 */
package com.sydefen.android.moose.compose;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import butterknife.InjectView;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Strings;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.events.ScheduledPostFailure;
import com.sydefen.android.api.posting.Post;
import com.sydefen.android.api.posting.PostMaster;
import com.sydefen.android.api.posting.ScheduledPost;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.MooseFeedback;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.compose.discovery.DiscoverFeedItemEvent;
import com.sydefen.android.moose.compose.discovery.DiscoveryCarouselView;
import com.sydefen.android.moose.compose.location.LocationSummaryView;
import com.sydefen.android.moose.compose.schedule.SuggestedScheduleView;
import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.sydefen.android.moose.read.ReadArticleActivity;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.DateTime;
import com.sydefen.android.moose.compose.image.ImageFragment;

/**
 * The draft is held entirely in the views (input, attachment, schedule, location and shareForm);
 * the activity keeps no copy of it.
 */
public class ComposeActivity extends AbstractLoggedInMooseActivity {
    @InjectView(R.id.top_scroll_container) ScrollView topScrollContainer;
    @InjectView(R.id.input_drag_target) View inputDragTarget;
    @InjectView(R.id.location) LocationSummaryView location;
    @InjectView(R.id.input) ComposeTextView input;
    @InjectView(R.id.attachment) AttachmentView attachment;
    @InjectView(R.id.schedule) SuggestedScheduleView schedule;
    @InjectView(R.id.carousel) DiscoveryCarouselView carousel;
    @InjectView(R.id.top) View top;
    @InjectView(R.id.bottom) View bottom;

    /**
     * The extra keys set by these factories ("text", "suggestedUrl", "quote",
     * "editingScheduledPost") are read back in fillFromExtras, so the names must stay in step.
     */
    public static Intent createIntent(AbstractLoggedInMooseActivity activity) {
        return baseIntent(activity, ComposeActivity.class);
    }

    public static Intent createIntentFromCredentials(Context context, Token token, UserProfile userProfile) {
        return baseIntent(context, ComposeActivity.class, userProfile, token);
    }

    /**
     * The text goes in the "text" extra, which fillFromExtras uses only when no suggestion extra
     * is present.
     */
    public static Intent createIntentWithText(Context context, Token oauthToken, UserProfile profile, String text) {
        return baseIntent(context, ComposeActivity.class, profile, oauthToken).putExtra("text", text);
    }

    /**
     * A null or empty quote is treated as no quote and falls back to the plain suggestion fill.
     */
    public static Intent createIntentWithSuggestionAndQuote(AbstractLoggedInMooseActivity activity, SuggestedUserContentFeed.SuggestedUrl suggestion, String quote) {
        return baseIntent(activity, ComposeActivity.class)
                .putExtra("suggestedUrl", suggestion)
                .putExtra("quote", quote);
    }

    public static Intent createIntentWithSuggestion(AbstractLoggedInMooseActivity activity, SuggestedUserContentFeed.SuggestedUrl suggestion) {
        return baseIntent(activity, ComposeActivity.class)
                .putExtra("suggestedUrl", suggestion);
    }

    /**
     * The ScheduledPost travels as a serializable extra and is applied last in fillFromExtras's
     * order.
     */
    public static Intent createIntentFromScheduledPost(AbstractLoggedInMooseActivity activity, ScheduledPost post) {
        return baseIntent(activity, ComposeActivity.class)
                .putExtra("editingScheduledPost", post);
    }

    @ForApplication @Inject ScopedBus appBus;
    @Inject KeyboardController keyboardController;
    @Inject PostMaster postMaster;
    @Inject NavigationDrawerController drawerController;
    @Inject ComposeBottomController bottomController;
    @Inject Tracker tracker;
    @Inject SuggestedUrlStore store;
    @Inject ToastMaker toastMaker;
    @Inject MooseFeedback feedback;
    @Inject ComposeInputDragListener composeInputDragListener;

    /**
     * Found in onCreate before reset() and fillFromExtras run, since both dereference it.
     */
    private ShareFormFragment shareForm;
    /**
     * A separate object registered on appBus, so that only its image-selection handler listens on
     * the application bus. It is unregistered in onDestroy.
     */
    private ComposeActivity.AppSubscriber appSubscriber;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compose_moose);

        ActionBar actionBar = getActionBar();
        actionBar.setCustomView(R.layout.actionbar_layout);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // This lookup must come after setContentView, which adds the fragment declared in the
        // layout.
        shareForm = (ShareFormFragment) getFragmentManager().findFragmentById(R.id.share_form);

        appSubscriber = new ComposeActivity.AppSubscriber(this);
        appBus.register(appSubscriber);

        inputDragTarget.setOnDragListener(composeInputDragListener);
        // The input takes drops itself, as text, unless the listener handles them first.
        input.setOnDragListener(composeInputDragListener);

        drawerController.onCreate();
        bottomController.onCreate(this);
        KeyboardController.listen(this, keyboardController);

        // Clears the draft unconditionally, so a plain launch without extras still starts from
        // empty views.
        reset();
        fillFromExtras(getIntent());

        // Suggested times and the weekly profile are requested once per creation with the current
        // token, not on every resume.
        postMaster.fetchSuggestedPostTimes(getToken());
        postMaster.fetchWeeklyProfile(getToken());

    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerController.onPostCreate();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        appBus.unregister(appSubscriber);
    }

    @Override protected void onResume() {
        super.onResume();

        // Records a page impression on every resume, including returns from other screens.
        tracker.track(Event.PAGE_IMPRESSION).with("page", "create").perform();

        // Restores the carousel to the position the store last recorded, then asks the store to
        // reload only if it has nothing to show.
        scrollCarouselToLastDisplayed(store.getLastDisplayedPosition());
        store.refreshIfEmpty();
        bottomController.ensureSomethingIsShowing();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later intent replaces the draft only if it carries one of the extras; otherwise the
        // typed text stays. The container then scrolls back to the top so the input is visible.
        fillFromExtras(intent);
        topScrollContainer.smoothScrollTo(0, 0);
    }

    /**
     * Only the first present extra is applied, checked in this order: suggestion, then text, then
     * scheduled post. The draft is reset only when one of them is present. The share form follows
     * the input's CharacterChangedEvent only while resumed, so it is told here whether there is text.
     */
    private void fillFromExtras(Intent intent) {
        if (intent.getSerializableExtra("suggestedUrl") != null) {
            reset();
            fillWithQuotedSuggestion((SuggestedUserContentFeed.SuggestedUrl) intent.getSerializableExtra("suggestedUrl"),
                    intent.getStringExtra("quote"));
        } else if (intent.getStringExtra("text") != null) {
            reset();
            input.fillWithText(intent.getStringExtra("text"), 0, true);
        } else if (intent.getSerializableExtra("editingScheduledPost") != null) {
            reset();
            fillWithScheduledPostToEdit((ScheduledPost) intent.getSerializableExtra("editingScheduledPost"));
        }
        // Runs for every intent, even one with no extras, so the share form's text flag always
        // matches the input after filling.
        shareForm.setHasNoText(input.getPostText().isEmpty());
    }

    @Override public void onBackPressed() {
        // A disabled drawer indicator marks composing mode, set by keyboard or typing events. The
        // first back press leaves that mode and resets the bottom section. Only a press with the
        // indicator enabled leaves the activity, using the slide-down exit animation.
        if (!drawerController.isDrawerIndicatorEnabled()) {
            drawerController.enableDrawerIndicator();
            bottomController.reset();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_animation, R.anim.compose_activity_exit_slide_down);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Home mirrors back: in composing mode it restores the indicator and consumes the item.
        // Otherwise the drawer controller gets the first chance to handle it.
        if (item.getItemId() == android.R.id.home) {
            if (!drawerController.isDrawerIndicatorEnabled()) {
                drawerController.enableDrawerIndicator();
                bottomController.reset();
                return true;
            } else if (drawerController.onOptionsItemSelected(item)) {
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerController.onConfigurationChanged(newConfig);
    }

    public void onTopClick() {
        input.requestFocusAndShowKeyboard();
    }

    private void scrollCarouselToLastDisplayed(int lastPosition) {
        // Scrolls only when the position is off screen. Math.max clamps a negative stored position
        // to the first item: -1 becomes 0.
        if (!carousel.isVisiblePosition(lastPosition)) {
            carousel.scrollToPosition(Math.max(0, lastPosition));
        }
    }

    /**
     * A missing image becomes an empty URL string, and the location is added only when one is set.
     * Every share is scheduled, using the millis of the time currently shown in the schedule view.
     */
    @Subscribe public void onAttemptToShare(ShareFormFragment.AttemptToShare attemptToShare) {
        Post.Builder postBuilder =
                Post.message(input.getPostText())
                    .withLinks(input.getLinks())
                    .withImageUrl(attachment.getImageUrl().or(""))
                    .withNetworks(shareForm.getNetworksCheckedForSharing());

        if (location.hasLatLng()) {
            LatLng latLng = location.getLatLng();
            postBuilder.withLatLng(latLng.latitude, latLng.longitude);
        }

        schedulePost(schedule.getDateTime().getMillis(), postBuilder.build());
    }

    private void schedulePost(long time, Post post) {
        postMaster.schedulePostAtTime(getToken(), post, time);
    }

    @Subscribe public void onTrash(ShareFormFragment.Trash trash) {
        reset();
    }

    @Subscribe public void onScheduledPost(ScheduledPost post) {
        // Counts as sent when the post time is less than two hours ahead. Post time 11:30 with now
        // 10:00 gives 9:30, which is before now, so "Sent!" shows. Post time 12:30 gives 10:30,
        // which is after now, so "Scheduled!" shows. A post with no time also shows "Scheduled!".
        if(post.getWhenToPost().isPresent() && post.getWhenToPost().get().getEventKey().getTime().minusHours(2).isBeforeNow()) {
            toastMaker.toastSuccess("Sent!");
            // Only posts counted as sent lead to the rating prompt.
            feedback.promptForRatingIfWeShould(this);
        } else {
            toastMaker.toastSuccess("Scheduled!");
        }
        // The draft is cleared after either message.
        reset();
    }

    /**
     * The draft is not reset here, so the user can share the same content again.
     */
    @Subscribe public void onScheduledPostFailure(ScheduledPostFailure failure) {
        Log.e("Compose", "scheduled post failure", failure.getThrowable());
        toastMaker.toastFailureLong("Connection error, retry");
    }

    @Subscribe public void onKeyboardShowing(KeyboardController.KeyboardShowing keyboardShowing) {
        // Entering composing mode changes what back and home do.
        drawerController.disableDrawerIndicator();
    }

    @Subscribe public void onDiscoverFeedItemTappedOnce(DiscoverFeedItemEvent.TappedOnce tappedOnce) {
        // The tapped carousel position is passed to ReadArticleActivity, which opens at that item.
        int position = tappedOnce.getPosition();
        startActivity(ReadArticleActivity.createIntent(this, position));
        overridePendingTransition(R.anim.read_activity_slide_up, android.R.anim.fade_out);
    }

    @Subscribe public void onCharacterChanged(CharacterChangedEvent characterChanged) {
        // A count above zero enters composing mode. A count of zero does not restore the
        // indicator; back or home does that.
        if (characterChanged.getCount() > 0) {
            drawerController.disableDrawerIndicator();
        }
    }

    /**
     * Unlike fillFromExtras, a drop does not reset first, so location, schedule and networks
     * chosen earlier are kept.
     */
    @Subscribe public void onUrlDroppedOnInput(ComposeInputDragListener.DroppedEvent droppedEvent) {
        SuggestedUserContentFeed.SuggestedUrl suggestion = droppedEvent.getSuggestion();
        input.fillWithSuggestion(suggestion, true);
        attachment.setAttachedSuggestion(suggestion);
        topScrollContainer.smoothScrollTo(0, 0);
    }

    private void fillWithQuotedSuggestion(SuggestedUserContentFeed.SuggestedUrl suggestion, String quote) {
        // A null or empty quote uses the overload without a quote. In both branches the suggestion
        // also becomes the attachment.
        if (Strings.isNullOrEmpty(quote)) {
            input.fillWithSuggestion(suggestion, true);
        } else {
            input.fillWithSuggestion(suggestion, quote, true);
        }
        attachment.setAttachedSuggestion(suggestion);
    }

    private void fillWithScheduledPostToEdit(ScheduledPost scheduledPost) {
        Post postToEdit = scheduledPost.getPost();

        // A null or empty image URL leaves the attachment as reset() left it.
        if(!Strings.nullToEmpty(postToEdit.getImageUrl()).isEmpty()) {
            attachment.setAttachedImageUri(Uri.parse(postToEdit.getImageUrl()));
        }

        // Without a post time, the schedule view, the share form's scheduling flag and the bottom
        // section keep their reset state.
        if(scheduledPost.getWhenToPost().isPresent()) {
            DateTime whenPosted = scheduledPost.getWhenToPost().get().getEventKey().getTime();
            schedule.setDateTime(whenPosted);
            shareForm.setSchedulingPost(true);
            bottomController.activate(BottomSection.SCHEDULE);
        }

        shareForm.setNetworksCheckedForSharing(postToEdit.getNetworks());

        input.fillWithText(postToEdit.getText(), 0, true);
        // Set to false regardless of the text; fillFromExtras recomputes the flag from the input
        // right after this returns.
        shareForm.setHasNoText(false);
    }

    /**
     * Clears the bottom section and every draft view. It does not change the drawer indicator or
     * the carousel position.
     */
    private void reset() {
        bottomController.reset();
        input.reset();
        attachment.reset();
        schedule.reset();
        shareForm.reset();
        location.reset();
    }

	/**
	 * Holds the activity in a final field and reads its view fields directly, so it relies on the
	 * views being bound while it is registered.
	 */
	static class AppSubscriber {

	  final ComposeActivity activity;

	  AppSubscriber(ComposeActivity activity) {
	    this.activity = activity;
	  }

	  @Subscribe public void onImageSelected(ImageFragment.ImageSelected imageSelected) {
	    // The chosen image replaces the attachment, and the input gets focus with the keyboard
	    // shown so the user can keep typing.
	    activity.attachment.setAttachedImageUri(imageSelected.getUri());
	    activity.input.requestFocusAndShowKeyboard();
	  }

	}
}
