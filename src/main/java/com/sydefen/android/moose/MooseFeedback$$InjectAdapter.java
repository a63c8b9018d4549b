/*
 * Lets a Dagger graph build MooseFeedback through its @Inject constructor. attach looks up the
 * shared preferences and three Named String bindings. getDependencies lists them as get
 * dependencies because they feed the constructor, and get passes their values in parameter order.
 * No MembersInjector is implemented because the class has no injected fields.
 */
package com.sydefen.android.moose;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MooseFeedback$$InjectAdapter extends Binding<MooseFeedback> implements Provider<MooseFeedback> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<String> appVersion;
  private Binding<String> osVersion;
  private Binding<String> deviceId;

  public MooseFeedback$$InjectAdapter() {
    super("com.sydefen.android.moose.MooseFeedback", "members/com.sydefen.android.moose.MooseFeedback", false, MooseFeedback.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", MooseFeedback.class, getClass().getClassLoader());
    // The Named qualifier is part of the key, so each String is a separate binding; each name must
    // match the constructor parameter's annotation.
    appVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=appVersion)/java.lang.String", MooseFeedback.class, getClass().getClassLoader());
    osVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=osVersion)/java.lang.String", MooseFeedback.class, getClass().getClassLoader());
    deviceId = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=deviceId)/java.lang.String", MooseFeedback.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(appVersion);
    getBindings.add(osVersion);
    getBindings.add(deviceId);
  }

  @Override public MooseFeedback get() {
    // The argument order must match the constructor: preferences, appVersion, osVersion, deviceId.
    return new MooseFeedback(sharedPreferences.get(), appVersion.get(), osVersion.get(), deviceId.get());
  }

}
