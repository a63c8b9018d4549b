/*
 * Lets a Dagger graph create ProfileActivity and inject its fields, including those declared by
 * its superclass. injectMembers sets pic and tracker, then hands the same object to the supertype
 * binding so the parent's fields are filled too; get builds an instance and injects it.
 */
package com.sydefen.android.moose;

import com.sydefen.android.moose.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileActivity$$InjectAdapter extends Binding<ProfileActivity> implements MembersInjector<ProfileActivity>, Provider<ProfileActivity> {
  private Binding<Picasso> pic;
  private Binding<Tracker> tracker;
  private Binding<AbstractLoggedInMooseActivity> supertype;

  public ProfileActivity$$InjectAdapter() {
    super("com.sydefen.android.moose.ProfileActivity", "members/com.sydefen.android.moose.ProfileActivity", false, ProfileActivity.class);
  }

  @Override public void attach(Linker linker) {
    pic = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ProfileActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.sydefen.android.moose.analytics.Tracker", ProfileActivity.class, getClass().getClassLoader());
    // Asks for the superclass's members-injection key (the "members/" prefix) rather than a
    // provider, because only the superclass's fields need filling.
    supertype = (Binding<AbstractLoggedInMooseActivity>) linker.requestBinding("members/com.sydefen.android.moose.AbstractLoggedInMooseActivity", ProfileActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(pic);
    injectMembersBindings.add(tracker);
    // The supertype binding is listed as a dependency too, so linking this class also covers the
    // superclass's dependencies.
    injectMembersBindings.add(supertype);
  }

  @Override public ProfileActivity get() {
    ProfileActivity result = new ProfileActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ProfileActivity object) {
    object.pic = pic.get();
    object.tracker = tracker.get();
    // Delegating to the supertype binding is what fills the superclass's fields, which this
    // adapter does not set itself.
    supertype.injectMembers(object);
  }

}
