/*
 * Wraps the drawer toggle and drawer layout for one logged-in activity, forwarding the activity's
 * onCreate, onPostCreate, onConfigurationChanged and onOptionsItemSelected to the toggle. onCreate
 * installs a listener that relays every drawer callback to the toggle, so the home indicator
 * animates, and adds bus events on open and close. Both collaborators are Lazy and are resolved on
 * first call, so no method may run before the content view is set; later calls reuse the same
 * instances.
 */
package com.sydefen.android.moose.navigation;

import android.content.res.Configuration;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.view.MenuItem;
import android.view.View;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Opens and closes a screen's navigation drawer from the action bar's home button, and posts
 * DrawerOpenedEvent and DrawerClosedEvent as it moves. The activity passes on its lifecycle and
 * option calls.
 */
public class NavigationDrawerController {

    private final AbstractLoggedInMooseActivity activity;
    private final Lazy<NavigationDrawerLayout> drawerLayout;
    private final Lazy<ActionBarDrawerToggle> drawerToggle;
    private final ScopedBus bus;

    /**
     * The activity is injected, and with it this controller, before it sets its content view, so
     * the drawer layout (looked up by id) and the toggle built on it are fetched on first use, in
     * onCreate.
     */
    @Inject
    public NavigationDrawerController(AbstractLoggedInMooseActivity activity, Lazy<NavigationDrawerLayout> drawerLayout,
                                      Lazy<ActionBarDrawerToggle> drawerToggle, ScopedBus bus) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawerToggle = drawerToggle;
        this.bus = bus;
    }

    /**
     * Must run after the activity has set its content view, which holds R.id.DrawerLayout.
     */
    public void onCreate() {
        // Held in a final local so the anonymous listener can call it directly instead of going
        // through the Lazy on every callback.
        final ActionBarDrawerToggle toggle = toggle();
        // Setting this listener takes the toggle's place, so the toggle only learns of drawer
        // movement through this relay. Each callback reaches the toggle first, and the bus post
        // follows after the toggle has updated.
        drawer().setDrawerListener(new NavigationDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                toggle.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                toggle.onDrawerOpened(drawerView);
                bus.post(new DrawerOpenedEvent());
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                toggle.onDrawerClosed(drawerView);
                bus.post(new DrawerClosedEvent());
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                toggle.onDrawerStateChanged(newState);
            }
        });
        // Screens without an action bar skip enabling the home button; the toggle is still wired
        // to the drawer above.
        if (activity.getActionBar() != null) {
            activity.getActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getActionBar().setHomeButtonEnabled(true);
        }
    }

    public void onPostCreate() {
        // Runs after the activity has restored its state, so the indicator matches whether the
        // drawer came back open or closed.
        toggle().syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        toggle().onConfigurationChanged(newConfig);
    }

    /**
     * True when the tap was on the drawer indicator, which then opened or closed the drawer.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return toggle().onOptionsItemSelected(item);
    }

    public boolean isDrawerIndicatorEnabled() {
        return toggle().isDrawerIndicatorEnabled();
    }

    public void enableDrawerIndicator() {
        toggle().setDrawerIndicatorEnabled(true);
    }

    public void disableDrawerIndicator() {
        toggle().setDrawerIndicatorEnabled(false);
    }

    public boolean isDrawerOpened() {
        // Only the start-side drawer is checked; GravityCompat.START resolves to left or right
        // according to layout direction.
        return drawer().isDrawerOpen(GravityCompat.START);
    }

    private NavigationDrawerLayout drawer() {
        return drawerLayout.get();
    }

    private ActionBarDrawerToggle toggle() {
        return drawerToggle.get();
    }
}
