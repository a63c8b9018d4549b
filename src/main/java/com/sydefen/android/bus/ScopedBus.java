/*
 * Wraps an Otto Bus so that a group of subscribers can be detached and reattached together. It
 * remembers every object registered through it; pause() unregisters them all from the bus, and
 * resume() registers them again. While paused, register and unregister only update the remembered
 * set. A duplicate register or an unknown unregister does nothing.
 */
package com.sydefen.android.bus;

import com.google.common.collect.Sets;
import com.squareup.otto.Bus;

import java.util.Set;

public class ScopedBus {

  private final Bus bus;
  private Set<Object> registrants = Sets.newHashSet();
  private boolean active = true;

  public ScopedBus(Bus bus) {
    this.bus = bus;
  }

  public void pause() {
    active = false;
    for (Object o : registrants) {
      bus.unregister(o);
    }
  }

  public void post(Object event) {
    bus.post(event);
  }

  public void register(Object o) {
    if (registrants.add(o)) {
      if (active) {
        bus.register(o);
      }
    }
  }

  public void resume() {
    active = true;
    for (Object o : registrants) {
      bus.register(o);
    }
  }

  public void unregister(Object o) {
    if (registrants.remove(o)) {
      if (active) {
        bus.unregister(o);
      }
    }
  }
}
