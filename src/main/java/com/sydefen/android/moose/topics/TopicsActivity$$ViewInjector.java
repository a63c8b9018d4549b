package com.sydefen.android.moose.topics;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.sydefen.android.view.Button;
import com.sydefen.android.view.FontTextView;

/**
 * Binds TopicsActivity's view fields and wires the list click and explore button.
 */
public class TopicsActivity$$ViewInjector {
  public static void inject(Finder finder, final TopicsActivity target, Object source) {
    View view;
    // Throws if the view is absent. The text only names the field and method in that message.
    view = finder.findRequiredView(source, 2131427755, "field 'list' and method 'onTopicListClick'");
    target.list = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onTopicListClick(p2);
        }
      });
    view = finder.findRequiredView(source, 2131427756, "field 'emptyState'");
    target.emptyState = view;
    view = finder.findRequiredView(source, 2131427753, "field 'fullNotice'");
    target.fullNotice = view;
    view = finder.findRequiredView(source, 2131427757, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, 2131427750, "field 'deletePrompt'");
    target.deletePrompt = (FontTextView) view;
    view = finder.findRequiredView(source, 2131427751, "field 'exploreForm'");
    target.exploreForm = view;
    view = finder.findRequiredView(source, 2131427752, "field 'exploreBtn' and method 'onExplore'");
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
   * Drops every view reference so none outlive the bound layout.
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
