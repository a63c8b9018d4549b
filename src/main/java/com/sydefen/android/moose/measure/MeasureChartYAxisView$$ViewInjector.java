package com.sydefen.android.moose.measure;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MeasureChartYAxisView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MeasureChartYAxisView target, Object source) {
    View view;
    // The casts must match the view types in the layout inflated by MeasureChartYAxisView.
    view = finder.findRequiredView(source, 2131427531, "field 'row4'");
    target.row4 = (TextView) view;
    view = finder.findRequiredView(source, 2131427532, "field 'row3'");
    target.row3 = (TextView) view;
    view = finder.findRequiredView(source, 2131427533, "field 'row2'");
    target.row2 = (TextView) view;
    view = finder.findRequiredView(source, 2131427534, "field 'row1'");
    target.row1 = (TextView) view;
    view = finder.findRequiredView(source, 2131427535, "field 'row0'");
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
