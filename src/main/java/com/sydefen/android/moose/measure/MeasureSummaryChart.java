/*
 * Draws the score history as a filled line whose height follows ScoreScale, so it lines up with
 * the y-axis labels, and marks each change of month with a vertical line and a short month name.
 * setScoreHistory stores the history with its scale and requests a redraw. onDraw walks the days
 * in key order, giving each an equal share of the width. Outside edit mode onDraw dereferences
 * history and scoreScale, so setScoreHistory must run before the first draw.
 */
package com.sydefen.android.moose.measure;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.api.user.ScoreHistory;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.utils.FontCache;

import org.joda.time.LocalDate;

public class MeasureSummaryChart extends View {

    private final Paint markPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final Paint monthPaint = new Paint();
    private final Paint monthLinePaint = new Paint();

    /**
     * Assigned together in setScoreHistory and null before it.
     */
    private ScoreScale scoreScale;
    private ScoreHistory history;

    public MeasureSummaryChart(Context context) {
        super(context);
    }

    public MeasureSummaryChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureSummaryChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            ButterKnife.inject(this);

            Resources resources = getResources();

            linePaint.setAntiAlias(true);
            // Sizes are given in dp and converted with the display density, so 3dp is 6px at
            // density 2.
            linePaint.setStrokeWidth(getPixelsForDp(3, resources));
            linePaint.setColor(resources.getColor(R.color.measure_chart_line));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeJoin(Paint.Join.ROUND);

            fillPaint.setAntiAlias(true);
            fillPaint.setStrokeWidth(getPixelsForDp(3, resources));
            fillPaint.setColor(resources.getColor(R.color.measure_chart_fill));
            // Alpha is set after setColor because setColor replaces the whole ARGB value; 128 of
            // 255 is about half opacity.
            fillPaint.setAlpha(128);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);

            monthPaint.setTypeface(FontCache.getInstance().getTypeFace(getContext(), FontCache.FONT_LATO_BOLD));
            monthPaint.setTextSize(getFontSizeForSp(14, resources));
            monthPaint.setAntiAlias(true);
            monthPaint.setStrokeWidth(getPixelsForDp(1, resources));
            monthPaint.setColor(resources.getColor(R.color.measure_chart_month_text));
            monthPaint.setStyle(Paint.Style.FILL);
            monthPaint.setStrokeJoin(Paint.Join.ROUND);

            monthLinePaint.setAntiAlias(true);
            monthLinePaint.setStrokeWidth(getPixelsForDp(1, resources));
            monthLinePaint.setColor(resources.getColor(R.color.measure_chart_month_line));
            monthLinePaint.setStyle(Paint.Style.STROKE);
            monthLinePaint.setStrokeJoin(Paint.Join.ROUND);

            markPaint.setAntiAlias(true);
            markPaint.setStrokeWidth(6);
            markPaint.setColor(Color.BLACK);
            markPaint.setStyle(Paint.Style.STROKE);
            markPaint.setStrokeJoin(Paint.Join.ROUND);
        }
    }

    private void drawLineAtScore(Canvas canvas, double score) {
        canvas.drawLine(0,
                        yForScore(canvas, score),
                        canvas.getWidth(),
                        yForScore(canvas, score), markPaint);
    }

    private float getFontSizeForSp(int sp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }

    private float getPixelsForDp(int dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * percentHeightForScore measures down from the top, so with scoreMin 55, scoreMax 80 and a
     * 500px canvas, a score of 70 gives 1 - 15/25 = 0.4 and y = 200.
     */
    private float yForScore(Canvas canvas, double score) {
        return (float) (scoreScale.percentHeightForScore(score) * (double) canvas.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            // In the layout preview there is no history, so an X is drawn across the bounds
            // instead.
            canvas.drawLine(0, 0, canvas.getWidth(), canvas.getHeight(), linePaint);
            canvas.drawLine(0, canvas.getHeight(), canvas.getWidth(), 0, linePaint);
        } else {
            float newX = 0;
            float y = 0;
            float oldX = 0;
            int counter = 0;
            Path historyPath = new Path();

            // Starting from the first key means the first day never counts as a month change.
            LocalDate lastMonth = history.firstKey();

            for (LocalDate day : history.keySet()) {
                // Each day's point uses the x computed at the end of the previous pass: with 90
                // days on a 900px canvas, day 0 sits at 0, day 1 at 10 and day 89 at 890.
                oldX = newX;
                y = yForScore(canvas, history.get(day));

                if (historyPath.isEmpty()) {
                    historyPath.moveTo(oldX, y);
                } else {
                    historyPath.lineTo(oldX, y);
                }

                // Month boundary: vertical separator plus month label
                if (lastMonth.getMonthOfYear() != day.getMonthOfYear()) {
                    canvas.drawLine(newX, 0, newX, canvas.getHeight(), monthLinePaint);
                    float threshold = getPixelsForDp(20, getResources());
                    float xOffset = getPixelsForDp(5, getResources());
                    float yOffset = getPixelsForDp(15, getResources());

                    // newX still equals oldX here, the x of the day that opens the new month. A
                    // month starting within 20dp of the left edge gets its separator but no label;
                    // the label is that month's short name, 15dp down and 5dp right of the line.
                    if (newX > threshold) {
                        canvas.drawText(day.toString("MMM"), oldX + xOffset, yOffset, monthPaint);
                    }
                }

                counter++;
                // The float cast comes before the division, so the slot width is not truncated to
                // whole pixels.
                newX = (float) counter * canvas.getWidth() / history.size();
                lastMonth = day;
            }

            // Carries the last score to the right edge so the final day fills its slot.
            historyPath.lineTo(canvas.getWidth(), y);

            // The fill reuses the line's shape and closes along the bottom edge; it is drawn first
            // so the line stays on top.
            Path fillPath = new Path(historyPath);
            fillPath.lineTo(canvas.getWidth(), canvas.getHeight());
            fillPath.lineTo(0, canvas.getHeight());
            fillPath.close();

            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(historyPath, linePaint);
        }
    }

    public void setScoreHistory(ScoreHistory scoreHistory) {
        this.history = scoreHistory;
        this.scoreScale = ScoreScale.forHistory(scoreHistory);

        invalidate();
    }
}
