package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R$styleable;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Drives one splash page's animation from pager scroll offsets, choosing the animation by its
 * position attribute.
 */
public class SplashAnimatingFrameLayout extends FrameLayout {
    SplashAnimatingFrameLayout$SplashAnimator animator;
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
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R$styleable.SplashAnimatingFrameLayout, defStyle, 0);
            // Defaults to 1 when the attribute is absent.
            position = ta.getInteger(0, 1);
            ta.recycle();
        }
    }

    /**
     * Values 1 and 2 pick their own holders. Any other value, including 0 or 3, gets the login
     * animation.
     */
    private SplashAnimatingFrameLayout$SplashAnimator setupAnimatorFor(final int position) {
        final SplashAnimatingFrameLayout$SplashAnimator animator;
        if (position == 1) {
            animator = new SplashAnimatingFrameLayout$ShareGreatContentViewHolder();
        }
        else if (position == 2) {
            animator = new SplashAnimatingFrameLayout$SeeTheImpactViewHolder();
        }
        else {
            animator = new SplashAnimatingFrameLayout$SplashLoginViewHolder();
        }
        ButterKnife.a(animator, this);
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
    public void onPageOffset(SplashViewPager$PageOffset pageOffset) {
        // Only offsets for this layout's own page are forwarded.
        if (pageOffset.getPosition() == position) {
            animator.onOffset(pageOffset.getPositionOffset());
        }
    }
}
