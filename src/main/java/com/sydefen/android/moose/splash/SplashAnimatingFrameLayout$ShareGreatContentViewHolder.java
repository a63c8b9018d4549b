package com.sydefen.android.moose.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.sydefen.android.moose.R;

class SplashAnimatingFrameLayout$ShareGreatContentViewHolder implements SplashAnimatingFrameLayout$SplashAnimator {
    @InjectView(R.id.splash_fg_1_primary_bg)
    View bgCircle;
    @InjectView(R.id.speech_bubbles_frame)
    View bubbleFrame;
    @InjectView(R.id.bubble_left)
    View bubbleLeft;
    @InjectView(R.id.bubble_right)
    View bubbleRight;


    @Override
    public void onOffset(final float positionOffset) {

        final Resources res = bgCircle.getResources();

        float start = getPixelsForDp(250, res);
        float end = getPixelsForDp(100, res);
        bgCircle.setPadding(0,(int)(start* positionOffset),0,0);

        float bubbleStart = getPixelsForDp(275, res);
        float difference = getPixelsForDp(100, res);
        float bubbleTopStart = getPixelsForDp(168, res);
        float topChange = -(getPixelsForDp(118, res));

        // The frame's parent must be a FrameLayout or this cast throws.
        FrameLayout.LayoutParams bubbleLP = (FrameLayout.LayoutParams) bubbleFrame.getLayoutParams();
        bubbleLP.width = (int)((difference * positionOffset) + bubbleStart);
        bubbleLP.height = (int)((topChange * positionOffset) + bubbleTopStart);
        // Setting the params again makes the frame lay out with the new size.
        bubbleFrame.setLayoutParams(bubbleLP);

        // The left bubble gains bottom padding and the right bubble top padding, up to 100dp each,
        // pushing them apart vertically.
        bubbleLeft.setPadding(0,0,0,(int)(end*positionOffset));
        bubbleRight.setPadding(0,(int)(end*positionOffset),0,0);
    }

    private float getPixelsForDp(int i, Resources res) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, res.getDisplayMetrics());
    }
}
