/*
 * Fragment for the compose screen's share bar: two network toggles, a share button with a progress
 * view, and a trash button. Each toggle's checked and errored state is derived from the
 * authenticator's READ and POST token state, and the disabled*Explicitly flags keep a network the
 * user switched off from being switched back on by a token refresh. Changes to the checked set are
 * announced as CheckedNetworksChanged on the bus. The share button's icon, enablement and
 * visibility follow the editingPost, schedulingPost and hasNoText flags. Bus events reach it only
 * between onResume and onPause, and onCreateView must run before the buttons are touched, since it
 * injects dependencies and fills networkButtons.
 */
package com.sydefen.android.moose.compose;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.PairedNetworkTokenListFailure;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.AuthorizationType;
import com.sydefen.android.moose.compose.schedule.TimeUpdate;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.navigation.DrawerClosedEvent;
import com.sydefen.android.moose.navigation.DrawerOpenedEvent;
import com.sydefen.android.moose.settings.NetworkImageButton;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ShareFormFragment extends Fragment {
  /**
   * Set when the user turns a network off by hand, or a post opened for editing leaves it out, so
   * token refreshes in updateButtonAndCheck keep it off instead of re-checking it. Cleared when the
   * user turns it back on.
   */
  boolean disabledFacebookExplicitly = false;

  /**
   * Twitter counterpart of disabledFacebookExplicitly.
   */
  boolean disabledTwitterExplicitly = false;

  @Inject NetworkPostingAuthenticator auth;

  @Inject ScopedBus bus;

  NetworkImageButton facebook;

  /**
   * Empty until onCreateView, so updateButtonsWithTokens and getNetworksCheckedForSharing see no
   * networks before the view exists.
   */
  Map<Network, NetworkImageButton> networkButtons = Collections.emptyMap();

  @Inject
  Tracker tracker;

  /**
   * Read in onResume, so each resume uses the current token.
   */
  @Inject
  Provider<Token> token;

  TextView share;

  View shareProgress;

  NetworkImageButton twitter;

  /**
   * Maps a clicked button's view id back to its network for onNetwork.
   */
  private Map<Integer, Network> NETWORKS_BY_BUTTON_ID =
      ImmutableMap.<Integer, Network>of(
          R.id.twitter_button, Network.TWITTER,
          R.id.facebook_button, Network.FACEBOOK);

  /**
   * These flags pick the share button's icon and enablement in updateShareButton.
   */
  private boolean editingPost = false;

  private boolean schedulingPost = false;

  private boolean hasNoText = false;

  public ShareFormFragment() {
  }

  final void emitNetworkUpdateEvent() {
    // Sends a snapshot of the buttons' checked state as it is after the change, not a difference.
    bus.post(new CheckedNetworksChanged(getNetworksCheckedForSharing()));
  }

  @Subscribe
  public void onDrawerClosedEvent(DrawerClosedEvent event) {
    makeMe(View.VISIBLE);
  }

  @Subscribe
  public void onDrawerOpenedEvent(DrawerOpenedEvent event) {
    // Hides the whole bar while the navigation drawer is open.
    makeMe(View.GONE);
  }

  /**
   * Turning a network off is immediate and sets its explicit-off flag. Turning it on clears the
   * flag but checks the button only after the authenticator confirms posting is possible, so a
   * failure or a false result leaves it off. The precondition throws if the view id is neither
   * network button.
   */
  public void onNetwork(final View view) {
    final Network network = Preconditions.checkNotNull(NETWORKS_BY_BUTTON_ID.get(view.getId()));

    // Toggle us based on whether we were enabled or not.
    boolean enabled = networkButtons.get(network).isChecked();

    tracker.track(Event.CLICK)
           .with("page", "create")
           .with("feature", "create_box")
           .with("item", network == Network.FACEBOOK ? "facebook" : "twitter")
           .perform();

    if (enabled) {
      if (network == Network.FACEBOOK) {
        disabledFacebookExplicitly = true;
      } else if (network == Network.TWITTER) {
        disabledTwitterExplicitly = true;
      }

      setMode(ShareFormFragment.Mode.OFF, network);
      emitNetworkUpdateEvent();
    } else {
      if (network == Network.FACEBOOK) {
        disabledFacebookExplicitly = false;
      } else if (network == Network.TWITTER) {
        disabledTwitterExplicitly = false;
      }

      // The cast needs the host to be an AbstractLoggedInMooseActivity.
      ListenableFuture<Boolean> ensurance =
          auth.ensureWeCanPostTo((AbstractLoggedInMooseActivity) getActivity(), network);

      Futures.addCallback(ensurance, new FutureCallback<Boolean>() {
        @Override
        public void onFailure(Throwable throwable) {
          Log.e("ShareForm", "unable to check " + network, throwable);
        }

        @Override
        public void onSuccess(Boolean result) {
          // On false the button stays unchecked and no event is sent; onFailure above only logs.
          if (result) {
            // addCallback without an executor runs on whatever thread completes the future;
            // posting to the button moves setMode and the event onto the UI thread.
            networkButtons.get(network).post(new Runnable() {
              @Override
              public void run() {
                setMode(ShareFormFragment.Mode.ON, network);
                emitNetworkUpdateEvent();
              }
            });
          }
        }
      });
    }
  }

  @Subscribe
  public void onPairedNetworkTokenListFailure(PairedNetworkTokenListFailure failure) {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs after onCreateView in the lifecycle, so the views and injected fields it uses exist.
    reset();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_share_form, container, false);

    // The host activity must implement Injector; injection comes before ButterKnife and before
    // onActivityCreated uses auth.
    Injector injector = (Injector) getActivity();
    injector.inject(this);

    ButterKnife.inject(this, view);

    // Built after ButterKnife fills the fields, because ImmutableMap.of rejects null values; its
    // insertion order puts Twitter before Facebook in every loop over networkButtons.
    networkButtons = ImmutableMap.of(Network.TWITTER, twitter, Network.FACEBOOK, facebook);

    return view;
  }

  @Subscribe
  public void onTokensChanged(NetworkPostingAuthenticator.TokensChanged event) {
    updateButtonsWithTokens();
  }

  void onTrash() {
    tracker.track(Event.CLICK)
           .with("page", "create")
           .with("feature", "create_box")
           .with("item", "trash")
           .perform();
    bus.post(new ShareFormFragment.Trash());
  }

  /**
   * Leaves hasNoText and the explicit-off flags alone, so a network the user switched off stays
   * off after reset.
   */
  public void reset() {
    editingPost = false;
    schedulingPost = false;

    updateButtonsWithTokens();
    updateShareButton();
  }

  public void setEditingPost(boolean editingPost) {
    this.editingPost = editingPost;
    updateShareButton();
  }

  public void setHasNoText(boolean hasNoText) {
    this.hasNoText = hasNoText;
    updateShareButton();
  }

  @Override
  public void onResume() {
    super.onResume();
    bus.register(this);

    // Registration comes first, so the fragment is already subscribed when any resulting
    // TokensChanged is posted.
    auth.refreshWith(token.get());

    makeMe(View.VISIBLE);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Events posted while paused are not received.
    bus.unregister(this);
  }

  /**
   * Applies a given network choice. Each network is re-derived from tokens, then any network not
   * in the list is unchecked and marked explicitly off. Example: with [TWITTER] and valid tokens
   * for both, Twitter goes ON unless already explicitly off, and Facebook goes OFF with
   * disabledFacebookExplicitly set. A listed network keeps any earlier explicit-off flag.
   */
  public void setNetworksCheckedForSharing(List<Network> networks) {
    Set<Network> whitelist = ImmutableSet.copyOf(networks);

    for (Network network : networkButtons.keySet()) {
      // if our token is valid, it is available. Else it is unavailable.
      updateButtonAndCheck(network);

      // uncheck the ones not in the whitelist, and keep them off when tokens are refreshed
      if (!whitelist.contains(network)) {
        // |= sets only the matching network's flag and never clears one.
        disabledFacebookExplicitly |= network == Network.FACEBOOK;
        disabledTwitterExplicitly |= network == Network.TWITTER;
        networkButtons.get(network).setChecked(false);
      }
    }

    // One event after all buttons are settled.
    emitNetworkUpdateEvent();
  }

  public void setSchedulingPost(boolean schedulingPost) {
    this.schedulingPost = schedulingPost;
    updateShareButton();
  }

  @Subscribe
  public void onTimeUpdate(TimeUpdate timeUpdate) {
    // Same effect as setSchedulingPost, driven by a TimeUpdate on the bus.
    schedulingPost = timeUpdate.isScheduled();
    updateShareButton();
  }

  @Subscribe
  public void on(CharacterChangedEvent characterChanged) {
    // A count of zero disables the share button; any other count enables it.
    setHasNoText(characterChanged.getCount() == 0);
  }

  private void makeMe(int visibility) {
    // getView is null before onCreateView and after the view is destroyed, so drawer events or
    // resumes in those windows change nothing.
    View view = getView();

    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  final void setMode(ShareFormFragment.Mode mode, Network network) {
    // ERROR shows the button errored and unchecked, ON checks it, and OFF clears both.
    networkButtons.get(network).setErrored(mode == ShareFormFragment.Mode.ERROR);
    networkButtons.get(network).setChecked(mode == ShareFormFragment.Mode.ON);
  }

  /**
   * Valid READ and POST tokens give ON unless the network was switched off explicitly; an invalid
   * POST or READ token gives ERROR; anything else gives OFF. Example: Facebook with a valid READ
   * token and an invalid POST token ends ERROR and unchecked.
   */
  private void updateButtonAndCheck(Network network) {
    if (auth.hasValidTokenFor(network, AuthorizationType.READ)) {
      if (auth.hasValidTokenFor(network, AuthorizationType.POST)) {
        setMode((network == Network.FACEBOOK && disabledFacebookExplicitly) || 
            (network == Network.TWITTER && disabledTwitterExplicitly) ? ShareFormFragment.Mode.OFF : ShareFormFragment.Mode.ON, network);
      } else if (auth.hasInvalidTokenFor(network, AuthorizationType.POST)) {
        setMode(ShareFormFragment.Mode.ERROR, network);
      } else {
        setMode(ShareFormFragment.Mode.OFF, network);
      }
    } else if (auth.hasInvalidTokenFor(network, AuthorizationType.READ)) {
      setMode(ShareFormFragment.Mode.ERROR, network);
    } else {
      setMode(ShareFormFragment.Mode.OFF, network);
    }
  }

  private void updateButtonsWithTokens() {
    for (Network network : networkButtons.keySet()) {
      updateButtonAndCheck(network);
    }

    // One CheckedNetworksChanged covers all networks.
    emitNetworkUpdateEvent();
  }

  /**
   * Also ends the in-progress state started by onShare, since it hides the progress view and shows
   * the button. The icon goes by priority: editing first, then scheduling, then the plain arrow.
   * Without text the button stays visible but disabled at half alpha.
   */
  final void updateShareButton() {
    // Text is cleared so only the right-hand drawable shows.
    share.setText("");

    // pick the icon for the share button
    if (editingPost) {
      share.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eo, 0);
    } else if (schedulingPost) {
      share.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar_arrow, 0);
    } else {
      share.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0);
    }
    
    shareProgress.setVisibility(View.GONE);
    share.setVisibility(View.VISIBLE);
    
    share.setEnabled(!hasNoText);
    share.setAlpha(hasNoText ? 0.5f : 1f);
  }

  /**
   * Follows networkButtons order, Twitter first; the returned list is immutable.
   */
  public List<Network> getNetworksCheckedForSharing() {
    List<Network> shareThose = Lists.newArrayList();

    for (Network network : networkButtons.keySet()) {
      if (networkButtons.get(network).isChecked()) {
        shareThose.add(network);
      }
    }

    return ImmutableList.copyOf(shareThose);
  }

  /**
   * Shows progress in place of the share button and restores it after 10,000 ms whether or not
   * sharing has finished. Any earlier updateShareButton call, such as from a text or time event,
   * ends the progress sooner.
   */
  void onShare() {
    tracker.track(Event.CLICK)
           .with("page", "create")
           .with("feature", "create_box")
           .with("item", "share")
           .perform();

    bus.post(new ShareFormFragment.AttemptToShare());
    shareProgress.setVisibility(View.VISIBLE);
    share.setVisibility(View.INVISIBLE);
    share.postDelayed(new Runnable() {
      
      @Override
      public void run() {
        updateShareButton();
        
      }
    }, 10 * 1000);
  }

	static class NetworkEvents {
	  private final Event tapEnabledEvent;

	  private final Event tapDisabledEvent;

	  private NetworkEvents(Event tapEnabledEvent, Event tapDisabledEvent) {
	    this.tapEnabledEvent = tapEnabledEvent;
	    this.tapDisabledEvent = tapDisabledEvent;
	  }
	}

	/**
	 * Posted by onShare with no payload.
	 */
	public static class AttemptToShare {
	}

	/**
	 * Posted by onTrash with no payload.
	 */
	public static class Trash {
	}

	/**
	 * Button states applied through setMode.
	 */
	enum Mode {
	  ON, OFF, ERROR
	}
}
