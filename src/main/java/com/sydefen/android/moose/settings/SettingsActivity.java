/*
 * Runs the settings screen for a logged-in user: a log-out entry showing who is logged in,
 * feedback, terms and privacy links, and a loading state for paired network tokens. onCreate
 * labels the log-out entry, switches to loading and asks the paired network manager for tokens. An
 * Otto @Subscribe handler switches to displaying when a token list arrives. Each click handler
 * first records a click event with the tracker, and results from pairing and two other requests
 * trigger another token fetch.
 */
package com.sydefen.android.moose.settings;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.sydefen.android.api.auth.OAuth2LoginActivity;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.PairedNetworkTokenList;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.MooseFeedback;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class SettingsActivity extends AbstractLoggedInMooseActivity {
  /**
   * Selects which of the two container views setMode shows; exactly one of them is visible at a
   * time.
   */
  enum Mode {
    DISPLAYING,
    LOADING
  }

  @Inject LoginKeeper keeper;
  @Inject Tracker tracker;
  @Inject MooseFeedback feedback;
  @Inject PairedNetworkManager pairedNetworkManager;

  @InjectView(R.id.loading) View loading;
  @InjectView(R.id.displaying) View displaying;
  @InjectView(R.id.sign_out) TextView signOut;

  public static Intent createIntent(AbstractLoggedInMooseActivity from) {
    return AbstractLoggedInMooseActivity.baseIntent(from, SettingsActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings);

    ActionBar actionBar = getActionBar();
    // The up arrow is handled as android.R.id.home in onOptionsItemSelected.
    actionBar.setDisplayHomeAsUpEnabled(true);

    SpannableStringBuilder ssbSignOut = new SpannableStringBuilder("Log out");
    // With the display name "Ada", the text becomes "Log out\nLogged in as Ada"; with an empty
    // name it stays "Log out".
    if (!getUser().getDisplayName().isEmpty()) {
      ssbSignOut.append("\nLogged in as ").append(getUser().getDisplayName());
    }

    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    TextAppearanceSpan smallerText = new TextAppearanceSpan(this, R.style.FitMainMenuSmallerTextAppearance);

    // Attach styling to both strings
    ssbSignOut.setSpan(boldSpan, 0, "Log out".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    // The smaller appearance runs from index 7, the length of "Log out", to the end, so it covers
    // only the logged-in line and is empty when no name was appended.
    ssbSignOut.setSpan(smallerText, "Log out".length(), ssbSignOut.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    signOut.setText(ssbSignOut);

    setMode(Mode.LOADING);
    pairedNetworkManager.fetchPairedNetworkTokens(getToken());
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // slideAwayToTheRight is called after the superclass has handled back, matching the up-button
    // path below.
    slideAwayToTheRight();
  }

  @Override protected void onResume() {
    super.onResume();
    tracker.track(Event.PAGE_IMPRESSION).with("page", "settings").perform();
  }

  private void setMode(Mode mode) {
    displaying.setVisibility(mode == Mode.DISPLAYING ? View.VISIBLE : View.GONE);
    loading.setVisibility(mode == Mode.LOADING ? View.VISIBLE : View.GONE);
  }

  @Subscribe
  public void onPairedNetworkTokenList(PairedNetworkTokenList tokens) {
    // The token list itself is not used here; its arrival only ends the loading state.
    setMode(Mode.DISPLAYING);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    final boolean result;

    // Only the home (up) item is handled here: it finishes the activity as back does and consumes
    // the event, while other items fall through to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        slideAwayToTheRight();
        result = true;
        break;
      default:
        result = super.onOptionsItemSelected(item);
    }

    return result;
  }

  @OnClick(R.id.sign_out)
  public void onLogOut() {
    tracker.track(Event.CLICK)
        .with("page", "settings")
        .with("feature", "settings")
        .with("item", "log_out")
        .perform();
    // Only clears the saved authentication through the keeper; this method does not finish the
    // activity itself.
    keeper.clearSavedAuthentication(this);
  }

  @OnClick(R.id.feedback)
  public void onFeedbackClick() {
    tracker.track(Event.CLICK)
        .with("page", "settings")
        .with("feature", "settings")
        .with("item", "feedback")
        .perform();
    startActivity(feedback.createFeedbackIntent(getUser()));
  }

  @OnClick(R.id.terms)
  public void onTermsClick() {
    tracker.track(Event.CLICK)
        .with("page", "settings")
        .with("feature", "settings")
        .with("item", "terms")
        .perform();
    // The terms and privacy links open the URL from string resources in whichever app handles
    // ACTION_VIEW.
    Uri uri = Uri.parse(getString(R.string.settings_terms_url));
    startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
  }

  @OnClick(R.id.privacy)
  public void onPrivacyClick() {
    tracker.track(Event.CLICK)
        .with("page", "settings")
        .with("feature", "settings")
        .with("item", "privacy")
        .perform();
    Uri uri = Uri.parse(getString(R.string.settings_privacy_url));
    startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A successful pairing returns the new token in the pairedNetworkToken extra, which is added
    // before the list is refreshed. data is read only when the result is OK.
    if (requestCode == OAuth2LoginActivity.REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK) {
        final PairedNetworkToken pairedNetworkToken =
            (PairedNetworkToken)data.getSerializableExtra("pairedNetworkToken");
        pairedNetworkManager.addAndRefreshPairedNonPostingNetwork(getToken(), pairedNetworkToken);
      } else {
        // Request reload when pairing did not succeed
        pairedNetworkManager.fetchPairedNetworkTokens(getToken());
      }
    }

    // This check is separate from the one above, so request codes 881 and 882 refetch whatever the
    // result code is.
    if (requestCode == 881 ||
      requestCode == 882) {
      // Refresh the paired networks after either of these requests
      pairedNetworkManager.fetchPairedNetworkTokens(getToken());
    }
  }
}
