package com.sydefen.android.moose.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import butterknife.InjectView;

import com.sydefen.android.moose.R;

class SplashAnimatingFrameLayout$SeeTheImpactViewHolder implements SplashAnimatingFrameLayout$SplashAnimator {
    @InjectView(R.id.splash_fg_2_primary_bg)
    View bgCircle;
    @InjectView(R.id.red_card)
    View redCard;
    @InjectView(R.id.blue_cards)
    View blueCards;


    @Override
    public void onOffset(final float positionOffset) {

        final Resources res = bgCircle.getResources();

        //animate the background circle
        float start = getPixelsForDp(250, res);
        bgCircle.setPadding(0,(int)(start* positionOffset),0,0);

        //animate the red card
        float cardStart = getPixelsForDp(100, res);
        float cardNewHeight = getPixelsForDp(150, res);
        redCard.setPadding(0, 0, 0, (int)(cardStart + (cardNewHeight * positionOffset)));

        //animate the blue cards
        float blueStartLeft = getPixelsForDp(100, res);
        float blueStartTop = getPixelsForDp(40, res);
        float blueCardTopChange = getPixelsForDp(210, res);
        // Left padding stays at 100dp. Only the top padding moves.
        blueCards.setPadding((int)blueStartLeft,(int)(blueStartTop + (blueCardTopChange*positionOffset)), 0, 0);
    }

    /**
     * Converts dp to pixels for the current display density, e.g. 100dp is 200px at density 2.
     */
    private float getPixelsForDp(int i, Resources res) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, res.getDisplayMetrics());
    }
}
