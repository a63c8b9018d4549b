/*
 * A Picasso transformation that redraws a bitmap with rounded corners, rounding either the chosen
 * corners or all four. forRadius builds it, and an empty corner list means all corners. transform
 * draws a rounded rectangle filled with a shader of the source. It then paints plain squares with
 * the same shader over each corner that was not chosen, so those corners show the source with
 * square edges.
 */
package com.sydefen.android.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import com.google.common.collect.ImmutableSet;
import com.squareup.picasso.Transformation;

import java.util.Set;

public class RoundedCornerTransformation implements Transformation {
    private final int radius;
    private final Set<Corner> corners;

    /**
     * This immutable set is shared whenever no corners are passed.
     */
    private static final Set<Corner> ALL_CORNERS = ImmutableSet.copyOf(Corner.values());

    private RoundedCornerTransformation(int radius, Corner... corners) {
        this.radius = radius;
        // Copying into an ImmutableSet drops duplicates, so forRadius(8, TOP_LEFT, TOP_LEFT)
        // rounds only that one corner.
        this.corners = corners.length == 0 ? ALL_CORNERS : ImmutableSet.copyOf(corners);
    }

    public static RoundedCornerTransformation forRadius(int radius, Corner... corners) {
        return new RoundedCornerTransformation(radius, corners);
    }

    @Override public String key() {
        // The key includes the radius and the corner set, so Picasso caches different choices
        // separately. For example, radius 8 with all corners gives "rounded(8,[TOP_LEFT,
        // TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT])".
        return "rounded(" + radius + "," + corners + ")";
    }

    @Override public Bitmap transform(Bitmap source) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // rx and ry are both radius, so each corner becomes a quarter circle of that radius.
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);

        // Square off every corner that should not be rounded
        if(!corners.contains(Corner.TOP_LEFT)) {
            // The shader maps source pixels to the same coordinates, so a plain rectangle here
            // restores the original pixels. The square is radius*2 on each side, for example 16x16
            // for radius 8, which covers the whole rounded arc.
            canvas.drawRect(new Rect(0, 0, radius * 2, radius * 2), paint);
        }
        if(!corners.contains(Corner.TOP_RIGHT)) {
            canvas.drawRect(new Rect(width - radius * 2, 0, width, radius * 2), paint);
        }
        if(!corners.contains(Corner.BOTTOM_LEFT)) {
            canvas.drawRect(new Rect(0, height - radius * 2, radius * 2, height), paint);
        }
        if(!corners.contains(Corner.BOTTOM_RIGHT)) {
            canvas.drawRect(new Rect(width - radius * 2, height - radius * 2, width, height),
                    paint);
        }

        // Picasso expects a transformation that returns a new bitmap to recycle the source.
        if (source != output) {
            source.recycle();
        }

        return output;
    }

    public enum Corner {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }
}
