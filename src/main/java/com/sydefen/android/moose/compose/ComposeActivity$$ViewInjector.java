/*
 * Binds ComposeActivity's view fields to views looked up by id in the given source, and wires the
 * drag target's click to onTopClick(). inject() and reset() cover the same nine fields, so a view
 * added to one must be added to the other. The description strings go into the error that
 * findRequiredView raises when a view is missing.
 */
package com.sydefen.android.moose.compose;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.moose.compose.discovery.DiscoveryCarouselView;
import com.sydefen.android.moose.compose.location.LocationSummaryView;
import com.sydefen.android.moose.compose.schedule.SuggestedScheduleView;

public class ComposeActivity$$ViewInjector {

  /**
   * Each lookup is required: a missing id stops injection at that view with an error naming the
   * field. The later fields are then left unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final ComposeActivity target, Object source) {
    target.topScrollContainer = (ScrollView) finder.findRequiredView(source, R.id.top_scroll_container, "field 'topScrollContainer'");
    View view;
    view = finder.findRequiredView(source, R.id.input_drag_target, "field 'inputDragTarget' and method 'onTopClick'");
    target.inputDragTarget = view;
    // The anonymous listener captures the final target. A click anywhere on the drag target
    // therefore focuses the input and shows the keyboard.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View clickedView
        ) {
          target.onTopClick();
        }
      });
    target.location = (LocationSummaryView) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.input = (ComposeTextView) finder.findRequiredView(source, R.id.input, "field 'input'");
    target.attachment = (AttachmentView) finder.findRequiredView(source, R.id.attachment, "field 'attachment'");
    target.schedule = (SuggestedScheduleView) finder.findRequiredView(source, R.id.schedule, "field 'schedule'");
    target.carousel = (DiscoveryCarouselView) finder.findRequiredView(source, R.id.carousel, "field 'carousel'");
    target.top = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.bottom = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  /**
   * Nulls every view field so the activity no longer holds references to the views; the click
   * listener set in inject() is left on the view.
   */
  public static void reset(ComposeActivity target) {
    target.topScrollContainer = null;
    target.inputDragTarget = null;
    target.location = null;
    target.input = null;
    target.attachment = null;
    target.schedule = null;
    target.carousel = null;
    target.top = null;
    target.bottom = null;
  }
}
