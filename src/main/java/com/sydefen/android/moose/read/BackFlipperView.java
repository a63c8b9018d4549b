/*
 * Swaps which of two tagged children is shown by playing two inflated half-flip animators at once,
 * one on each child. flip is ignored while a flip is already running. At the start both sides are
 * frozen and made visible. At the end the previously hidden side stays visible and both are
 * unfrozen. The listener hears both points with the facing the flip began from, and facing is
 * never stored: it is read from the front child's visibility.
 */
package com.sydefen.android.moose.read;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.sydefen.android.moose.R;

/**
 * Flip in between two child Views tagged "front" and "back".
 * The FrontFacing / BackFacing state determines which of them is visible.
 * Outside of a flip exactly one of them is visible.
 */
public class BackFlipperView extends FrameLayout {

    public BackFlipperView(Context context) { super(context); }
    public BackFlipperView(Context context, AttributeSet attrs) { super(context, attrs); }
    public BackFlipperView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Both set in onFinishInflate; flip and isFrontFacing assume inflation has finished.
     */
    View back;
    View front;

    /**
     * Guards flip against re-entry; cleared in onAnimationEnd.
     */
    boolean flipAnimating;

    /**
     * Starts as NO_OP so the animation callbacks can call it without a null check.
     */
    Listener listener = Listener.NO_OP;


    public void flip() {
        if (flipAnimating == false) {
            flipAnimating = true;

            /*
             * Fetch some information about what the current front state was so we don't have to keep evaluating
             * isFrontFacing once the animation actually completes.
             */
            final boolean frontFacing = isFrontFacing();

            Animator unFlipHalfAnimator = AnimatorInflater.loadAnimator(getContext(), R.anim.unflip_half);
            Animator flipHalfAnimator = AnimatorInflater.loadAnimator(getContext(), R.anim.flip_half);

            // Front-facing: back gets unflip_half and front gets flip_half; otherwise the roles
            // swap. frontFacing has to be captured first because onAnimationStart makes both
            // children visible, after which isFrontFacing would report true either way.
            unFlipHalfAnimator.setTarget(frontFacing ? back : front);
            flipHalfAnimator.setTarget(frontFacing ? front : back);

            AnimatorSet flip = new AnimatorSet();
            flip.playTogether(unFlipHalfAnimator, flipHalfAnimator);

            flip.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Example: a flip started front-facing ends with back VISIBLE and front GONE,
                    // so the next isFrontFacing returns false.
                    back.setVisibility(frontFacing ? View.VISIBLE : View.GONE);
                    front.setVisibility(frontFacing ? View.GONE : View.VISIBLE);

                    // Both sides are unfrozen, including the one that just became GONE.
                    if (back instanceof Freezable) {
                        ((Freezable)back).unfreeze();
                    }

                    if (front instanceof Freezable) {
                        ((Freezable)front).unfreeze();
                    }

                    // Cleared before notifying, so a listener may start another flip from
                    // onFlipEnd.
                    flipAnimating = false;
                    listener.onFlipEnd(frontFacing);
                }

                @Override
                public void onAnimationStart(Animator animation) {

                    // Freezing first means the animators move static snapshots rather than live
                    // content.
                    if (back instanceof Freezable) {
                        ((Freezable)back).freeze();
                    }

                    if (front instanceof Freezable) {
                        ((Freezable)front).freeze();
                    }

                    back.setVisibility(View.VISIBLE);
                    front.setVisibility(View.VISIBLE);
                    listener.onFlipStart(frontFacing);
                }
            });

            flip.start();
        }
    }

    /**
     * Only the front child is checked; mid-flip both are visible, so this returns true whichever
     * way the flip runs.
     */
    public boolean isFrontFacing() {
        return front.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both tagged children must be FreezableLayouts, or the cast throws ClassCastException; a
        // missing tag makes checkNotNull throw NullPointerException.
        front = Preconditions.checkNotNull((FreezableLayout)findViewWithTag("front"));
        back = Preconditions.checkNotNull((FreezableLayout)findViewWithTag("back"));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Lifecycle of a Flip.
     */
    public interface Listener {
        Listener NO_OP = new Listener() {
            @Override
            public void onFlipEnd(boolean wasFrontFacing) {

            }

            @Override
            public void onFlipStart(boolean wasFrontFacing) {

            }
        };

        /**
         * Called at the beginning of the first flip state.  Both visible.
         * @param wasFrontFacing true if the flip was initiated from the front facing.
         */
        void onFlipStart(boolean wasFrontFacing);

        /**
         * Called at the end of the second flip state, now only one visible.
         */
        void onFlipEnd(boolean wasFrontFacing);
    }
}
