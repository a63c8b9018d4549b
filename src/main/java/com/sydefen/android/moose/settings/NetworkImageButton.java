/*
 * Image button with two flags, checked and errored, exposed as drawable states so a state-list
 * drawable can pick an image for each combination. Each setter refreshes drawable state only when
 * its value changes, which makes Android call onCreateDrawableState again. That method appends the
 * matching state attributes to the base states. toggle() flips checked through the same setter.
 */
package com.sydefen.android.moose.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

import com.sydefen.android.moose.R;
import com.sydefen.android.moose.auth.Errorable;

/**
 * Image button for one network that reports checked and errored as extra drawable states, so its
 * drawables can style networks that are on, off or failing. NetworkTextView's pattern on an
 * ImageButton.
 */
public class NetworkImageButton extends ImageButton implements Checkable, Errorable {

	/**
	 * One-state arrays in the form mergeDrawableStates takes: checked uses the platform attribute,
	 * errored the app's own.
	 */
	private static final int[] STATE_CHECKED = new int[] { android.R.attr.state_checked };
	private static final int[] STATE_ERRORED = new int[] { R.attr.state_errored };
	private boolean checked;
	private boolean errored;

	public NetworkImageButton(Context context) {
		super(context);
	}

	public NetworkImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworkImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public boolean isErrored() {
		return errored;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// The +2 reserves room for the two custom states. Adding another state requires raising
		// it.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

		// Each merge fills one of the reserved slots after the base states; with both flags set,
		// both slots are used.
		if (isChecked()) {
			mergeDrawableStates(drawableState, STATE_CHECKED);
		}

		if (isErrored()) {
			mergeDrawableStates(drawableState, STATE_ERRORED);
		}

		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		// Drawable state is only refreshed when the value actually changes.
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public void setErrored(boolean errored) {
		if (this.errored != errored) {
			this.errored = errored;
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
