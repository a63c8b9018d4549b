/*
 * Shows the user's perks in a list with sticky headers. onCreate attaches the injected adapter and
 * a row-click listener to the list, lets the drawer controller set up and starts in LOADING mode.
 * Each onResume logs a page impression and asks PerkManager for the perks; the resulting PerkList
 * arrives through onPerkList, which switches to EMPTY or fills the adapter and switches to
 * DISPLAYING. Tapping a row opens the details screen for that adapter item with a slide-in
 * transition.
 */
package com.sydefen.android.moose.perks;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkList;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;
import com.sydefen.android.moose.analytics.Tracker;
import com.sydefen.android.moose.navigation.NavigationDrawerController;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PerksListActivity extends AbstractLoggedInMooseActivity {

  /**
   * Each mode makes exactly one of the list, empty and loading views visible.
   */
  static enum Mode {
    LOADING, EMPTY, DISPLAYING
  }

  /**
   * Static nested class that reaches the adapter and startActivity through the activity reference
   * it is given.
   */
  static class PerksItemClickListener implements AdapterView.OnItemClickListener {

    final PerksListActivity activity;

    PerksItemClickListener(PerksListActivity a) {
      activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter supplies the Perk at the tapped position, which is then passed as the details
      // screen's "perk" extra.
      Perk clickedPerk = activity.adapter.getItem(position);
      activity.startActivity(PerksDetailsActivity.createIntent(activity, clickedPerk));
      activity.slideInFromRight();
    }

  }

  public static Intent createIntent(AbstractLoggedInMooseActivity from) {
    return baseIntent(from, PerksListActivity.class);
  }

  @Inject
  NavigationDrawerController drawerController;

  @Inject
  Tracker tracker;

  @Inject
  PerkManager perkManager;

  @Inject
  PerksListAdapter adapter;

  StickyListHeadersListView list;

  View empty;

  View loading;

  private void setMode(Mode m) {
    list.setVisibility(m == Mode.DISPLAYING ? View.VISIBLE : View.GONE);
    empty.setVisibility(m == Mode.EMPTY ? View.VISIBLE : View.GONE);
    loading.setVisibility(m == Mode.LOADING ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Configuration changes are forwarded so the drawer controller can adjust to them.
    drawerController.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.perks_list);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new PerksItemClickListener(this));
    drawerController.onCreate();
    setMode(Mode.LOADING);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // All menu handling is left to the drawer controller, and its result is returned as is.
    return drawerController.onOptionsItemSelected(item);
  }

  @Subscribe
  public void onPerkList(PerkList pl) {
    // An empty list only switches the mode, leaving the adapter's previous perks in place behind
    // the hidden list.
    if (pl.isEmpty()) {
      setMode(Mode.EMPTY);
    } else {
      adapter.setPerks(pl.getPerks());
      setMode(Mode.DISPLAYING);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // The drawer controller gets its own post-create step after the activity's.
    drawerController.onPostCreate();
  }

  @Override
  protected void onResume() {
    super.onResume();
    tracker.track(Event.PAGE_IMPRESSION).with("page", "perks").perform();
    // The fetch runs on every resume, so coming back to this screen reloads the list through
    // onPerkList.
    perkManager.fetchPerks(getToken());
  }

}
