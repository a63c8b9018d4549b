/*
 * Text view whose fadeVisibility moves between shown and hidden through alpha, setting the real
 * visibility only once a fade-out completes. It tracks the visibility it is heading for, so
 * repeated calls that ask for the same state while a fade runs do nothing. The setVisibility
 * override keeps that tracking in step with direct changes.
 */
package com.sydefen.android.moose.read;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.sydefen.android.view.FontTextView;

/**
 * Copy of an article's flag that sticks under the action bar once the real flag has scrolled
 * away. ArticleFragment shows and hides it with fadeVisibility as the article scrolls.
 */
public class StickyFlagTextView extends FontTextView {

    /**
     * The visibility the view has or is fading towards, so repeated calls for the same state, one
     * per scroll step, do not restart the fade.
     */
    private int targetVisibility = getVisibility();

    public StickyFlagTextView(Context context) {
        super(context);
    }

    public StickyFlagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyFlagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Switch to the given visibility, fading the view in or out when smooth, at once otherwise.
     */
    public void fadeVisibility(final int visibility, boolean smooth) {
        // Compared with the target rather than getVisibility(), because during a fade-out the view
        // is still VISIBLE.
        if (visibility == targetVisibility) {
            return;
        }
        // Cancelling a running fade first keeps its end action from overriding this change.
        animate().cancel();
        // The instant path goes through the overridden setVisibility, which updates
        // targetVisibility as well. Alpha is reset in case a cancelled fade left the view partly
        // transparent.
        if (!smooth) {
            setAlpha(1f);
            setVisibility(visibility);
            return;
        }

        targetVisibility = visibility;
        long duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (visibility == VISIBLE) {
            // A fade-out that was cut short continues back up from its current alpha.
            if (getVisibility() != VISIBLE) {
                setAlpha(0f);
                // Made visible at alpha 0 so the fade-in starts from nothing instead of flashing
                // at full opacity.
                super.setVisibility(VISIBLE);
            }
            // The null listener clears any fade-out listener still attached to the view's shared
            // animator, which would otherwise hide the view when this fade ends.
            animate().alpha(1f).setDuration(duration).setListener(null);
        } else {
            animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                private boolean cancelled = false;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Skipped when cancelled, for example when a fade-in interrupts the fade-out,
                    // so the view is not hidden after it was asked to show.
                    if (!cancelled) {
                        StickyFlagTextView.super.setVisibility(visibility);
                        // Alpha goes back to 1 so a later instant show is not left invisible.
                        setAlpha(1f);
                    }
                }
            });
        }
    }

    @Override
    public void setVisibility(int visibility) {
        targetVisibility = visibility;
        super.setVisibility(visibility);
    }
}
