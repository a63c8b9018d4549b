/*
 * Draws one day's audience counts as a filled line chart spanning 24 hours across the view's
 * width, with 6am, noon and 6pm ticks, circles at suggested times and a grey haze over past times.
 * When a time is selected it also draws a marker and a labelled header for it. A
 * DateCarouselView.ItemCentered event from the bus reaches onDateItemCentered, which loads the
 * day's profile through setWeeklyProfile and triggers a redraw. Touches go through setSelectedX,
 * which maps the x position to a time, snaps it to a profile time key and passes it to
 * setSelectedTime. setSelectedTime posts set or unset events on the bus. Touch mapping reads the
 * canvas size that the last onDraw stored.
 */
package com.sydefen.android.moose.compose.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.google.common.collect.ImmutableSortedMap;
import com.sydefen.android.api.posting.Day;
import com.sydefen.android.api.posting.WeeklyProfile;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.moose.schedule.DateTimeDescriber;
import com.sydefen.android.utils.FontCache;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.NavigableMap;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import static org.joda.time.DateTimeConstants.MILLIS_PER_DAY;

public class AudienceTimeView extends View {
  private final static String TAG = "AudienceTimeView";
  /**
   * Count used for the curve's starting height when the day has no counts, and for any snapped
   * time missing from the day's map.
   */
  public final static double DEFAULT_SCORE = 10;

  private final Paint linePaint = new Paint();
  private final Paint fillPaint = new Paint();
  private final Paint suggestedTimeCircleLinePaint = new Paint();
  private final Paint suggestedTimeCircleFillPaint = new Paint();
  private final Paint selectedFillPaint = new Paint();
  private final Paint whiteHazeFillPaint = new Paint();
  private final Paint tickLinePaint = new Paint();
  private final Paint selectedLinePaint = new Paint();
  private final Paint selectedCircleLinePaint = new Paint();
  private final Paint selectedTextPaint = new Paint();
  private final Paint selectedTextPaintLeft = new Paint();
  private final Paint selectedTextPaintRight = new Paint();
  private final Paint promptTextPaint = new Paint();
  private final Paint timeAxisTextPaint = new Paint();
  private final Paint selectedTextBackgroundPaint = new Paint();
  private final Paint selectedTextBackgroundBorderPaint = new Paint();
  private final Paint selectedTimeHeaderBottomTrianglePaint = new Paint();

  /**
   * Filled once in the constructor from the text "12:00 PM" and reused to centre every
   * selected-time label vertically, whatever string is drawn.
   */
  private final Rect timeTextBounds = new Rect();

  /**
   * Both injected fields are set only outside edit mode, by the constructor's inject call.
   */
  @Inject ScopedBus bus;
  @Inject DateTimeDescriber describer;

  /**
   * Replaced together with profile in setWeeklyProfile. onDraw calls yForCount only after profile
   * is non-null, so this empty scale never positions a point.
   */
  private AudienceScale scale = AudienceScale.empty();
  private WeeklyProfile profile = null;
  private Day day = Day.SUNDAY;
  /**
   * When false, the haze covers times before now plus two minutes, and setSelectedX pushes earlier
   * touches forward to the first key at or after that cutoff.
   */
  private boolean afterToday = false;
  private List<LocalTime> suggestedTimes = Collections.emptyList();

  private int sloppyEdgeWidth;
  /**
   * Nonzero starting values keep the divisions in mapSloppyTouchX and timeForX finite if a touch
   * arrives before the first onDraw sets the real sizes.
   */
  private int touchWidth = 1;
  private int canvasWidth = 2;
  private int canvasHeight = 1;

  /**
   * Null means nothing is selected, and onDraw shows the two prompt lines instead of the marker.
   */
  private LocalTime selectedTime = null;

  private LocalTime sixAM = new LocalTime(6, 0);
  private LocalTime noon = new LocalTime(12, 0);
  private LocalTime sixPM = new LocalTime(18, 0);

  /**
   * Its keys are the only times a touch can select; floorKey and ceilingKey snap touches onto
   * them.
   */
  private NavigableMap<LocalTime, WeeklyProfile.AudienceCountAtTime> audienceForDayByTime = ImmutableSortedMap.of();

