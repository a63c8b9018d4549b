package com.sydefen.android.moose.topics;

/**
 * Whether the explore form under the list is shown.
 */
enum TopicsActivity$BottomMode {
        EXPLORE_MORE, HIDE;
    }
