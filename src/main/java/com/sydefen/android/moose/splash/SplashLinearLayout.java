package com.sydefen.android.moose.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;
import android.view.View;

/**
 * Clicking this layout posts a SplashItemClick, which SplashActivity uses to move to the next
 * page.
 */
public class SplashLinearLayout extends LinearLayout {
    @Inject
    ScopedBus bus;

    public SplashLinearLayout(Context context) {
        super(context);
    }

    public SplashLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout editor skips injection and so has no bus, so no click listener is set there.
        if (!isInEditMode()) {
            ((Injector)getContext()).inject(this);
            setOnClickListener(new SplashLinearLayout.EmitSplashClickListener(this));
        }
    }

	static class EmitSplashClickListener implements View.OnClickListener {

	    final SplashLinearLayout layout;

	    EmitSplashClickListener(final SplashLinearLayout layout) {
	        this.layout = layout;
	    }

	    @Override
	    public void onClick(final View v) {
	        // Posts a new event per click, so the layout's bus must be injected before the first
	        // click.
	        layout.bus.post(new SplashActivity.SplashItemClick());
	    }
	}
}
