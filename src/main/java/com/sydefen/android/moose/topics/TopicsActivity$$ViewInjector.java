/*
 * ButterKnife view binder for TopicsActivity. inject looks up seven views by id from the given
 * source, stores them in the activity's fields, and attaches listeners to the list and the explore
 * button. reset nulls the same fields so the activity stops holding the views. inject must run
 * before any code that reads these fields.
 */
package com.sydefen.android.moose.topics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;
import com.sydefen.android.view.FontTextView;

public class TopicsActivity$$ViewInjector {
  public static void inject(Finder finder, final TopicsActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method that needed the view, for use in that error.
    view = finder.findRequiredView(source, R.id.topics_list, "field 'list' and method 'onTopicListClick'");
    target.list = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the clicked position is forwarded. The parent, view and row id are dropped.
          target.onTopicListClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.topics_empty, "field 'emptyState'");
    target.emptyState = view;
    view = finder.findRequiredView(source, R.id.topics_full, "field 'fullNotice'");
    target.fullNotice = view;
    view = finder.findRequiredView(source, R.id.topics_loading, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, R.id.topics_delete_prompt, "field 'deletePrompt'");
    // Casts assume the layout declares these ids with these widget types. A mismatch fails here
    // with a ClassCastException.
    target.deletePrompt = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.topics_explore_form, "field 'exploreForm'");
    target.exploreForm = view;
    view = finder.findRequiredView(source, R.id.topics_explore_btn, "field 'exploreBtn' and method 'onExplore'");
    target.exploreBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onExplore();
        }
      });
  }

  /**
   * Clears only the view fields. Listeners already set on the views stay attached to them.
   */
  public static void reset(TopicsActivity target) {
    target.list = null;
    target.emptyState = null;
    target.fullNotice = null;
    target.loading = null;
    target.deletePrompt = null;
    target.exploreForm = null;
    target.exploreBtn = null;
  }
}