  /**
   * Defaults that apply until a profile arrives; setWeeklyProfile replaces them with the map's
   * first and last keys.
   */
  private LocalTime minSelectableTime = new LocalTime(0, 15);
  private LocalTime maxSelectableTime = new LocalTime(23, 45);

  private float timeBlueLineStrokeWidth;
  private float selectedTimeLineStrokeWidth;
  private float suggestedTimeRadius;
  private float suggestedTimeInnerRadius;
  private float selectedTimeRadius;
  private float selectedTimeInnerRadius;
  private float selectedTimeHeaderWidth;
  private float selectedTimeHeaderHeight;
  private float selectedTimeHeaderMarginTop;
  private float selectedTimeHeaderMarginBottom;
  private float selectedTimeHeaderCornerRadius;
  private float selectedTimeHeaderBottomTriangleSize;
  private float selectedTimeHeaderBorderSize;
  private float selectedTimeTopSpace;
  private float selectedTimeBottomSpace;
  private float selectedTimeTextSize;
  private float timeAxisTextSize;
  private float timeAxisTextMarginLeft;
  private float timeAxisTextMarginBottom;
  private float promptTextLineSpacing;
  private float promptTextPaddingBottom;
  private String promptTextLine1;
  private String promptTextLine2;
  private float promptTextLine1Y;
  private float promptTextLine2Y;

  public AudienceTimeView(Context context) {
    super(context);
  }

