/*
 * Binds the activity's views through Butter Knife's Finder. Two required views are stored in
 * loading and display, and the list view gets an item-click listener that forwards only the
 * clicked position to onTopicClick. reset clears the two view fields but leaves the click listener
 * on the list.
 */
package com.sydefen.android.moose.topics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;

public class TopicsExplorerActivity$$ViewInjector {
  public static void inject(Finder finder, final TopicsExplorerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topics_loading, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, R.id.topics_explorer_display, "field 'display'");
    target.display = view;
    // The description string goes into the error findRequiredView raises if the id is absent.
    view = finder.findRequiredView(source, R.id.topics_explorer_list, "method 'onTopicClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onTopicClick(p2);
        }
      });
  }

  public static void reset(TopicsExplorerActivity target) {
    target.loading = null;
    target.display = null;
  }
}
