/*
 * Shows and hides the soft keyboard through InputMethodManager and watches global layouts to tell
 * when it opens or closes. Call listen first: it sets the root view and registers the controller.
 * onGlobalLayout reads that root view, which starts null. Only changes in visibility are posted,
 * as KeyboardShowing or KeyboardHidden, on the application-scoped bus.
 */
package com.sydefen.android.moose.compose;

import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides a way to hide and show the keyboard.
 */
@Singleton
public class KeyboardController implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Rect windowSize = new Rect();

    private final ScopedBus bus;
    private final InputMethodManager imm;

    private View rootView = null;

    @Inject KeyboardController(@ForApplication ScopedBus bus, InputMethodManager imm) {
        this.bus = bus;
        this.imm = imm;
    }

    public static void listen(Activity activity, KeyboardController controller) {
        // Uses the first child of the activity's content frame as the measured view.
        final View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        controller.setRootView(view);
        viewTreeObserver.addOnGlobalLayoutListener(controller);
    }

    public void hideKeyboard(IBinder parentView) {
        imm.hideSoftInputFromWindow(parentView, 0);
    }

    /**
     * Starts false, so a first layout with the keyboard closed posts nothing.
     */
    boolean wasShowing = false;

    @Override
    public void onGlobalLayout() {
        // The keyboard counts as showing when the visible frame is more than 100px shorter than the root view.
        rootView.getWindowVisibleDisplayFrame(windowSize);

        // Example: root height 1920 with frame 0 to 1100 gives 820, so showing; a frame of 0 to
        // 1850 gives 70, so hidden.
        boolean showing = rootView.getRootView().getHeight() - (windowSize.bottom - windowSize.top) > 100;

        // Posting only on a change keeps repeated layouts from flooding the bus with the same
        // event.
        if (showing != wasShowing) {
            wasShowing = showing;
            if (showing) {
                bus.post(new KeyboardController.KeyboardShowing());
            } else {
                bus.post(new KeyboardController.KeyboardHidden());
            }
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void showKeyboard(View view) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it, unlike SHOW_FORCED.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

	public static class KeyboardHidden {
	}

	public static class KeyboardShowing {
	}
}
