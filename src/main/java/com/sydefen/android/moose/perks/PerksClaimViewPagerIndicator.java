/*
 * A horizontal strip with one tab per perk-claim step that follows the pager's scrolling. When the
 * injected adapter's step count no longer matches the child count, rebuildIndicators recreates
 * every tab. Each PageChange bus event stores the active position and offset, and updateIndicators
 * then recomputes each tab's layout weight, activated state, arrow drawable and label from that
 * shared state. Tapping a tab posts a StepIndicatorClickedEvent carrying its index on the same
 * bus. Injection, bus registration and the data-set observer are set up only by the three-argument
 * constructor, which the two-argument one delegates to.
 */
package com.sydefen.android.moose.perks;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import java.io.Serializable;
import android.widget.TextView;

/**
 * Indicator that shows the user how many steps a perk claim has, which provides appropriate visual feedback as the user navigates
 */
public class PerksClaimViewPagerIndicator extends LinearLayout {

    @Inject ScopedBus bus;
    @Inject PerksClaimStepAdapter adapter;
    /**
     * -1 means no PageChange has arrived yet, so no step counts as active: every tab gets base
     * weight 0.5, and every tab but the last gets arrow_back.
     */
    private int activeStepPosition = -1;
    /**
     * The share of the active tab's extra weight that has already moved to the next tab, as the
     * pager scrolls.
     */
    private float activeStepPositionOffset = 0;

    private LayoutInflater inflater;

    public PerksClaimViewPagerIndicator(Context context) {
        super(context);
    }

    public PerksClaimViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerksClaimViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflater = LayoutInflater.from(context);

