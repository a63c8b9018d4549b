package com.sydefen.android.moose.compose;

import android.view.inputmethod.InputMethodManager;

import com.sydefen.android.bus.ScopedBus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides the singleton {@code KeyboardController}.
 */
public final class KeyboardController$$InjectAdapter extends Binding<KeyboardController> implements Provider<KeyboardController> {
  private Binding<ScopedBus> bus;
  private Binding<InputMethodManager> imm;

  public KeyboardController$$InjectAdapter() {
    // The true flag matches @Singleton, so the graph holds a single controller shared by every
    // injection site.
    super("com.sydefen.android.moose.compose.KeyboardController", "members/com.sydefen.android.moose.compose.KeyboardController", true, KeyboardController.class);
  }

  /**
   * Used internally to link bindings/providers together.
   */
  @Override
  public void attach(Linker linker) {
    // The qualified key selects the @ForApplication bus, which is distinct from the unqualified
    // ScopedBus binding used elsewhere.
    bus = (Binding<ScopedBus>) linker.requestBinding("@com.sydefen.android.moose.inject.ForApplication()/com.sydefen.android.bus.ScopedBus", KeyboardController.class, getClass().getClassLoader());
    imm = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", KeyboardController.class, getClass().getClassLoader());
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<KeyboardController>}.
   */
  @Override
  public KeyboardController get() {
    KeyboardController result = new KeyboardController(bus.get(), imm.get());
    return result;
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are constructor dependencies, so they are listed in getBindings.
    getBindings.add(bus);
    getBindings.add(imm);
  }

}
