/*
 * Shows one perk's detail screen. onCreate reads the Perk passed under the "perk" extra, fills the
 * title, banner and description from it and starts in LOADING mode. Each onResume logs a page
 * impression and asks PerkManager to fetch the perk's current state, which arrives as a
 * RefreshedPerk through the onPerk subscriber. onPerk stores that object, picks the instruction
 * text, button label, enabled state and which of the claim or review buttons to show from the
 * lookup tables keyed by the perk's status, then switches to DISPLAYING. The claim button opens
 * the claim screen only once such a refreshed perk has arrived.
 */
package com.sydefen.android.moose.perks;

import static com.sydefen.android.api.perks.RefreshedPerk.Status.CLAIMED_NOT_READY_FOR_FEEDBACK;
import static com.sydefen.android.api.perks.RefreshedPerk.Status.CLAIMED_READY_FOR_FEEDBACK;
import static com.sydefen.android.api.perks.RefreshedPerk.Status.FULL_CANNOT_BE_CLAIMED;
import static com.sydefen.android.api.perks.RefreshedPerk.Status.ON_THE_WAITLIST;
import static com.sydefen.android.api.perks.RefreshedPerk.Status.READY_TO_BE_CLAIMED;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.Perk.Meta;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.sydefen.android.view.Button;
import com.squareup.otto.Subscribe;
import com.squareup.phrase.Phrase;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class PerksDetailsActivity extends AbstractLoggedInMooseActivity {

  /**
   * LOADING shows the loading view over the details and disables claim; DISPLAYING hides the
   * loading view and enables claim.
   */
  static enum Mode {
    LOADING, DISPLAYING
  }

  /**
   * Which of the two buttons a status shows; the other is hidden.
   */
  static enum PerkAction {
    REVIEW, CLAIM
  }

  /**
   * Instruction text per status; the {company_name} placeholder is filled in updateDetailsWith
   * from the perk info's client name.
   */
  private static final Map<RefreshedPerk.Status, String> INSTRUCTIONS_BY_STATUS = ImmutableMap.<RefreshedPerk.Status, String> builder()
      .put(READY_TO_BE_CLAIMED, "Just a few steps away from\n claiming this perk.")
        .put(FULL_CANNOT_BE_CLAIMED, "We’re sorry, this Perk is full.\nAdd yourself to the waitlist.")
        .put(CLAIMED_NOT_READY_FOR_FEEDBACK, "{company_name} wants to give you a free perk and hear your feedback on social.")
        .put(CLAIMED_READY_FOR_FEEDBACK, "Let us know what you think by\nreviewing this Perk.")
        .put(ON_THE_WAITLIST, "{company_name} wants to give you a free perk and hear your feedback on social.").build();
  /**
   * Label for whichever button the status shows; both buttons receive the same text.
   */
  private static final Map<RefreshedPerk.Status, String> BUTTON_TEXT_BY_STATUS = ImmutableMap.<RefreshedPerk.Status, String> builder().put(READY_TO_BE_CLAIMED, "Get Started")
      .put(FULL_CANNOT_BE_CLAIMED, "Add To Waitlist").put(CLAIMED_NOT_READY_FOR_FEEDBACK, "Share").put(CLAIMED_READY_FOR_FEEDBACK, "Review").put(ON_THE_WAITLIST, "Share")
      .build();

  private static final Set<RefreshedPerk.Status> CLAIM_BUTTON_ENABLED_STATUSES = ImmutableSet.<RefreshedPerk.Status> of(
      READY_TO_BE_CLAIMED, RefreshedPerk.Status.FULL_CANNOT_BE_CLAIMED);

  private static final Set<RefreshedPerk.Status> REVIEW_BUTTON_ENABLED_STATUSES = ImmutableSet.of(CLAIMED_READY_FOR_FEEDBACK);

  /**
   * The two statuses before a claim map to CLAIM and the three after it map to REVIEW, so exactly
   * one button is visible for each of the five statuses.
   */
  private static final Map<RefreshedPerk.Status, PerkAction> PERK_ACTION_BY_STATUS = ImmutableMap.<RefreshedPerk.Status, PerkAction> builder()
      .put(READY_TO_BE_CLAIMED, PerkAction.CLAIM).put(FULL_CANNOT_BE_CLAIMED, PerkAction.CLAIM).put(CLAIMED_NOT_READY_FOR_FEEDBACK, PerkAction.REVIEW)
      .put(CLAIMED_READY_FOR_FEEDBACK, PerkAction.REVIEW).put(ON_THE_WAITLIST, PerkAction.REVIEW).build();

  /**
   * The perk travels as an extra under "perk", the same key onCreate reads back with
   * getSerializableExtra.
   */
  public static Intent createIntent(AbstractLoggedInMooseActivity from, Perk perk) {
    return baseIntent(from, PerksDetailsActivity.class).putExtra("perk", perk);
  }

  @Inject
  NavigationDrawerController drawerController;

  @Inject
  Tracker tracker;

  @Inject
  PerkManager perkManager;

  @Inject
  Picasso pic;

  /**
   * These view fields are set by PerksDetailsActivity$$ViewInjector.inject and cleared again by
   * its reset.
   */
  View loading;

  View details;

  Button claim;

  Button review;

  ImageView banner;

  TextView description;

  TextView instructions;

  /**
   * First the perk from the intent, then replaced by the refreshed perk's own Perk in
   * updateDetailsWith; onResume uses its id to fetch.
   */
  private Perk perk;

  /**
   * Stays null until the first onPerk call, and onGetStarted does nothing while it is null.
   */
  private RefreshedPerk refreshedPerk = null;

  private void setMode(Mode m) {
    // details stays visible in both modes, so the perk from the intent is shown beneath the
    // loading view.
    details.setVisibility(View.VISIBLE);
    loading.setVisibility(m == Mode.LOADING ? View.VISIBLE : View.GONE);
    claim.setEnabled(m == Mode.DISPLAYING);
  }

  private void updateDetailsWith(RefreshedPerk p) {
    // Stored before the views change so that a tap on claim during or after this update can open
    // the claim screen.
    refreshedPerk = p;
    updatePerkWithoutInfo(p.getPerk());
    RefreshedPerk.Status status = p.getStatus();

    PerkAction action = PERK_ACTION_BY_STATUS.get(status);

    // putOptional fills {company_name} only when the text contains it, so statuses such as
    // READY_TO_BE_CLAIMED, whose text has no placeholder, still format.
    instructions.setText(Phrase.from(INSTRUCTIONS_BY_STATUS.get(status)).putOptional("company_name", p.getInfo().getClientName()).format());

    // Example: FULL_CANNOT_BE_CLAIMED maps to CLAIM, so claim shows "Add To Waitlist", is enabled
    // and visible, while review is hidden.
    claim.setText(BUTTON_TEXT_BY_STATUS.get(status));
    claim.setEnabled(CLAIM_BUTTON_ENABLED_STATUSES.contains(status));
    claim.setVisibility(action == PerkAction.CLAIM ? View.VISIBLE : View.GONE);

    // Example: CLAIMED_NOT_READY_FOR_FEEDBACK maps to REVIEW, so review shows "Share" but is
    // disabled, since only CLAIMED_READY_FOR_FEEDBACK enables it.
    review.setText(BUTTON_TEXT_BY_STATUS.get(status));
    review.setEnabled(REVIEW_BUTTON_ENABLED_STATUSES.contains(status));
    review.setVisibility(action == PerkAction.REVIEW ? View.VISIBLE : View.GONE);
  }

  private void updatePerkWithoutInfo(Perk p) {
    // A missing perk fails here with a NullPointerException before anything is shown.
    this.perk = Preconditions.checkNotNull(p);
    setTitle(p.getMeta().getTitle());
    Meta meta = Preconditions.checkNotNull(p.getMeta());
    // An empty banner URL becomes null, because Picasso rejects an empty path but treats a null
    // one as a request that shows only the placeholder.
    final String url = Strings.emptyToNull(Preconditions.checkNotNull(meta.getBannerImage()).getUrl());
    // Falls back to the default banner drawable and scales the result to the banner's width, so it
    // loads once the banner is laid out.
    banner.post(new Runnable() {
      @Override public void run() {
        pic.load(url).placeholder(R.drawable.default_banner_img).transform(ScaleToWidthTransformation.forView(banner)).into(banner);
      }
    });
    description.setText(meta.getDescription());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.perks_details);
    // The perk is read from the intent after the layout is set, since updatePerkWithoutInfo and
    // setMode write into the view fields.
    updatePerkWithoutInfo((Perk) getIntent().getSerializableExtra("perk"));
    getActionBar().setDisplayHomeAsUpEnabled(true);
    setMode(Mode.LOADING);
  }

  @OnClick(R.id.get_started)
  public void onGetStarted() {
    // Taps before the first onPerk are ignored, because the claim screen is built from the
    // refreshed perk.
    if (refreshedPerk != null) {
      startActivity(PerksClaimActivity.createIntent(this, refreshedPerk));
      slideInFromRight();
    }
  }

  @Subscribe
  public void onPerk(RefreshedPerk p) {
    // The status-driven update runs first, then the mode switch hides the loading view.
    updateDetailsWith(p);
    setMode(Mode.DISPLAYING);
  }

  @Override
  protected void onResume() {
    super.onResume();
    tracker.track(Event.PAGE_IMPRESSION).with("page", "perk_details").perform();
    // The fetch runs on every resume, so returning to this screen refreshes the status through
    // onPerk.
    perkManager.fetchPerk(getToken(), perk.getId());
  }

  @OnClick(R.id.review)
  public void onReview() {
    if (refreshedPerk == null) {
    }
  }

  /**
   * Picasso transformation that resizes each loaded bitmap to the view's width at the moment it
   * runs, which is why the load is posted until the banner has been laid out.
   */
  static class ScaleToWidthTransformation implements Transformation {

    public static ScaleToWidthTransformation forView(View realView) {
      return new ScaleToWidthTransformation(realView);
    }

    private final View view;

    private ScaleToWidthTransformation(View target) {
      this.view = target;
    }

    @Override
    public String key() {
      // The key holds the view id and its width, so a result scaled for another width is not reused.
      return "scaleToWidth(" + view.getId() + "," + view.getWidth() + ")";
    }

    @Override
    public Bitmap transform(Bitmap source) {
      /**
       * Scale to the view's width, keeping the bitmap's aspect ratio
       */
      int targetWidth = view.getWidth();
      // The height keeps the aspect ratio and is computed in double so the ratio is not truncated
      // to zero: a 1000x500 source for a 720-pixel-wide view gives 500.0 / 1000 * 720 = 360.
      int targetHeight = (int) ((double) source.getHeight() / source.getWidth() * targetWidth);
      Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
      if (result != source) {
        /**
         * The original is no longer needed once a scaled copy exists
         */
        source.recycle();
      }
      return result;
    }

  }
}
