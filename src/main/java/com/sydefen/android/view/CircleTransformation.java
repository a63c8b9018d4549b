/*
 * A Picasso transformation that crops a bitmap to its centred square and draws that square as a
 * filled circle. It holds no state, so the single INSTANCE can be shared.
 */
package com.sydefen.android.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    public static final CircleTransformation INSTANCE = new CircleTransformation();

    @Override
    public Bitmap transform(final Bitmap source) {
        // Example: a 300x200 source gives size 200, x 50 and y 0, which trims 50 pixels from each
        // side.
        final int size = Math.min(source.getWidth(), source.getHeight());

        final int x = (source.getWidth() - size) / 2;
        final int y = (source.getHeight() - size) / 2;

        final Bitmap.Config config = source.getConfig();
        final Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);

        // createBitmap may return the source itself when the crop covers all of it, so the source
        // is recycled only if a new bitmap was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        final Bitmap bitmap = createCircleBitmap(size, squaredBitmap, config);

        // The square copy is no longer needed once the shader has drawn it into the output.
        squaredBitmap.recycle();
        return bitmap;
    }

    private Bitmap createCircleBitmap(final int size, final Bitmap squaredBitmap, final Bitmap.Config config) {
        final Bitmap output = Bitmap.createBitmap(size, size, config);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The centre and radius are both size/2, so the circle touches all four edges. For size
        // 200 it is centred at (100,100) with radius 100.
        final float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        return output;
    }

    /**
     * The key is constant, so Picasso's cache treats every use as the same transformation.
     */
    @Override public String key() {
        return "circle()";
    }

}
