/*
 * Registers MooseActivityModule with Dagger's runtime: it lists the classes whose members the
 * graph injects and adds one binding for each @Provides method. Each nested adapter holds the
 * module and forwards get() to its method, so the keys in getBindings, the binding constructors
 * and the module's method names must agree. Only the bus adapter has a dependency: it asks the
 * linker for the application-qualified MainBus in attach, reports it in getDependencies, and is
 * flagged IS_SINGLETON so one ScopedBus serves the graph.
 */
package com.sydefen.android.moose.inject;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sydefen.android.bus.MainBus;
import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link MooseActivityModule}, written as Dagger's
 * generated adapters are: each key must match the requested type and qualifier text exactly.
 */
public final class MooseActivityModule$$ModuleAdapter extends ModuleAdapter<MooseActivityModule> {
  /**
   * Members-injection keys, each "members/" plus a fully qualified class name; the list must match
   * the module's injects array.
   */
  private static final String[] INJECTS = { "members/com.sydefen.android.moose.splash.SplashActivity", "members/com.sydefen.android.moose.share.ShareActivity", "members/com.sydefen.android.moose.auth.EmailAcquireActivity", "members/com.sydefen.android.moose.splash.LoginView", "members/com.sydefen.android.moose.splash.SplashViewPager", "members/com.sydefen.android.moose.splash.SplashViewPagerIndicator", "members/com.sydefen.android.moose.splash.SplashLinearLayout", "members/com.sydefen.android.moose.splash.SplashAnimatingFrameLayout", "members/com.sydefen.android.moose.splash.SequenceImageView" };
  /**
   * No static injections and no included modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public MooseActivityModule$$ModuleAdapter() {
    // The flags match the @Module attributes: not overriding, complete, library.
    super(MooseActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, MooseActivityModule module) {
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.sydefen.android.bus.ScopedBus", new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputMethodManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.SearchManager", new ProvideSearchManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.widget.Toast", new ProvideToastProvidesAdapter(module));
  }

  /**
   * Unqualified and not a singleton: every request calls provideActivity again, which hands back
   * the same activity.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity>
      implements Provider<Activity> {
    private final MooseActivityModule module;

    public ProvideActivityProvidesAdapter(MooseActivityModule module) {
      // Key, scope flag, then the owning module's class name and method name.
      super("android.app.Activity", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideActivity");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override public Activity get() {
      return module.provideActivity();
    }
  }

  /**
   * Same activity as the Activity binding, offered under the Context key.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final MooseActivityModule module;

    public ProvideContextProvidesAdapter(MooseActivityModule module) {
      super("android.content.Context", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }

  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<ScopedBus>
      implements Provider<ScopedBus> {
    /**
     * Null until attach has run, so get() needs the graph to be linked first.
     */
    private Binding<MainBus> mainBus;
    private final MooseActivityModule module;

    public ProvideBusProvidesAdapter(MooseActivityModule module) {
      // IS_SINGLETON matches @Singleton on provideBus, so the linker keeps the first ScopedBus it
      // builds.
      super("com.sydefen.android.bus.ScopedBus", IS_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideBus");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key includes the qualifier's annotation text, and it must match the application
      // graph's @ForApplication MainBus key character for character or linking fails.
      mainBus = (Binding<MainBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.MainBus", MooseActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a dependency so graph validation checks that MainBus is bound.
      getBindings.add(mainBus);
    }

    @Override public ScopedBus get() {
      // Asks the MainBus binding for its instance; with the singleton flag this runs once per
      // graph.
      return module.provideBus(mainBus.get());
    }
  }

  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater>
      implements Provider<LayoutInflater> {
    private final MooseActivityModule module;

    public ProvideLayoutInflaterProvidesAdapter(MooseActivityModule module) {
      super("android.view.LayoutInflater", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The activity's own inflater, fetched again on each request.
     */
    @Override public LayoutInflater get() {
      return module.provideLayoutInflater();
    }
  }

  public static final class ProvideResourcesProvidesAdapter extends ProvidesBinding<Resources>
      implements Provider<Resources> {
    private final MooseActivityModule module;

    public ProvideResourcesProvidesAdapter(MooseActivityModule module) {
      super("android.content.res.Resources", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideResources");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Fetched from the activity on every request.
     */
    @Override public Resources get() {
      return module.provideResources();
    }
  }

  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager>
      implements Provider<FragmentManager> {
    private final MooseActivityModule module;

    public ProvideFragmentManagerProvidesAdapter(MooseActivityModule module) {
      super("android.support.v4.app.FragmentManager", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideFragmentManager");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The support library FragmentManager of this activity, which SuggestedScheduleView uses to
     * show the date picker.
     */
    @Override public FragmentManager get() {
      return module.provideFragmentManager();
    }
  }

  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager>
      implements Provider<InputMethodManager> {
    private final MooseActivityModule module;

    public ProvideInputMethodManagerProvidesAdapter(MooseActivityModule module) {
      super("android.view.inputmethod.InputMethodManager", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The service is looked up on every request, as none of these are singletons.
     */
    @Override public InputMethodManager get() {
      return module.provideInputMethodManager();
    }
  }

  public static final class ProvideSearchManagerProvidesAdapter extends ProvidesBinding<SearchManager>
      implements Provider<SearchManager> {
    private final MooseActivityModule module;

    public ProvideSearchManagerProvidesAdapter(MooseActivityModule module) {
      super("android.app.SearchManager", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideSearchManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public SearchManager get() {
      return module.provideSearchManager();
    }
  }

  public static final class ProvideToastProvidesAdapter extends ProvidesBinding<Toast>
      implements Provider<Toast> {
    private final MooseActivityModule module;

    public ProvideToastProvidesAdapter(MooseActivityModule module) {
      super("android.widget.Toast", NOT_SINGLETON, "com.sydefen.android.moose.inject.MooseActivityModule", "provideToast");
      this.module = module;
      setLibrary(true);
    }

    /**
     * NOT_SINGLETON here is what lets each caller get the fresh Toast that provideToast builds.
     */
    @Override public Toast get() {
      return module.provideToast();
    }
  }
}
