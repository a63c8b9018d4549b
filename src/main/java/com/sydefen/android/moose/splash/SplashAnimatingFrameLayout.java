package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import android.view.View;
import butterknife.InjectView;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Drives one splash page's animation from pager scroll offsets, choosing the animation by its
 * position attribute.
 */
public class SplashAnimatingFrameLayout extends FrameLayout {
    SplashAnimatingFrameLayout.SplashAnimator animator;
    @Inject ScopedBus bus;
    private int position;

    public SplashAnimatingFrameLayout(final Context context) {
        super(context);
    }

    public SplashAnimatingFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashAnimatingFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            ((Injector)getContext()).inject(this);
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SplashAnimatingFrameLayout, defStyle, 0);
            // Defaults to 1 when the attribute is absent.
            position = ta.getInteger(R.styleable.SplashAnimatingFrameLayout_position, 1);
            ta.recycle();
        }
    }

    /**
     * Values 1 and 2 pick their own holders. Any other value, including 0 or 3, gets the login
     * animation.
     */
    private SplashAnimatingFrameLayout.SplashAnimator setupAnimatorFor(final int position) {
        final SplashAnimatingFrameLayout.SplashAnimator animator;
        if (position == 1) {
            animator = new SplashAnimatingFrameLayout.ShareGreatContentViewHolder();
        }
        else if (position == 2) {
            animator = new SplashAnimatingFrameLayout.SeeTheImpactViewHolder();
        }
        else {
            animator = new SplashAnimatingFrameLayout.SplashLoginViewHolder();
        }
        ButterKnife.inject(animator, this);
        return animator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation finishes, and the holders point at child views, so
        // setup waits until here. In edit mode animator stays null and nothing registers.
        if (!isInEditMode()) {
            animator = setupAnimatorFor(position);
            bus.register(this);
        }
    }

    @Subscribe
    public void onPageOffset(SplashViewPager.PageOffset pageOffset) {
        // Only offsets for this layout's own page are forwarded.
        if (pageOffset.getPosition() == position) {
            animator.onOffset(pageOffset.getPositionOffset());
        }
    }

	static class SplashLoginViewHolder implements SplashAnimatingFrameLayout.SplashAnimator {
	    @InjectView(R.id.splash_3_background)
	    View background;
	    @Override
	    public void onOffset(final float positionOffset) {
	        // Fades linearly: offset 0 is fully opaque, and offset 0.25 gives alpha 0.75.
	        background.setAlpha(1 - positionOffset);
	    }
	}

	static class ShareGreatContentViewHolder implements SplashAnimatingFrameLayout.SplashAnimator {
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

	static class SeeTheImpactViewHolder implements SplashAnimatingFrameLayout.SplashAnimator {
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

	/**
	 * Receives the scroll fraction for the page its layout sits at.
	 */
	interface SplashAnimator {
	    public void onOffset(float positionOffset);
	}
}
