/*
 * Shows whether one social network is paired and lets the user connect, reauthorize, disconnect or
 * unlink it. The three-argument constructor injects dependencies, registers on the bus, resolves
 * the network from a layout attribute and binds the child views. Clicks change the pairing, then
 * refreshAndDisplay requests the token list, and the answer arrives as a bus event. That event
 * becomes a TokenState, which picks the visible buttons and returns the view from the changing
 * indicator to the button row.
 */
package com.sydefen.android.moose.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.facebook.Session;
import com.google.common.base.Enums;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.sydefen.android.api.auth.MergeConflictException;
import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.OAuth2LoginActivity;
import com.sydefen.android.api.auth.PairedNetworkManager;
import com.sydefen.android.api.auth.PairedNetworkToken;
import com.sydefen.android.api.auth.PairedNetworkTokenList;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.error.BadRequestException;
import com.sydefen.android.api.events.PairedNetworkFailure;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.auth.AuthorizationType;
import com.sydefen.android.moose.compose.NetworkPostingAuthenticator;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.Button;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class NetworkSettingView extends RelativeLayout {

	@Inject AbstractLoggedInMooseActivity activity;
	@Inject ScopedBus bus;
	@Inject LayoutInflater inflater;
	@Inject PairedNetworkManager pairedNetworkManager;
	@Inject Provider<Token> token;
	@Inject Tracker tracker;
	@Inject Merger merger;
	@Inject NetworkPostingAuthenticator networkPostingAuthenticator;
	Button disconnect;
	NetworkTextView label;
	View buttons;
	Button connect;
	Button unlink;
	Button reauthenticate;
	View changing;
	Network network = Network.FACEBOOK;
	/**
	 * The constructor unboxes the entry for the configured network to an int, so each network a
	 * view can be given needs an entry here.
	 */
	Map<Network, Integer> ICON_FOR_NETWORK = ImmutableMap.<Network, Integer>builder()
		.put(Network.FACEBOOK, R.drawable.ic_facebook)
		.put(Network.TWITTER, R.drawable.ic_twitter)
		.put(Network.FOURSQUARE, R.drawable.ic_foursquare)
		.put(Network.INSTAGRAM, R.drawable.ic_instagram)
		.put(Network.LINKEDIN, R.drawable.ic_linkedin)
		.put(Network.GOOGLE_PLUS, R.drawable.ic_googleplus)
		.build();


	public NetworkSettingView(Context context) {
		// This constructor skips injection, bus registration and inflation, so the view has no
		// children and its injected fields stay null.
		super(context);
	}

	public NetworkSettingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkSettingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// In the layout editor the view returns before the Injector cast, so nothing is injected
		// or inflated.
		if(isInEditMode()) {
			return;
		}

		((Injector) context).inject(this);
		bus.register(this);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NetworkSettingView);
		// Unknown or missing network attribute falls back to Facebook
		network = Enums.getIfPresent(Network.class, Strings.nullToEmpty(attributes.getString(R.styleable.NetworkSettingView_network))).or(Network.FACEBOOK);
		attributes.recycle();

		inflater.inflate(R.layout.network_setting, this);
		ButterKnife.inject(this, this);

		label.setCompoundDrawablesWithIntrinsicBounds(ICON_FOR_NETWORK.get(network), 0, 0, 0);
		label.setText(network.getDisplayName());
	}

	final boolean refreshAndDisplay() {
		// Returns whether the Runnable was queued, not the fetch result; the token is read when
		// the Runnable runs, and the outcome arrives as one of the bus events handled below.
		return post(new Runnable() {
			@Override
			public void run() {
				pairedNetworkManager.fetchPairedNetworkTokens(token.get());
			}
		});
	}

	private void setMode(Mode newMode) {
		buttons.setVisibility(newMode == Mode.DISPLAYING ? VISIBLE : GONE);
		changing.setVisibility(newMode == Mode.CHANGING ? VISIBLE : GONE);
	}

	public void onNetworkButtonClick(View v) {
		tracker.track(Event.CLICK)
				.with("page", "settings")
				.with("feature", "settings")
				.with("item", v.getId() == R.id.connect ? "connect" : "reauthorize")
				.perform();
		setMode(Mode.CHANGING);
		if(network == Network.FACEBOOK || network == Network.TWITTER) {
			Futures.addCallback(networkPostingAuthenticator.attemptToAcquire(network, activity, AuthorizationType.READ), new FutureCallback<Boolean>(){
				@Override
				public void onSuccess(Boolean result) {
					// The Boolean result is not checked; either value refreshes the token list,
					// whose event returns the view to DISPLAYING.
					refreshAndDisplay();
				}

				@Override
				public void onFailure(Throwable t) {
					Log.d("NetworkSettingView", "failed to authenticate", t);
					// A merge conflict passes the attempted pairing and the conflicting one to the
					// merger, which offers the user choices; other Twitter failures get only the
					// debug log above.
					if (t instanceof MergeConflictException) {
						MergeConflictException exception = (MergeConflictException)t;
						merger.presentMergeConflictOptions(activity, exception.getAttemptedToPair(), exception.getConflict());
					} else if(t instanceof BadRequestException) {
						Log.e("NetworkSettingView", "failure: " + ((BadRequestException)t).getMessage());
					} else if(network == Network.FACEBOOK) {
						// Authentication failed, reset Session
						Session s = Session.getActiveSession();
						if (s != null) {
							s.closeAndClearTokenInformation();
						}
						Session.setActiveSession(null);
					}

					// Every failure path ends here, so the view leaves CHANGING once the list
					// event or the failure event arrives.
					refreshAndDisplay();
				}
			});
		} else {
			// The mode stays CHANGING after this until a token list event or a failure event
			// arrives on the bus.
			activity.startActivityForResult(OAuth2LoginActivity.createIntent(activity, network), OAuth2LoginActivity.REQUEST_CODE);
		}
	}

	public void onNetworkDisconnect(View v) {
		tracker.track(Event.CLICK)
				.with("page", "settings")
				.with("feature", "settings")
				.with("item", v.getId() == R.id.disconnect ? "disconnect" : "unlink")
				.perform();
		// Unlike connecting, this does not switch to CHANGING; the buttons stay shown until the
		// refreshed list updates them.
		pairedNetworkManager.removePairedNetwork(token.get(), network);
		refreshAndDisplay();
	}

	@Subscribe public void onPairedNetworkTokenList(PairedNetworkTokenList event) {
		updateWithTokenState(TokenState.forNetwork(event.getTokens(), network));
		setMode(Mode.DISPLAYING);
	}

	@Subscribe public void onPairedNetworkFailure(PairedNetworkFailure event) {
		setMode(Mode.DISPLAYING);
	}

	public void updateWithTokenState(TokenState state) {
		// NO_TOKEN shows only connect and leaves the label unchecked; VALID_TOKEN shows an enabled
		// disconnect; VALID_TOKEN_UNREMOVABLE shows disconnect but disabled; INVALID_TOKEN marks
		// the label checked and errored and shows reauthenticate and unlink.
		label.setErrored(state == TokenState.INVALID_TOKEN);
		label.setChecked(state != TokenState.NO_TOKEN);
		disconnect.setVisibility(state == TokenState.VALID_TOKEN || state == TokenState.VALID_TOKEN_UNREMOVABLE ? VISIBLE : GONE);
		disconnect.setEnabled(state == TokenState.VALID_TOKEN);
		connect.setVisibility(state == TokenState.NO_TOKEN ? VISIBLE : GONE);
		reauthenticate.setVisibility(state == TokenState.INVALID_TOKEN ? VISIBLE : GONE);
		unlink.setVisibility(state == TokenState.INVALID_TOKEN ? VISIBLE : GONE);
	}

	enum Mode {
		DISPLAYING, CHANGING
	}

	enum TokenState {
		NO_TOKEN, INVALID_TOKEN, VALID_TOKEN, VALID_TOKEN_UNREMOVABLE;

		public static TokenState forNetwork(List<PairedNetworkToken> tokens, Network network) {
			// Tokens matching canPostToTwitter are dropped before every check below, so they count
			// neither as valid nor as invalid pairings.
			Iterable<PairedNetworkToken> tokensWithoutTwitterPosting = Iterables.filter(tokens, Predicates.not(PairedNetworkToken.canPostToTwitter));

			if(hasAnyTokenFor(network, tokensWithoutTwitterPosting)) {
				// Facebook and Twitter each become unremovable while the other has no valid token:
				// with only a valid Facebook token, Facebook yields VALID_TOKEN_UNREMOVABLE, and
				// adding a valid Twitter token makes both VALID_TOKEN.
				if((network == Network.FACEBOOK && !hasAnyTokenFor(Network.TWITTER, tokensWithoutTwitterPosting)) ||
						(network == Network.TWITTER && !hasAnyTokenFor(Network.FACEBOOK, tokensWithoutTwitterPosting))) {
					return VALID_TOKEN_UNREMOVABLE;
				}
				return VALID_TOKEN;
			} else if(Iterables.any(tokensWithoutTwitterPosting, PairedNetworkToken.isForNetwork(network))) {
				return INVALID_TOKEN;
			} else {
				return NO_TOKEN;
			}
		}

		private static boolean hasAnyTokenFor(Network network, Iterable<PairedNetworkToken> tokens) {
			return Iterables.any(tokens, Predicates.and(PairedNetworkToken.isValid, PairedNetworkToken.isForNetwork(network)));
		}
	}

}
