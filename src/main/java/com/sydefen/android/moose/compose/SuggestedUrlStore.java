/*
 * Holds the in-memory list of suggested URLs and posts Change on the bus after each change to it.
 * New feeds arrive through appendMoreFeed and are appended without items already held. onDisplayed
 * asks the coordinator for more when the last visible position nears the end, and a down-vote drop
 * sends the vote and removes the item. Refreshes need an active login and are spaced at least a
 * second apart. The list is replaced by a new immutable copy each time instead of being edited.
 */
package com.sydefen.android.moose.compose;

import android.util.Log;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.sydefen.android.api.discovery.ContentDiscoveryCoordinator;
import com.sydefen.android.api.discovery.SuggestedUserContentFeed;
import com.sydefen.android.api.discovery.UserUrlStatus;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;

public class SuggestedUrlStore {


  private final ScopedBus bus;
  private final ContentDiscoveryCoordinator coordinator;
  private final LoginKeeper loginKeeper;
  /**
   * Last visible index from the most recent Displayed; 0 before any arrives.
   */
  private int lastDisplayedPosition;
  /**
   * Starting at 0 lets the first refresh through at once.
   */
  private long lastRefreshed = 0;
  /**
   * Minimum gap in milliseconds between refresh requests, shared by all instances.
   */
  private static long MIN_MILLIS_BETWEEN_REFRESHES = 1000;

  public SuggestedUrlStore(ScopedBus bus, ContentDiscoveryCoordinator coordinator,
      LoginKeeper loginKeeper) {
    this.bus = bus;
    this.coordinator = coordinator;
    this.loginKeeper = loginKeeper;
  }

  /**
   * Starts empty, so size is 0 and refreshIfEmpty fetches.
   */
  List<SuggestedUserContentFeed.SuggestedUrl> suggestedUrls = Collections.emptyList();

  @Subscribe
  public void appendMoreFeed(SuggestedUserContentFeed feed) {
    List<SuggestedUserContentFeed.SuggestedUrl> received = feed.getUrlList();
    // Membership is checked against the list already held, not within the feed, so repeats inside
    // one feed are kept: held [A,B], received [B,C,C] appends [C,C].
    Predicate<SuggestedUserContentFeed.SuggestedUrl> isFresh = Predicates.not(Predicates.in(suggestedUrls));
    Iterable<SuggestedUserContentFeed.SuggestedUrl> filtered = Iterables.filter(received, isFresh);
    List<SuggestedUserContentFeed.SuggestedUrl> finalList = ImmutableList.copyOf(filtered);

    Log.e("Adapter", "received = " + received.size() + ", fresh = " + finalList.size());

    suggestedUrls = ImmutableList.copyOf(Iterables.concat(suggestedUrls, finalList));

    bus.post(new SuggestedUrlStore.Change());
  }

  public SuggestedUserContentFeed.SuggestedUrl get(int position) {
    // Throws for a position outside 0 to size-1.
    return suggestedUrls.get(position);
  }

  public int getLastDisplayedPosition() {
    return lastDisplayedPosition;
  }

  @Subscribe
  public void onDisplayed(SuggestedUrlStore.Displayed displayed) {
    lastDisplayedPosition = displayed.getLastVisiblePosition();

    // Fetches when the last visible row is one of the final two: with 10 items, positions 8 and 9
    // pass (greater than 7) and 7 does not.
    if (lastDisplayedPosition > size() - 3) {
      refresh();
    }
  }

  @Subscribe
  public void onDownVoteDroppedEvent(DownVoteInputDragListener.DroppedEvent droppedEvent) {
    // The URL serves as the id for the vote.
    String id = droppedEvent.getSuggestion().getUrl();

    Optional<SydefenLoginEvent> login = loginKeeper.getActiveLogin();

    // Without an active login the drop does nothing: no vote is sent and the item stays.
    if (login.isPresent()) {
      coordinator.markUserVoteForUrl(
          login.get().getToken(), id, UserUrlStatus.Vote.VOTE_DOWN);

      // Removes by the event's position, so that position must still index the same item in the
      // current list.
      removeItem(droppedEvent.getPosition());
    }
  }

  public void refreshIfEmpty() {
    // When items are held, re-posting Change lets listeners redraw from them.
    if (size() < 1) {
      refresh();
    } else {
      bus.post(new SuggestedUrlStore.Change());
    }
  }

  /**
   * Rebuilds the list without the item at position: [A,B,C] at 1 gives before [A] and after [C],
   * so [A,C]; at 0 gives [B,C]; at 2 gives [A,B].
   */
  public void removeItem(int position) {
    List<SuggestedUserContentFeed.SuggestedUrl> before = Collections.emptyList();
    List<SuggestedUserContentFeed.SuggestedUrl> after = Collections.emptyList();

    if (position > 0) {
      before = suggestedUrls.subList(0, position);
    }

    if (position < suggestedUrls.size() - 1) {
      after = suggestedUrls.subList(position + 1, suggestedUrls.size());
    }

    // Copying detaches the result from the old list that the subList views are backed by.
    suggestedUrls = ImmutableList.copyOf(Iterables.concat(before, after));

    bus.post(new SuggestedUrlStore.Change());
  }

  public int size() {
    return suggestedUrls.size();
  }

  private void refresh() {
    long now = System.currentTimeMillis();
    Optional<SydefenLoginEvent> login = loginKeeper.getActiveLogin();

    // Strictly greater, so a call exactly 1000 ms later is still skipped; a skipped call is not
    // retried, and only a later Displayed or refreshIfEmpty asks again.
    if (now > lastRefreshed + MIN_MILLIS_BETWEEN_REFRESHES && login.isPresent()) {
      // hit the API!
      coordinator.refreshSuggestions(login.get().getToken());

      // don't refresh again for a bit
      lastRefreshed = now;
    }
  }

	/**
	 * Carries nothing; listeners re-read through size and get.
	 */
	public static class Change {
	}

	/**
	 * Carries the last visible position for onDisplayed, which stores it and may trigger a
	 * refresh.
	 */
	public static class Displayed {
	  private final int lastVisiblePosition;

	  public Displayed(int lastVisiblePosition) {
	    this.lastVisiblePosition = lastVisiblePosition;
	  }

	  public int getLastVisiblePosition() {
	    return lastVisiblePosition;
	  }

	  @Override
	  public String toString() {
	    return "Displayed{"
	        + "lastVisiblePosition=" + lastVisiblePosition
	        + '}';
	  }
	}
}
