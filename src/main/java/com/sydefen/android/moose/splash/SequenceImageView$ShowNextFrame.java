package com.sydefen.android.moose.splash;

/**
 * Advances one frame, then reposts itself. Only pause() removing the callback ends the loop.
 */
class SequenceImageView$ShowNextFrame implements Runnable {


    final SequenceImageView view;

    SequenceImageView$ShowNextFrame(final SequenceImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Wraps at the list size: on SHARE, frame 30 goes to 31 % 31 = 0.
        view.currentFrame = (view.currentFrame + 1) % view.FRAMES_FOR_SEQUENCE.get(view.sequence).size();
        view.setFrame(view.currentFrame);
        view.postDelayed(this, 75L);
    }
}
