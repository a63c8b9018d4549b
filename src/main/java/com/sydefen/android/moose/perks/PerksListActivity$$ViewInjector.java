/*
 * Connects PerksListActivity's list, empty-state container and loading views to the views with
 * matching ids in source, failing if any is absent, and reset sets the three fields back to null.
 */
package com.sydefen.android.moose.perks;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;

public class PerksListActivity$$ViewInjector {
  public static void inject(Finder finder, PerksListActivity activity, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    // The list id must hold a StickyListHeadersListView, or the cast throws a ClassCastException.
    activity.list = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    // The empty field is filled from the empty_container id, whose name differs from the field's.
    view = finder.findRequiredView(source, R.id.empty_container, "field 'empty'");
    activity.empty = view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    activity.loading = view;
  }

  public static void reset(PerksListActivity activity) {
    activity.list = null;
    activity.empty = null;
    activity.loading = null;
  }
}
