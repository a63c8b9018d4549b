package com.sydefen.android.moose.splash;

/**
 * Each value needs a frame list in FRAMES_FOR_SEQUENCE, since lookups there have no null check.
 */
enum SequenceImageView$Sequence {
    SHARE, BROWSE
}
