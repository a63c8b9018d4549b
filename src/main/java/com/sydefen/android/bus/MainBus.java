package com.sydefen.android.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MainBus extends Bus {

  /**
   * Bound to the main looper when the bus is constructed, whatever thread builds it.
   */
  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public MainBus() {
    super(ThreadEnforcer.ANY);
  }

  /**
   * Posts directly on the main thread; from any other thread the event is handed to the main
   * thread first.
   */
  @Override
  public void post(final Object o) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      super.post(o);
    } else {
      // The re-post runs on the main looper, so the check above passes there. Events from other
      // threads arrive later, not before post returns.
      mainThread.post(new Runnable() {
        @Override
        public void run() {
          MainBus.this.post(o);
        }
      });
    }
  }

}
