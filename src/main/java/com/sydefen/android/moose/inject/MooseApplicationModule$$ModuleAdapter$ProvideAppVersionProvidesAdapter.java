/*
 * Supplies the "appVersion" String to the Dagger graph by calling
 * MooseApplicationModule.provideAppVersion with the "versionCode" Integer. attach looks up that
 * Integer binding once. get reads it and passes it to the module. getDependencies reports it so
 * the graph can check it. The false flag passed to super leaves the value unscoped, so every
 * injection computes it again.
 */
package com.sydefen.android.moose.inject;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Provides a Binding for {@code com.sydefen.android.moose.inject.MooseApplicationModule.provideAppVersion()} method.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter extends ProvidesBinding<String>
    implements Provider<String> {
  private Binding<Integer> versionCode;
  private final MooseApplicationModule module;

  public MooseApplicationModule$$ModuleAdapter$ProvideAppVersionProvidesAdapter(MooseApplicationModule module) {
    super("@javax.inject.Named(value=appVersion)/java.lang.String", false, "com.sydefen.android.moose.inject.MooseApplicationModule", "provideAppVersion");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get. Until it does, versionCode is null and get throws
    // NullPointerException.
    versionCode = (Binding<Integer>) linker.requestBinding("@javax.inject.Named(value=versionCode)/java.lang.Integer", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public String get() {
    return module.provideAppVersion(versionCode.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(versionCode);
  }
}
