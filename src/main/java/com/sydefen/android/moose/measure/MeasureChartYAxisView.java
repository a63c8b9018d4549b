/*
 * Column of five score labels beside the summary chart. The attribute-set constructors inflate the
 * label layout into this frame and bind the rows. setScoreHistory builds the same ScoreScale the
 * chart uses and writes one label per tick.
 */
package com.sydefen.android.moose.measure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sydefen.android.api.user.ScoreHistory;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;

public class MeasureChartYAxisView extends FrameLayout {

    TextView row4;

    TextView row3;

    TextView row2;

    TextView row1;

    TextView row0;

    /**
     * Unlike the other constructors, this one neither inflates the layout nor binds the rows.
     */
    public MeasureChartYAxisView(Context context) {
        super(context);
    }

    public MeasureChartYAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureChartYAxisView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.measure_chart_y_axis, this);

        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            ButterKnife.inject(this);
        }
    }

    private void setScale(ScoreScale scale) {
        // row0 comes first, so index i labels tick bottomTick + i: for a fitting scale with
        // bottomTick 11 at 5 points per tick, row0 to row4 read 55, 60, 65, 70, 75, and topTick,
        // bottomTick + 5, gets no label.
        TextView[] scoreRows = { row0, row1, row2, row3, row4 };
        for (int i = 0; i < scoreRows.length; i++) {
            scoreRows[i].setText("" + (scale.getBottomTick() + i) * scale.getPointsPerTick());
        }
    }

    public void setScoreHistory(ScoreHistory scoreHistory) {
        setScale(ScoreScale.forHistory(scoreHistory));
    }
}
