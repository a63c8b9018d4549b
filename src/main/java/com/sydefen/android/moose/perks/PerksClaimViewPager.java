/*
 * ViewPager for a perk claim whose adapter exposes only the steps revealed so far, growing as
 * steps finish. The attribute constructor injects the pager from its context and sets up the bus.
 * The pager then listens for StepFinished from the step fragments and for indicator taps, and
 * republishes its own scroll progress as PageChange. setPerk resets the adapter and jumps to the
 * first page without animation.
 */
package com.sydefen.android.moose.perks;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Pager over the claim steps of one perk. Each finished step reveals and moves to the next one,
 * and the last one ends the claim; tapping a step in PerksClaimViewPagerIndicator moves to that
 * step. Scrolling is reported on the scoped bus as PageChange events for the indicator.
 */
public class PerksClaimViewPager extends ViewPager {

    @Inject PerksClaimStepAdapter adapter;
    @Inject ScopedBus bus;

    /**
     * Builds a bare pager with no adapter or bus wiring; only the attribute constructor injects
     * and registers.
     */
    public PerksClaimViewPager(Context context) {
        super(context);
    }

    public PerksClaimViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout previews have no Injector context, so injection and bus wiring are skipped.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            setAdapter(adapter);
            setOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Posted on every scroll frame, so subscribers get a steady stream; halfway
                    // from page 1 to page 2, for example, posts position 1 with offset 0.5.
                    bus.post(new PageChange(position, positionOffset));
                }
            });
            bus.register(this);
        }
    }

    /**
     * Shows the claim steps of the perk, starting over at the first one.
     */
    public void setPerk(RefreshedPerk perk) {
        adapter.setPerk(perk);
        // false skips the animation, so a new perk opens straight on its first step.
        setCurrentItem(0, false);
    }

    /**
     * Reveals the step after the finished one, unless it is already revealed, and moves to it;
     * finishing the last step ends the claim, back on the perk's details. Every resumed step
     * fragment reports a perk update, the neighbours of the current page too, so only the report
     * for the current page counts.
     */
    @Subscribe
    public void onStepFinished(StepFinished stepFinished) {
        if (stepFinished.getPosition() != getCurrentItem()) {
            return;
        }
        // Example: with 3 steps and getCount() at 1, finishing step 0 gives next = 1, which is
        // below 3 and beyond 0. The farthest step is updated with 0 and the pager moves to page 1.
        // Finishing step 2 gives next = 3 and ends the claim.
        int next = stepFinished.getPosition() + 1;
        if (next < adapter.getStepCount()) {
            // Only raise the farthest step: adapter.getCount() - 1 is the farthest one revealed.
            if (next > adapter.getCount() - 1) {
                adapter.updateFarthestStep(stepFinished.getPosition());
            }
            setCurrentItem(next, true);
        } else {
            // Relies on the view's context being the logged-in activity itself; the cast throws
            // for any other context.
            AbstractLoggedInMooseActivity activity = (AbstractLoggedInMooseActivity) getContext();
            activity.finish();
            activity.slideAwayToTheRight();
        }
    }

    @Subscribe
    public void onStepIndicatorClicked(PerksClaimViewPagerIndicator.StepIndicatorClickedEvent clicked) {
        // The pager clamps to the steps revealed so far.
        setCurrentItem(clicked.getStepPosition(), true);
    }

    /**
     * Posted as the pager scrolls: position is the page at the left edge and positionOffset how far,
     * from 0 to 1, it has scrolled towards the next one.
     */
    public static class PageChange {
        private final int position;
        private final float positionOffset;

        public PageChange(int position, float positionOffset) {
            this.position = position;
            this.positionOffset = positionOffset;
        }

        public int getPosition() {
            return position;
        }

        public float getPositionOffset() {
            return positionOffset;
        }

        @Override
        public String toString() {
            return "PageChange{" +
                    "position=" + position +
                    ", positionOffset=" + positionOffset +
                    '}';
        }
    }

    /**
     * Posted by a claim step fragment once its step is done, with the step's position.
     */
    public static class StepFinished {
        private final int position;

        public StepFinished(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public String toString() {
            return "StepFinished{" +
                    "position=" + position +
                    '}';
        }
    }
}
