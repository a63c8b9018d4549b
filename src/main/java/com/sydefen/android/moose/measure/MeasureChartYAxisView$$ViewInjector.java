/*
 * Binds the five y-axis label TextViews of MeasureChartYAxisView by id, row 4 down to row 0,
 * through findRequiredView, which fails with the quoted field name when an id is missing; a view
 * that is not a TextView fails the cast, and reset nulls all five again.
 */
package com.sydefen.android.moose.measure;

import com.sydefen.android.moose.R;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MeasureChartYAxisView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MeasureChartYAxisView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.measure_y_axis_row_4, "field 'row4'");
    target.row4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.measure_y_axis_row_3, "field 'row3'");
    target.row3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.measure_y_axis_row_2, "field 'row2'");
    target.row2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.measure_y_axis_row_1, "field 'row1'");
    target.row1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.measure_y_axis_row_0, "field 'row0'");
    target.row0 = (TextView) view;
  }

  public static void reset(MeasureChartYAxisView target) {
    target.row4 = null;
    target.row3 = null;
    target.row2 = null;
    target.row1 = null;
    target.row0 = null;
  }
}
