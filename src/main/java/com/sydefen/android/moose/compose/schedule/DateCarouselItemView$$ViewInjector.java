/*
 * Butter Knife binder that looks up the item's two TextViews, failing if either is missing, and
 * sets both fields back to null on reset.
 */
package com.sydefen.android.moose.compose.schedule;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;

/**
 * Binds the views of DateCarouselItemView for Butter Knife.
 */
public class DateCarouselItemView$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final com.sydefen.android.moose.compose.schedule.DateCarouselItemView target, Object source) {
    target.number = (TextView) finder.findRequiredView(source, R.id.number, "field 'number'");
    // The dayOfWeekAbbreviation field is bound to the view whose id is alpha.
    target.dayOfWeekAbbreviation = (TextView) finder.findRequiredView(source, R.id.alpha, "field 'dayOfWeekAbbreviation'");
  }

  public static void reset(com.sydefen.android.moose.compose.schedule.DateCarouselItemView object) {
    object.number = null;
    object.dayOfWeekAbbreviation = null;
  }
}
