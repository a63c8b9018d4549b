/*
 * Text span that sets the paint's typeface to the Lato regular face taken from FontCache when the
 * span is built. It makes the same change both when text is measured and when it is drawn, so
 * widths and glyphs agree.
 */
package com.sydefen.android.moose.navigation;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.sydefen.android.moose.inject.ForApplication;
import com.sydefen.android.utils.FontCache;

import javax.inject.Inject;

/**
 * Draws the text it spans in Lato, as the action bar titles are.
 */
public class LatoSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    @Inject
    public LatoSpan(@ForApplication Context context) {
        typeface = FontCache.getInstance().getTypeFace(context, FontCache.FONT_LATO_REGULAR);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        // ORs subpixel positioning into the paint's existing flags rather than replacing them, so
        // flags set elsewhere, such as anti-aliasing, are kept.
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
