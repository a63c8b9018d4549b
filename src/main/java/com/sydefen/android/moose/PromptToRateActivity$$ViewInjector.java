/*
 * Wires the four buttons of the rate prompt layout to the activity's handler methods. inject finds
 * each view by id in source through finder and attaches a click listener that calls one handler;
 * findRequiredView fails if a view is missing. reset has nothing to clear because no view
 * references are kept.
 */
package com.sydefen.android.moose;

import android.view.View;

import butterknife.ButterKnife;

public class PromptToRateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PromptToRateActivity target, Object source) {
    // One local is reused for every lookup because only the listener, not the view, is needed
    // afterwards.
    View view;
    // The description string names the bound method, so a missing-view error says which handler
    // required it.
    view = finder.findRequiredView(source, R.id.prompt_to_rate_rate_in_store, "method 'onRateInAppStore'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onRateInAppStore();
        }
      });
    view = finder.findRequiredView(source, R.id.prompt_to_rate_send_critical_email, "method 'onSendCriticalEmail'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onSendCriticalEmail();
        }
      });
    view = finder.findRequiredView(source, R.id.prompt_to_rate_leave_me_alone, "method 'onLeaveMeAlone'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onLeaveMeAlone();
        }
      });
    view = finder.findRequiredView(source, R.id.prompt_to_rate_ask_me_later, "method 'onAskMeLater'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onAskMeLater();
        }
      });
  }

  public static void reset(PromptToRateActivity target) {
  }
}
