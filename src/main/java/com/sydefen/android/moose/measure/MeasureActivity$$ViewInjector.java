/*
 * Binds MeasureActivity's views with Butter Knife. inject finds each view by id in source, casts
 * it to its field's type and stores it on target, then makes a click on the get-started view call
 * onGetStarted; reset nulls the seven view fields again. findRequiredView is given a description
 * that names the field or method in its error when an id is absent, and a view of another type
 * fails the cast with ClassCastException.
 */
package com.sydefen.android.moose.measure;

import com.sydefen.android.moose.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sydefen.android.view.FontTextView;

public class MeasureActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listener captures it.
   */
  public static void inject(ButterKnife.Finder finder, final MeasureActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.measure_chart, "field 'chart'");
    target.chart = (MeasureSummaryChart) view;
    view = finder.findRequiredView(source, R.id.measure_summary_chart_yaxis, "field 'yAxis'");
    target.yAxis = (MeasureChartYAxisView) view;
    view = finder.findRequiredView(source, R.id.measure_score, "field 'score'");
    target.score = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.measure_day_change_arrow, "field 'dayChangeArrow'");
    target.dayChangeArrow = (ImageView) view;
    view = finder.findRequiredView(source, R.id.measure_day_change, "field 'dayChange'");
    target.dayChange = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.measure_ninety_day_low, "field 'low'");
    target.low = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.measure_ninety_day_high, "field 'high'");
    target.high = (FontTextView) view;
    view = finder.findRequiredView(source, R.id.measure_get_started, "method 'onGetStarted'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View clicked
        ) {
          target.onGetStarted();
        }
      }
    );
  }

  /**
   * The click listener set in inject stays on its view.
   */
  public static void reset(MeasureActivity target) {
    target.chart = null;
    target.yAxis = null;
    target.score = null;
    target.dayChangeArrow = null;
    target.dayChange = null;
    target.low = null;
    target.high = null;
  }
}