        // In the layout editor the context is not an Injector and there is no bus, so injection
        // and registration are skipped there.
        if (!isInEditMode()) {
            ((Injector) getContext()).inject(this);
            bus.register(this);
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override public void onChanged() {
                    // Rebuilding only on a count change keeps data updates of the same size from
                    // tearing down the tabs; updateIndicators depends on exactly one child per
                    // step.
                    if (adapter.getStepCount() != getChildCount()) {
                        rebuildIndicators();
                    }
                }
            });
        }
    }

    /**
     * Each tab gets 0.5, and one unit of extra weight is split between the active tab and the next
     * one. For example, with active step 1 and offset 0.25, step 1 gets 0.5 + 0.75 = 1.25, step 2
     * gets 0.5 + 0.25 = 0.75, and all others get 0.5.
     */
    private float calculateWeightForStepPosition(int stepPosition) {
        float weight = 0.5f;

        if (activeStepPosition == stepPosition) {
            weight += 1 * (1 - activeStepPositionOffset);
        } else if (activeStepPosition == stepPosition - 1) {
            weight += 1 * activeStepPositionOffset;
        }

        return weight;
    }

    private View createViewForStep() {
        View view = inflater.inflate(R.layout.view_perks_claim_viewpager_indicator_step, this, false);
        // The holder is kept as the view's tag so later updates reach the number and label without
        // searching the view again.
        view.setTag(PerksClaimViewPagerIndicator.ViewHolder.forView(view));

        return view;
    }

    final void rebuildIndicators() {

        // Tabs are recreated from scratch, so the child at index i always matches step i.
        removeAllViews();

        int stepCount = adapter.getStepCount();
        // With zero or one step the strip is hidden, because there is nothing to navigate.
        setVisibility(stepCount < 2 ? GONE : VISIBLE);
        for (int i = 0; i < stepCount; i++) {
            View view = createViewForStep();
            PerksClaimViewPagerIndicator.ViewHolder holder = ((PerksClaimViewPagerIndicator.ViewHolder) view.getTag());
            Perk.Part.Step step = adapter.getStep(i);

            int arrow = pickArrowForStep(i);
            holder.number.setText(String.valueOf(i + 1));
            // The short name is parked on the label's tag so updateIndicators can blank the text
            // for inactive tabs and restore it for the active one.
            holder.label.setTag(step.getType().getShortName());
            holder.label.setText((String) holder.label.getTag());

            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
            // Each listener captures its loop index, which becomes the step position in the posted
            // event.
            view.setOnClickListener(new PerksClaimViewPagerIndicator.StepIndicatorClickListener(this, i));
            float weight = calculateWeightForStepPosition(i);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, weight));
        }
    }

    /**
     * The last tab gets no drawable, the active tab gets arrow, the tab just before the active one
     * gets arrow_front, and all others get arrow_back. With four steps and active step 2, this
     * gives 0→arrow_back, 1→arrow_front, 2→arrow and 3→none.
     */
    private int pickArrowForStep(int stepPosition) {
        int arrow;
        if (stepPosition == adapter.getStepCount() - 1) {
            //last step, no arrow
            arrow = 0;
        } else if (stepPosition == activeStepPosition) {
            arrow = R.drawable.arrow;
        } else if (stepPosition == activeStepPosition - 1) {
            arrow = R.drawable.arrow_front;
        } else {
            arrow = R.drawable.arrow_back;
        }
        return arrow;
    }

    /**
     * Reapplies weight, activation, arrow and label to the existing children in place, using the
     * stored position and offset.
     */
    private void updateIndicators() {
        int stepCount = adapter.getStepCount();
        for (int i = 0; i < stepCount; i++) {
            float weight = calculateWeightForStepPosition(i);
            boolean active = i == activeStepPosition;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, weight);
            View view = getChildAt(i);
            PerksClaimViewPagerIndicator.ViewHolder holder = ((PerksClaimViewPagerIndicator.ViewHolder) view.getTag());
            view.setLayoutParams(lp);
            view.setActivated(active);
            int arrow = pickArrowForStep(i);

            if (i == adapter.getCount() - 1) {
                //last step, no arrow
            }
            holder.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);

            // Only the active tab shows its short name; every other label is set to empty text.
            String label = active ? (String) holder.label.getTag() : "";
            holder.label.setText(label);
        }
    }

    /**
     * Otto calls this for each PageChange posted while the view is registered, so every scroll
     * step reflows the tabs.
     */
    @Subscribe public void onPageChange(PerksClaimViewPager.PageChange pageChange) {
        activeStepPosition = pageChange.getPosition();
        activeStepPositionOffset = pageChange.getPositionOffset();

        updateIndicators();
    }

	/**
	 * Posted on the bus when a tab is tapped. It carries only the zero-based step index.
	 */
	public static class StepIndicatorClickedEvent implements Serializable {
	  private final int stepPosition;

	  public StepIndicatorClickedEvent(int stepPosition) {
	    this.stepPosition = stepPosition;
	  }

	  public int getStepPosition() {
	    return stepPosition;
	  }

	  @Override public String toString() {
	    return "StepIndicatorClickedEvent{" +
	      "stepPosition=" + stepPosition +
	      '}';
	  }
	}

	static class ViewHolder {
	  final TextView number;
	  final TextView label;

	  ViewHolder(TextView number, TextView label) {
	    this.number = number;
	    this.label = label;
	  }

	  public static PerksClaimViewPagerIndicator.ViewHolder forView(View view) {
	    return new PerksClaimViewPagerIndicator.ViewHolder(((TextView) view.findViewById(R.id.stepNumber)), (TextView) view.findViewById(R.id.stepLabel));
	  }
	}

	/**
	 * One listener per tab. It posts through the indicator's injected bus, so the indicator must
	 * already be injected when it is clicked.
	 */
	static class StepIndicatorClickListener implements View.OnClickListener {
	  final PerksClaimViewPagerIndicator indicator;

	  private final int stepPosition;

	  public StepIndicatorClickListener(PerksClaimViewPagerIndicator indicator, int stepPosition) {
	    this.indicator = indicator;
	    this.stepPosition = stepPosition;
	  }

	  @Override
	  public void onClick(View view) {
	    indicator.bus.post(new PerksClaimViewPagerIndicator.StepIndicatorClickedEvent(stepPosition));
	  }
	}
}
