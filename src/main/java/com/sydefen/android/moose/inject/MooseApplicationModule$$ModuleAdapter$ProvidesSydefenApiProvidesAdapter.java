/*
 * Builds a singleton SydefenAPI from five bindings: the OkHttpClient, the Strings named appVersion
 * and osVersion, the ListeningExecutorService and Service.Settings. attach resolves each one
 * through the linker, get reads them and calls providesSydefenApi, and getDependencies reports all
 * five. Several other bindings here request this key, among them PostMaster, TopicManager and
 * UrlImpressionTracker, so a change to the key or to its singleton flag reaches all of them.
 */
package com.sydefen.android.moose.inject;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.Service;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Singleton SydefenAPI built from the HTTP client, two named version strings, the executor and the
 * service settings.
 */
public final class MooseApplicationModule$$ModuleAdapter$ProvidesSydefenApiProvidesAdapter extends ProvidesBinding<SydefenAPI> implements Provider<SydefenAPI> {
  private final MooseApplicationModule module;
  private Binding<OkHttpClient> httpClient;
  private Binding<String> appVersion;
  private Binding<String> osVersion;
  private Binding<ListeningExecutorService> executorService;
  private Binding<Service.Settings> settings;

  public MooseApplicationModule$$ModuleAdapter$ProvidesSydefenApiProvidesAdapter(MooseApplicationModule module) {
    super("com.sydefen.android.api.SydefenAPI", true, "com.sydefen.android.moose.inject.MooseApplicationModule", "providesSydefenApi");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    httpClient = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", MooseApplicationModule.class, getClass().getClassLoader());
    // The two version strings differ only by their Named qualifier, so the name inside each key is
    // all that keeps them apart.
    appVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=appVersion)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
    osVersion = (Binding<String>) linker.requestBinding("@javax.inject.Named(value=osVersion)/java.lang.String", MooseApplicationModule.class, getClass().getClassLoader());
    executorService = (Binding<ListeningExecutorService>) linker.requestBinding("com.google.common.util.concurrent.ListeningExecutorService", MooseApplicationModule.class, getClass().getClassLoader());
    // This is the key offered by the provideServiceSettings binding, which in turn depends on the
    // deviceId string.
    settings = (Binding<Service.Settings>) linker.requestBinding("com.sydefen.android.api.Service$Settings", MooseApplicationModule.class, getClass().getClassLoader());
  }

  @Override
  public SydefenAPI get() {
    // Argument order must match providesSydefenApi. appVersion and osVersion share a type, so the
    // compiler would not catch them being swapped.
    return module.providesSydefenApi(httpClient.get(), appVersion.get(), osVersion.get(), executorService.get(), settings.get());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The five entries mirror attach one for one, and a binding requested there but left out here
    // would be hidden from the dependency check.
    getBindings.add(httpClient);
    getBindings.add(appVersion);
    getBindings.add(osVersion);
    getBindings.add(executorService);
    getBindings.add(settings);
  }
}
