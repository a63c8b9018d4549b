package com.sydefen.android.moose.compose;

/**
 * Posted when the share button is tapped. It carries no data.
 */
public class ShareFormFragment$AttemptToShare {
}
