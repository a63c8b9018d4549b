package com.sydefen.android.moose.splash;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.common.base.Enums;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import java.util.Map;

import javax.inject.Inject;

/**
 * Cycles through a fixed list of drawables for its sequence. It pauses while the how-to pager is
 * dragged and resumes when the pager settles.
 */
public class SequenceImageView extends ImageView {
    private static final int DOWN_SAMPLE = 3;
    private static final long FRAME_DELAY = 75;

    /**
     * Holds one frame list per sequence. Every Sequence value needs an entry, since lookups here
     * have no null check. SHARE has 31 frames and BROWSE 14, so at 75 ms per frame they loop in
     * about 2.3 s and 1.05 s.
     */
    Map<SequenceImageView.Sequence, ImmutableList<Integer>> FRAMES_FOR_SEQUENCE = ImmutableMap.of(
            SequenceImageView.Sequence.SHARE, ImmutableList.of(
            R.drawable.img_glow2, R.drawable.img_glow5, R.drawable.img_glow8, R.drawable.img_glow_11, R.drawable.img_glow_14,
            R.drawable.img_glow_17, R.drawable.img_glow_19, R.drawable.img_glow_22, R.drawable.img_glow_25, R.drawable.img_glow_28,
            R.drawable.img_glow_31, R.drawable.img_glow_34, R.drawable.img_glow_37, R.drawable.img_glow_40, R.drawable.img_glow_43,
            R.drawable.img_glow_46, R.drawable.img_glow_49, R.drawable.img_glow_52, R.drawable.img_glow_55, R.drawable.img_glow_58,
            R.drawable.img_glow_61, R.drawable.img_glow_64, R.drawable.img_glow_67, R.drawable.img_glow_70, R.drawable.img_glow_73,
            R.drawable.img_glow_76, R.drawable.img_glow_79, R.drawable.img_glow_82, R.drawable.img_glow_85, R.drawable.img_glow_88,
            R.drawable.img_glow_91
    ),
            SequenceImageView.Sequence.BROWSE, ImmutableList.of(
            R.drawable.img_fire3, R.drawable.img_fire5, R.drawable.img_fire8, R.drawable.img_fire_11, R.drawable.img_fire_14,
            R.drawable.img_fire_17, R.drawable.img_fire19, R.drawable.img_fire_22, R.drawable.img_fire_25, R.drawable.img_fire_28,
            R.drawable.img_fire_31, R.drawable.img_fire_34, R.drawable.img_fire_37, R.drawable.img_fire_40
    ));
    SequenceImageView.Sequence sequence;
    int currentFrame;
    private Runnable showNextFrame;

    @Inject
    ScopedBus bus;
    private boolean paused;

    public SequenceImageView(Context context) {
        super(context);


    }

    public SequenceImageView(Context context, AttributeSet attrs) {
        // Passes defStyle 0 so attribute reading and injection still run in the three-argument
        // constructor.
        this(context, attrs, 0);

    }

    public SequenceImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The layout editor has no Injector context, so injection and attribute reading run only
        // on a device. On a device the context must implement Injector or the cast throws.
        if (!isInEditMode()) {
            ((Injector)getContext()).inject(this);
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SequenceImageView, defStyle, 0);
            sequence = Enums.getIfPresent(SequenceImageView.Sequence.class, Strings.nullToEmpty(ta.getString(R.styleable.SequenceImageView_sequence))).or(SequenceImageView.Sequence.SHARE);
            ta.recycle();
            // One runnable instance is reused so pause() can remove it from the queue.
            showNextFrame = new SequenceImageView.ShowNextFrame(this);
            // Starts at -1 so the first tick advances to frame 0.
            currentFrame = - 1;
        }

    }

    final void setFrame(final int frame) {
        // frame must lie within the current sequence's list, or get throws.
        setImageResource(FRAMES_FOR_SEQUENCE.get(sequence).get(frame));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (! isInEditMode()) {
            // The loop starts on attach and stops on detach, so callbacks do not keep running for
            // a view that has left the window.
            resume();
            bus.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (! isInEditMode()) {
            pause();
            // Pairs with the register call in onAttachedToWindow.
            bus.unregister(this);
        }
    }

    @Subscribe public void onPageDragging(HowToViewPager.PageDragging pageDragging) {
        pause();
    }

    @Subscribe public void onPageIdle(HowToViewPager.PageIdle pageIdle) {
        resume();
    }

    public void pause() {
        // Removes every queued instance of showNextFrame. currentFrame is kept, so resume
        // continues from the same frame.
        removeCallbacks(showNextFrame);
    }

    public void resume() {
        // Posts rather than runs directly, so the first frame change happens on a later pass of
        // the message loop.
        post(showNextFrame);
    }

	/**
	 * Advances one frame, then reposts itself. Only pause() removing the callback ends the loop.
	 */
	static class ShowNextFrame implements Runnable {


	    final SequenceImageView view;

	    ShowNextFrame(final SequenceImageView view) {
	        this.view = view;
	    }

	    @Override
	    public void run() {
	        // Wraps at the list size: on SHARE, frame 30 goes to 31 % 31 = 0.
	        view.currentFrame = (view.currentFrame + 1) % view.FRAMES_FOR_SEQUENCE.get(view.sequence).size();
	        view.setFrame(view.currentFrame);
	        view.postDelayed(this, FRAME_DELAY);
	    }
	}

	/**
	 * Each value needs a frame list in FRAMES_FOR_SEQUENCE, since lookups there have no null check.
	 */
	enum Sequence {
	    SHARE, BROWSE
	}
}
