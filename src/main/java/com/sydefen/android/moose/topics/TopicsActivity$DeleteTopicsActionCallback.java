package com.sydefen.android.moose.topics;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.analytics.Event;

import java.util.Set;

/**
 * Tracks which list positions are checked while the delete action mode runs, and removes them when
 * trash is tapped.
 */
class TopicsActivity$DeleteTopicsActionCallback implements AbsListView.MultiChoiceModeListener {

        final TopicsActivity activity;

        /**
         * Holds adapter positions, not topics. They hold only while the list stays unchanged.
         */
        private Set<Integer> selected = Sets.newHashSet();

        TopicsActivity$DeleteTopicsActionCallback(TopicsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean handled = false;
            if (item.getItemId() == R.id.topics_trash) {
                activity.tracker.track(Event.CLICK)
                .with("page", "topics")
                .with("feature", "topics")
                .with("item", "delete")
                .perform();
                // With nothing selected, the mode stays open and a toast explains why.
                if (selected.size() > 0) {
                    // Passes a copy, so later changes to the selection don't change the set being
                    // removed.
                    activity.removeTopics(ImmutableSet.copyOf(selected));
                    mode.finish();
                } else {
                    activity.toastMaker.toastFailure("No topics selected");
                }
                handled = true;
            }
            return handled;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(2131689481, menu);
            // Started fresh so positions from an earlier mode never carry over.
            selected = Sets.newHashSet();
            activity.setBottomMode(TopicsActivity$BottomMode.HIDE);
            activity.deletePrompt.setVisibility(View.VISIBLE);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Cleared on exit; the explore form returns and the delete prompt hides.
            selected = Sets.newHashSet();
            activity.deletePrompt.setVisibility(View.GONE);
            activity.setBottomMode(TopicsActivity$BottomMode.EXPLORE_MORE);
        }

        @Override
        public void onItemCheckedStateChanged(
                ActionMode mode,
                int position,
                long id,
                boolean checked) {
            if (checked ) {
                selected.add(position);
            } else {
                selected.remove(position);
            }
            // Title shows the current count, e.g. "2 selected" after checking two rows.
            mode.setTitle(selected.size() + " selected");
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

    }
