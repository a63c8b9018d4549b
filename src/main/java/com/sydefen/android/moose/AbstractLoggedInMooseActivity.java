package com.sydefen.android.moose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.base.Preconditions;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.api.user.User;
import com.sydefen.android.api.user.UserProfile;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.moose.inject.MooseActivityModule;
import com.sydefen.android.moose.inject.MooseLoggedInActivityModule;
import com.sydefen.android.moose.navigation.LatoSpan;
import com.sydefen.android.moose.settings.SettingsActivity;
import com.squareup.otto.Subscribe;

import dagger.Module;
import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Base for screens that need a signed-in user. It requires "token" and "profile" extras and
 * finishes when a LoggedOutEvent arrives.
 */
public class AbstractLoggedInMooseActivity extends AbstractMooseActivity {

  /**
   * The extra keys must match the ones read in onCreate.
   */
  protected static Intent baseIntent(Context context, Class<? extends AbstractLoggedInMooseActivity> activityClass, UserProfile userProfile, Token token) {
    return new Intent(context, activityClass)
            .putExtra("profile", userProfile)
            .putExtra("token", token);
  }

  /**
   * Passes on the current profile and token, which may have been replaced by a login event since
   * this activity started.
   */
  protected static Intent baseIntent(AbstractLoggedInMooseActivity from, Class<? extends AbstractLoggedInMooseActivity> to) {
    return baseIntent(from, to, from.getProfile(), from.getToken());
  }
  private UserProfile profile;
  private Token token;

  @Inject
  LatoSpan latoSpan;

  @Inject
  LoggedInActivityWatcher finisher;

  @ForApplication
  @Inject
  ScopedBus appBus;

  /**
   * Default module for {@link #getModule()}, used by activities that supply none of their own.
   */
  @Module(library = true)
  static class EmptyModule {}

  /**
   * Listens for logins, which refresh the activity's user and token, and for the user logging out
   * elsewhere, which finishes the activity.
   */
  static class LoggedInActivityWatcher {
    @Inject
    AbstractLoggedInMooseActivity activity;

    @ForApplication
    @Inject
    ScopedBus appBus;

    @Subscribe
    public void onSydefenLoginEvent(SydefenLoginEvent e) {
      activity.updateUserAndToken(e.getProfile(), e.getToken());
    }

    @Subscribe
    public void onLoggedOut(LoginKeeper.LoggedOutEvent e) {
      // Leaving the scoped bus here also drops it from the registrant set, so a later resume does
      // not register it again.
      appBus.unregister(this);
      activity.finish();
    }
  }

  /**
   * @param token A new token for the user who this activity was viewing.
   */
  private void setToken(Token token) {
    this.token = token;
  }

  /**
   * @param profile A new profile for the user who this activity was viewing
   */
  private void setUserProfile(UserProfile profile) {
    this.profile = profile;
  }

  /**
   * @param profile Latest profile for the current user.
   *
   * @param token   Latest token for the current user.
   */
  final void updateUserAndToken(UserProfile profile, Token token) {
    // Called on each login event. Later baseIntent calls then carry the new pair.
    setUserProfile(profile);
    setToken(token);
  }

  /**
   * Added to the activity graph after the two activity modules. Subclasses override this to add
   * their own bindings.
   */
  protected Object getModule() {
    return new EmptyModule();
  }

  @Override
  protected ObjectGraph getObjectGraph() {
    return ((MooseApplication) getApplication()).getGraph().plus(new MooseActivityModule(this), new MooseLoggedInActivityModule(this), getModule());
  }

  /**
   * 0 means no menu resource is inflated.
   */
  protected int getOptionsMenu() {
    return 0;
  }

  public UserProfile getProfile() {
    return profile;
  }

  public Token getToken() {
    return token;
  }

  /**
   * Dereferences profile, so this must not run before onCreate has set it.
   */
  public User getUser() {
    return profile.getUser();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    final Token token = (Token) getIntent().getSerializableExtra("token");
    final UserProfile userProfile = (UserProfile) getIntent().getSerializableExtra("profile");

    Preconditions.checkNotNull(token, "logged in activity must have a token");
    Preconditions.checkNotNull(userProfile, "logged in activity must have a user profile");

    // Set before super.onCreate, so getToken and getProfile already return them while it runs.
    setToken(token);
    setUserProfile(userProfile);

    // Injection happens in super.onCreate, so latoSpan is set only after it.
    super.onCreate(savedInstanceState);

    // The span covers the whole title, e.g. "Profile" gets 0 to 7. EXCLUSIVE_EXCLUSIVE keeps text
    // inserted at either end unstyled.
    final CharSequence title = getTitle();
    final SpannableString latoTitle = new SpannableString(title);
    latoTitle.setSpan(latoSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    setTitle(latoTitle);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    final int optionsMenu = getOptionsMenu();
    if (optionsMenu != 0) {
      getMenuInflater().inflate(optionsMenu, menu);
    }
    // Runs whether or not a menu was inflated.
    onOptionsMenuInflated(menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final boolean handled;
    if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpFromSameTask(this);
      slideAwayToTheRight();
      handled = true;
    } else if (item.getItemId() == R.id.menu_settings) {
      startActivity(SettingsActivity.createIntent(this));
      // Settings still goes to super after starting SettingsActivity, so its result decides
      // handled.
      handled = super.onOptionsItemSelected(item);
    } else {
      handled = super.onOptionsItemSelected(item);
    }

    return handled;
  }

  /**
   * A hook for subclasses to do work after the options menu from {@link #getOptionsMenu()}, if
   * any, has been inflated.
   *
   * @param menu The menu that has been inflated.
   */
  protected void onOptionsMenuInflated(Menu menu) {
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start. ScopedBus ignores an object it already holds, so repeated starts do not
    // register twice. onLoggedOut and onDestroy unregister it.
    appBus.register(finisher);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // A destroyed activity no longer follows logins and logouts.
    appBus.unregister(finisher);
  }
}
