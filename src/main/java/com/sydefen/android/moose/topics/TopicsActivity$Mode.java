package com.sydefen.android.moose.topics;

/**
 * Which of the loading, list and empty views is showing.
 */
enum TopicsActivity$Mode {
        LOADING, DISPLAYING, EMPTY;
    }
