package com.sydefen.android.moose.compose;

/**
 * Posted after any change to the store's list. It carries no data.
 */
public class SuggestedUrlStore$Change {
}
