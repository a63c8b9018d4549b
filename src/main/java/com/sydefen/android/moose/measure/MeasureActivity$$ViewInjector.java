package com.sydefen.android.moose.measure;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sydefen.android.view.FontTextView;

public class MeasureActivity$$ViewInjector {
  /**
   * Every cast must match the view type in the inflated layout, or a ClassCastException is thrown.
   * The target is final so the click listener can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final MeasureActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427523, "field 'chart'");
    target.chart = (MeasureSummaryChart) view;
    view = finder.findRequiredView(source, 2131427522, "field 'yAxis'");
    target.yAxis = (MeasureChartYAxisView) view;
    view = finder.findRequiredView(source, 2131427524, "field 'score'");
    target.score = (FontTextView) view;
    view = finder.findRequiredView(source, 2131427526, "field 'dayChangeArrow'");
    target.dayChangeArrow = (ImageView) view;
    view = finder.findRequiredView(source, 2131427527, "field 'dayChange'");
    target.dayChange = (FontTextView) view;
    view = finder.findRequiredView(source, 2131427528, "field 'low'");
    target.low = (FontTextView) view;
    view = finder.findRequiredView(source, 2131427529, "field 'high'");
    target.high = (FontTextView) view;
    // The view with this id calls onGetStarted when clicked.
    view = finder.findRequiredView(source, 2131427530, "method 'onGetStarted'");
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
   * Clears only the view fields. The click listener set in inject stays on its view.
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