  public AudienceTimeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AudienceTimeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // In the layout editor nothing is injected or loaded, and onDraw draws only a diagonal cross.
    if (!isInEditMode()) {
      ((Injector) getContext()).inject(this);
      ButterKnife.inject(this);
      // Registration lets the @Subscribe methods receive date-centred and skip-to-time events.
      bus.register(this);

      Resources res = getResources();

      // Dimensions are read before any Paint is set up because several stroke widths below are
      // derived from them.
      suggestedTimeRadius = res.getDimensionPixelSize(R.dimen.schedule_score_suggested_time_radius);
      suggestedTimeInnerRadius = res.getDimensionPixelSize(R.dimen.schedule_score_suggested_time_inner_radius);
      selectedTimeRadius = res.getDimensionPixelSize(R.dimen.schedule_score_selected_time_radius);
      selectedTimeInnerRadius = res.getDimensionPixelSize(R.dimen.schedule_score_selected_time_inner_radius);
      selectedTimeHeaderWidth = res.getDimensionPixelSize(R.dimen.schedule_score_selected_header_width);
      selectedTimeHeaderHeight = res.getDimensionPixelSize(R.dimen.schedule_score_selected_header_height);
      selectedTimeHeaderMarginTop = res.getDimensionPixelSize(R.dimen.schedule_score_selected_header_margin_top);
      selectedTimeHeaderCornerRadius = res.getDimensionPixelSize(R.dimen.schedule_score_selected_header_corner_radius);
      selectedTimeHeaderBottomTriangleSize = res.getDimensionPixelSize(R.dimen.schedule_score_selected_header_bottom_triangle_size);
      selectedTimeHeaderBorderSize = res.getDimensionPixelSize(R.dimen.schedule_score_selected_time_header_border_size);
      selectedTimeTopSpace = res.getDimensionPixelSize(R.dimen.schedule_score_selected_score_top_space);
      selectedTimeBottomSpace = res.getDimensionPixelSize(R.dimen.schedule_score_selected_score_bottom_space);
      timeBlueLineStrokeWidth = res.getDimensionPixelSize(R.dimen.schedule_time_blue_line_stroke_size);
      selectedTimeLineStrokeWidth = res.getDimensionPixelSize(R.dimen.schedule_selected_line_stroke_size);
      sloppyEdgeWidth = res.getDimensionPixelSize(R.dimen.schedule_score_time_seekbar_sloppy_edge_width);
      selectedTimeTextSize = res.getDimensionPixelSize(R.dimen.schedule_selected_time_text_size);
      timeAxisTextSize = res.getDimensionPixelSize(R.dimen.schedule_score_time_axis_text_size);
      timeAxisTextMarginLeft = res.getDimensionPixelSize(R.dimen.schedule_score_time_axis_text_margin_left);
      timeAxisTextMarginBottom = res.getDimensionPixelSize(R.dimen.schedule_score_time_axis_text_margin_bottom);
      promptTextLineSpacing = res.getDimensionPixelSize(R.dimen.schedule_score_selection_prompt_line_spacing);
      promptTextPaddingBottom = res.getDimensionPixelSize(R.dimen.schedule_score_selection_prompt_padding_bottom);
      promptTextLine1 = res.getString(R.string.schedule_score_prompt_line1);
      promptTextLine2 = res.getString(R.string.schedule_score_prompt_line2);

      linePaint.setAntiAlias(true);
      linePaint.setStrokeWidth(timeBlueLineStrokeWidth);
      linePaint.setColor(res.getColor(R.color.schedule_time_blue_line_stroke));
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeJoin(Paint.Join.ROUND);

      tickLinePaint.setAntiAlias(true);
      tickLinePaint.setStrokeWidth(getPixelsForDp(1, res));
      tickLinePaint.setColor(res.getColor(R.color.schedule_score_time_axis_tick_stroke));
      tickLinePaint.setStyle(Paint.Style.STROKE);
      tickLinePaint.setStrokeJoin(Paint.Join.ROUND);

      selectedLinePaint.setAntiAlias(true);
      selectedLinePaint.setStrokeWidth(selectedTimeLineStrokeWidth);
      selectedLinePaint.setColor(res.getColor(R.color.schedule_selected_line_stroke));
      selectedLinePaint.setStyle(Paint.Style.STROKE);
      selectedLinePaint.setStrokeJoin(Paint.Join.ROUND);

      selectedCircleLinePaint.setAntiAlias(true);
      // Stroke width is the ring thickness, the outer radius minus the inner radius.
      selectedCircleLinePaint.setStrokeWidth(selectedTimeRadius - selectedTimeInnerRadius);
      selectedCircleLinePaint.setColor(res.getColor(R.color.schedule_selected_line_stroke));
      selectedCircleLinePaint.setStyle(Paint.Style.STROKE);
      selectedCircleLinePaint.setStrokeJoin(Paint.Join.ROUND);

      Typeface latoBold = FontCache.getInstance().getTypeFace(getContext(), FontCache.FONT_LATO_BOLD);
      Typeface latoRegular = FontCache.getInstance().getTypeFace(getContext(), FontCache.FONT_LATO_REGULAR);

      // The shared helper sets size, colour and font for all five text paints. The prompt and axis
      // paints are recoloured afterwards, and the axis paint is also resized.
      setupTextPaint(selectedTextPaint, Paint.Align.CENTER, res, latoBold);
      setupTextPaint(selectedTextPaintLeft, Paint.Align.RIGHT, res, latoBold);
      setupTextPaint(selectedTextPaintRight, Paint.Align.LEFT, res, latoBold);
      setupTextPaint(promptTextPaint, Paint.Align.CENTER, res, latoRegular);
      setupTextPaint(timeAxisTextPaint, Paint.Align.LEFT, res, latoBold);

      promptTextPaint.setColor(res.getColor(R.color.schedule_score_prompt_text));
      timeAxisTextPaint.setColor(res.getColor(R.color.schedule_score_time_axis_text));
      timeAxisTextPaint.setTextSize(timeAxisTextSize);

      selectedTextPaint.getTextBounds("12:00 PM", 0, "12:00 PM".length(), timeTextBounds);

      selectedTextBackgroundPaint.setAntiAlias(true);
      selectedTextBackgroundPaint.setStrokeWidth(selectedTimeHeaderBorderSize);
      selectedTextBackgroundPaint.setColor(res.getColor(R.color.schedule_selected_line_stroke));
      selectedTextBackgroundPaint.setStyle(Paint.Style.FILL);
      selectedTextBackgroundPaint.setStrokeJoin(Paint.Join.ROUND);

      selectedTextBackgroundBorderPaint.setAntiAlias(true);
      selectedTextBackgroundBorderPaint.setStrokeWidth(selectedTimeHeaderBorderSize);
      selectedTextBackgroundBorderPaint.setColor(res.getColor(R.color.schedule_selected_time_header_border));
      selectedTextBackgroundBorderPaint.setStyle(Paint.Style.STROKE);
      selectedTextBackgroundBorderPaint.setStrokeJoin(Paint.Join.ROUND);

      selectedTimeHeaderBottomTrianglePaint.setAntiAlias(true);
      selectedTimeHeaderBottomTrianglePaint.setColor(res.getColor(R.color.schedule_selected_time_header_border));
      selectedTimeHeaderBottomTrianglePaint.setStyle(Paint.Style.FILL);
      selectedTimeHeaderBottomTrianglePaint.setStrokeJoin(Paint.Join.ROUND);

      suggestedTimeCircleLinePaint.setAntiAlias(true);
      suggestedTimeCircleLinePaint.setStrokeWidth(suggestedTimeRadius - suggestedTimeInnerRadius);
      suggestedTimeCircleLinePaint.setColor(res.getColor(R.color.schedule_time_blue_line_stroke));
      suggestedTimeCircleLinePaint.setStyle(Paint.Style.STROKE);
      suggestedTimeCircleLinePaint.setStrokeJoin(Paint.Join.ROUND);

      fillPaint.setAntiAlias(true);
      fillPaint.setStrokeWidth(timeBlueLineStrokeWidth);
      fillPaint.setColor(res.getColor(R.color.schedule_time_blue_line_fill));
      // Alpha 0x8e of 0xff makes the area under the curve partly translucent so the ticks behind
      // it still show.
      fillPaint.setAlpha(0x8e);
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setStrokeJoin(Paint.Join.ROUND);

      selectedFillPaint.setAntiAlias(true);
      selectedFillPaint.setStrokeWidth(selectedTimeRadius - selectedTimeInnerRadius);
      selectedFillPaint.setColor(res.getColor(R.color.schedule_selected_time_fill));
      selectedFillPaint.setAlpha(0xff);
      selectedFillPaint.setStyle(Paint.Style.FILL);
      selectedFillPaint.setStrokeJoin(Paint.Join.ROUND);

      suggestedTimeCircleFillPaint.setAntiAlias(true);
      suggestedTimeCircleFillPaint.setStrokeWidth(suggestedTimeRadius - suggestedTimeInnerRadius);
      suggestedTimeCircleFillPaint.setColor(res.getColor(R.color.schedule_selected_time_fill));
      suggestedTimeCircleFillPaint.setAlpha(0xff);
      suggestedTimeCircleFillPaint.setStyle(Paint.Style.FILL);
      suggestedTimeCircleFillPaint.setStrokeJoin(Paint.Join.ROUND);

      whiteHazeFillPaint.setAntiAlias(true);
      whiteHazeFillPaint.setColor(res.getColor(R.color.schedule_selected_time_fill));
      // Alpha 0xc0 lets the curve show faintly through the haze over past times.
      whiteHazeFillPaint.setAlpha(0xc0);
      whiteHazeFillPaint.setStyle(Paint.Style.FILL);
      whiteHazeFillPaint.setStrokeJoin(Paint.Join.ROUND);

      Rect bounds = new Rect();
      promptTextPaint.getTextBounds(promptTextLine1, 0, promptTextLine1.length(), bounds);
      float line1Height = bounds.height();
      float line2Y = line1Height + promptTextLineSpacing;
      promptTextLine1Y = selectedTimeTopSpace - selectedTimeHeaderMarginBottom - selectedTimeHeaderHeight - promptTextPaddingBottom;
      promptTextLine2Y = line2Y + promptTextLine1Y;

      // Ensures onDraw is called for this custom View.
      setWillNotDraw(false);
    }
  }

  private void setupTextPaint(Paint paint, Paint.Align alignment, Resources res, Typeface typeface) {
    paint.setTypeface(typeface);
    paint.setTextSize(selectedTimeTextSize);
    paint.setTextAlign(alignment);
    paint.setAntiAlias(true);
    paint.setLinearText(true);
    paint.setStrokeWidth(getPixelsForDp(1, res));
    paint.setColor(res.getColor(R.color.schedule_selected_time_fill));
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeJoin(Paint.Join.ROUND);
  }

  private float getFontSizeForSp(int sp, Resources res) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, res.getDisplayMetrics());
  }

  /**
   * Converts density-independent pixels to pixels with the display metrics; for example, 1 dp at
   * density 2.0 is 2 px.
   */
  private float getPixelsForDp(int dp, Resources res) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
  }

  /**
   * Places a count inside the band between the top and bottom spaces. For example, height 400, top
   * 100, bottom 20 and a percent of 0.5 give 100 + 0.5 × 280 = 240.
   */
  private float yForCount(double count) {
    return selectedTimeTopSpace + (float)(scale.percentHeightForCount(count)
        * (canvasHeight - (selectedTimeTopSpace + selectedTimeBottomSpace)));
  }

  /**
   * The share of the day elapsed times the width. For example, 06:00 is 21,600,000 of 86,400,000
   * ms, which is 250 px on a 1000 px canvas.
   */
  private float xForTime(LocalTime time) {
    return (float)((time.getMillisOfDay() / (double)MILLIS_PER_DAY) * canvasWidth);
  }

  /**
   * This is the inverse of xForTime: x of 500 on a 1000 px canvas passes 43,200,000 to
   * LocalTime.fromMillisOfDay.
   */
  private LocalTime timeForX(float x) {
    return LocalTime.fromMillisOfDay((long) (x / canvasWidth * MILLIS_PER_DAY));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Sizes are captured on every draw because touch handling has no other source for them.
    canvasWidth = canvas.getWidth();
    canvasHeight = canvas.getHeight();

    // Excludes the sloppy strip at each edge; for example, 1000 − 2 × 40 = 920.
    touchWidth = canvasWidth - (sloppyEdgeWidth * 2);

    if (isInEditMode()) {
      canvas.drawLine(0, 0, canvasWidth, canvasHeight, linePaint);
      canvas.drawLine(0, canvasHeight, canvasWidth, 0, linePaint);
    } else {

      // The axis ticks and labels are drawn before the profile check, so they appear even before
      // any data arrives. Each label sits just right of its tick and above the bottom edge.
      float sixAMx = xForTime(this.sixAM);
      canvas.drawLine(sixAMx, 0, sixAMx, canvasHeight, tickLinePaint);
      canvas.drawText("6am", sixAMx + timeAxisTextMarginLeft, canvasHeight - timeAxisTextMarginBottom, timeAxisTextPaint);
      float noonx = xForTime(this.noon);
      canvas.drawLine(noonx, 0, noonx, canvasHeight, tickLinePaint);
      canvas.drawText("noon", noonx + timeAxisTextMarginLeft, canvasHeight - timeAxisTextMarginBottom, timeAxisTextPaint);
      float sixPMx = xForTime(this.sixPM);
      canvas.drawLine(sixPMx, 0, sixPMx, canvasHeight, tickLinePaint);
      canvas.drawText("6pm", sixPMx + timeAxisTextMarginLeft, canvasHeight - timeAxisTextMarginBottom, timeAxisTextPaint);

      // No curve until the first WeeklyProfile has arrived.
      if (profile == null) {
        return;
      }

      // The path starts at x 0 at the first count's height, passes through each count in list
      // order, then runs flat to the right edge at the last height.
      Path path = new Path();
      float x = 0;

      List<WeeklyProfile.AudienceCountAtTime> countsForDay = profile.getAudienceForDay(day);
      double initialY = countsForDay.isEmpty() ? DEFAULT_SCORE : countsForDay.get(0).getCount();
      float y = yForCount(initialY);
      path.moveTo(x, y);
      for (WeeklyProfile.AudienceCountAtTime audienceCountAtTime : countsForDay) {
        LocalTime time = audienceCountAtTime.getLocalTime();
        double yCount = audienceCountAtTime.getCount();
        x = xForTime(time);
        y = yForCount(yCount);
        path.lineTo(x, y);
      }
      path.lineTo(canvasWidth, y);

      // The fill copies the curve and closes it down to both bottom corners so the area under the
      // curve is shaded. It is drawn before the line so the line stays on top.
      Path fillPath = new Path(path);
      fillPath.lineTo(canvasWidth, canvasHeight);
      fillPath.lineTo(0, canvasHeight);
      fillPath.close();

      canvas.drawPath(fillPath, fillPaint);
      canvas.drawPath(path, linePaint);

      // Each suggested time is drawn at the count of its snapped key. The fill circle drawn second
      // has the same radius and covers the inner half of the centred stroke, so only the outer
      // half of the ring shows.
      for (LocalTime time : suggestedTimes) {
        double yCount = getCountForTime(time);
        float sugX = xForTime(time);
        float sugY = yForCount(yCount);
        canvas.drawCircle(sugX, sugY, suggestedTimeRadius, suggestedTimeCircleLinePaint);
        canvas.drawCircle(sugX, sugY, suggestedTimeRadius, suggestedTimeCircleFillPaint);
      }

      // For dates not after today, the haze runs from the left edge to now plus two minutes, the
      // same cutoff setSelectedX enforces.
      if (!afterToday) {
        LocalTime now = describer.now().toLocalTime().plusMinutes(2);
        float nowX = xForTime(now);
        canvas.drawRect(0, 0, nowX, canvasHeight, whiteHazeFillPaint);
      }

      if (selectedTime != null) {
        double yCount = getCountForTime(selectedTime);
        float selX = xForTime(selectedTime);
        float selY = yForCount(yCount);
        float pointBottomY = canvasHeight;
        float pointTopY = selectedTimeHeaderMarginTop + selectedTimeHeaderHeight;

        // The line starts one corner radius above the header's bottom so it tucks under the
        // header, which is drawn later on top of it.
        canvas.drawLine(selX, pointTopY - selectedTimeHeaderCornerRadius, selX, pointBottomY, selectedLinePaint);
        canvas.drawCircle(selX, selY, selectedTimeRadius, selectedCircleLinePaint);
        canvas.drawCircle(selX, selY, selectedTimeRadius, selectedFillPaint);

        float left = selX - (selectedTimeHeaderWidth / 2);
        float right = left + selectedTimeHeaderWidth;

        // The header is clamped inside the canvas while the triangle stays at selX. For example,
        // width 120 and selX 30 give left −30, which clamps to 0..120.
        if (left < 0) {
          left = 0;
          right = 0 + selectedTimeHeaderWidth;
        } else if (right > canvasWidth) {
          right = canvasWidth;
          left = canvasWidth - selectedTimeHeaderWidth;
        }
        float top = selectedTimeHeaderMarginTop;
        float bottom = selectedTimeHeaderMarginTop + selectedTimeHeaderHeight;

        // The triangle's base lies on the header's bottom edge and is twice the size value wide,
        // with its apex one size value below. It points at the selected line.
        Path trianglePath = new Path();
        trianglePath.moveTo(selX - selectedTimeHeaderBottomTriangleSize, bottom);
        trianglePath.lineTo(selX, bottom + selectedTimeHeaderBottomTriangleSize);
        trianglePath.lineTo(selX + selectedTimeHeaderBottomTriangleSize, bottom);
        trianglePath.lineTo(selX - selectedTimeHeaderBottomTriangleSize, bottom);
        trianglePath.close();

        canvas.drawPath(trianglePath, selectedTimeHeaderBottomTrianglePaint);

        RectF r = new RectF(left, top, right, bottom);
        // The background fill is drawn first and the border stroke second, so the border outlines
        // the filled shape.
        canvas.drawRoundRect(r, selectedTimeHeaderCornerRadius, selectedTimeHeaderCornerRadius, selectedTextBackgroundPaint);
        canvas.drawRoundRect(r, selectedTimeHeaderCornerRadius, selectedTimeHeaderCornerRadius, selectedTextBackgroundBorderPaint);

        // The label is centred in the clamped header, not at selX, so it stays fully visible near
        // the edges.
        float textX = left + (selectedTimeHeaderWidth / 2);
        float textVerticalCenter = selectedTimeHeaderMarginTop + (selectedTimeHeaderHeight / 2);
        String textToDraw = describer.timeFor(selectedTime);
        // The baseline is the header's vertical centre plus half the measured height of "12:00
        // PM". For example, margin 10 and height 40 give a centre of 30, and a bounds height of 20
        // gives 40.
        float textY = textVerticalCenter + (timeTextBounds.height() / 2f);

        canvas.drawText(textToDraw, textX, textY, selectedTextPaint);
      } else {
        canvas.drawText(promptTextLine1, canvasWidth / 2f, promptTextLine1Y, promptTextPaint);
        canvas.drawText(promptTextLine2, canvasWidth / 2f, promptTextLine2Y, promptTextPaint);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize takes the spec's size for AT_MOST and EXACTLY, and the suggested minimum only
    // for UNSPECIFIED.
    final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Subscribe
  public void onDateItemCentered(DateCarouselView.ItemCentered itemCentered) {
    LocalDate date = itemCentered.getDate();
    boolean afterToday = describer.isAfterToday(date);
    boolean hasProfile = describer.getWeeklyProfile().isPresent();

    setSelectedTime(null);

    if (hasProfile) {
      WeeklyProfile profile = describer.getWeeklyProfile().get();
      List<LocalTime> times = describer.getTimesForDate(date);

      setWeeklyProfile(Day.fromDate(date), afterToday, times, profile);
    }
  }

  private boolean isAfterNow(LocalTime time) {
    return time.isAfter(describer.now().toLocalTime().plusMinutes(2));
  }

  // scales a touch x, which ignores the sloppy edges, onto the full canvas width
  private float mapSloppyTouchX(float x) {
    // Rescales the inner touch strip to the full width and clamps the result to [1, width − 1].
    // For example, width 1000 and edge 40 give 40 → 1, 500 → 500 and 980 → 999, keeping the
    // derived millis below a full day.
    return Math.min(Math.max(((x - sloppyEdgeWidth) * (canvasWidth / (float) touchWidth)), 1f), canvasWidth - 1f);
  }

  /**
   * Takes the latest key at or before the time; a time before the first key, or any time with an
   * empty map, falls back to minSelectableTime. For example, with keys at 09:00 and 09:30, 09:20
   * snaps to 09:00. The clamp then keeps the result inside the min..max range.
   */
  private LocalTime nearestSelectableTime(LocalTime time) {
    LocalTime selectedTime = audienceForDayByTime.floorKey(time);

    if (selectedTime == null) {
      selectedTime = minSelectableTime;
    }

    if (selectedTime.getMillisOfDay() > maxSelectableTime.getMillisOfDay()) {
      selectedTime = maxSelectableTime;
    } else if (selectedTime.getMillisOfDay() < minSelectableTime.getMillisOfDay()) {
      selectedTime = minSelectableTime;
    }

    return selectedTime;
  }

  /**
   * A touch becomes a time through edge mapping, the inverse of xForTime and snapping to a key.
   * The result is then checked against now plus two minutes.
   */
  private void setSelectedX(float x) {
    x = mapSloppyTouchX(x);

    LocalTime time = timeForX(x);
    time = nearestSelectableTime(time);
    if (afterToday || !time.isBefore(describer.now().toLocalTime().plusMinutes(2))) {
      setSelectedTime(time);
    } else {
      // ensure that we don't allow the user to select a time before now;
      // select the first available time after now on this (today's) date
      LocalTime firstSelectableTimeAfterNow = audienceForDayByTime.ceilingKey(describer.now().toLocalTime().plusMinutes(2));
      // ceilingKey returns null when no key lies at or after the cutoff, and the selection is then
      // cleared.
      setSelectedTime(firstSelectableTimeAfterNow);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Consuming ACTION_DOWN is what makes Android deliver the following ACTION_MOVE events. Both
    // actions reselect, so dragging follows the finger, and other actions are not consumed.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      setSelectedX(event.getX());
      return true;
    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
      setSelectedX(event.getX());
      return true;
    }

    return false;
  }

  public LocalTime getSelectedTime() {
    return selectedTime;
  }

  public boolean hasSelectedTime() {
    return selectedTime != null;
  }

  public void reset() {
    setSelectedTime(null);
  }

  /**
   * Clearing always posts an unset event carrying the previous value, even if it was already null.
   * A non-null time posts a set event and redraws only when it differs, so drags within one
   * snapped key post nothing. postInvalidate allows calls from any thread.
   */
  public void setSelectedTime(LocalTime selectedTime) {
    LocalTime previousSelectedTime = this.selectedTime;
    this.selectedTime = selectedTime;
    if (this.selectedTime == null) {
      bus.post(new ScheduleTimeUnsetEvent(previousSelectedTime));
      postInvalidate();
    } else if (previousSelectedTime == null || !this.selectedTime.equals(previousSelectedTime)) {
      bus.post(new ScheduleTimeSetEvent(selectedTime));
      postInvalidate();
    }
  }

  private Double getCountForTime(LocalTime time) {
    // Snapping first lets callers pass any time. After setWeeklyProfile the snapped time is a map
    // key; before it, the default minimum is not in the empty map, so DEFAULT_SCORE is returned.
    time = nearestSelectableTime(time);

    if (!audienceForDayByTime.containsKey(time)) {
      Log.e(TAG, "using default score for unknown time " + time);
      return DEFAULT_SCORE;
    } else {
      return audienceForDayByTime.get(time).getCount();
    }
  }

  /**
   * Replaces every piece of day-dependent state together so drawing and snapping agree. The day's
   * map must be non-empty, because SortedMap.firstKey and lastKey throw NoSuchElementException on
   * an empty map.
   */
  private void setWeeklyProfile(Day day, boolean afterToday, List<LocalTime> suggestedTimes, WeeklyProfile weeklyProfile) {
    this.profile = weeklyProfile;
    this.day = day;
    this.audienceForDayByTime = weeklyProfile.getAudienceForDayByTime(day);
    this.afterToday = afterToday;
    this.scale = AudienceScale.forDayCounts(weeklyProfile.getAudienceForDay(day));

    this.suggestedTimes = suggestedTimes;

    this.minSelectableTime = audienceForDayByTime.firstKey();
    this.maxSelectableTime = audienceForDayByTime.lastKey();

    Log.e("AudienceView", "change: " + this);
    invalidate();
  }

  @Subscribe
  public void onScheduleTimeSkipToTimeEvent(ScheduleTimeSkipToTimeEvent event) {
    setSelectedTime(event.getTime());
  }

  /**
   * Normalises counts against one day's lowest and highest values so the curve fills the drawing
   * band.
   */
  private static class AudienceScale {
    private final double minCountValue;
    private final double maxCountValue;

    private AudienceScale(double minCountValue, double maxCountValue) {
      this.minCountValue = minCountValue;
      this.maxCountValue = maxCountValue;
    }

    public static AudienceScale empty() {
      return forDayCounts(Collections.<WeeklyProfile.AudienceCountAtTime>emptyList());
    }

    /**
     * A single count yields min equal to max, so percentHeightForCount places everything halfway
     * down.
     */
    public static AudienceScale forDayCounts(List<WeeklyProfile.AudienceCountAtTime> dayCounts) {
      double max = Double.MIN_VALUE;
      double min = Double.MAX_VALUE;

      for (WeeklyProfile.AudienceCountAtTime count : dayCounts) {
        Double countValue = count.getCount();
        max = countValue > max ? countValue : max;
        min = countValue < min ? countValue : min;
      }

      return new AudienceScale(min, max);
    }

    /**
     * The maximum count gives 0 (top) and the minimum gives 1 (bottom). For example, min 10, max
     * 50 and count 30 give 0.5. A day whose counts are all equal is drawn halfway down.
     */
    public double percentHeightForCount(double count) {
      if (maxCountValue == minCountValue) {
        return 0.5;
      }
      return 1 - ((count - minCountValue) / (maxCountValue - minCountValue));
    }
  }

  @Override
  public String toString() {
    return "AudienceTimeView{" +
        "maxSelectableTime=" + maxSelectableTime +
        ", minSelectableTime=" + minSelectableTime +
        ", audienceForDayByTime.size()=" + audienceForDayByTime.size() +
        ", selectedTime=" + selectedTime +
        ", day=" + day +
        '}';
  }
}
