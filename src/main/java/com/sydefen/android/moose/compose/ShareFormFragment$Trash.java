package com.sydefen.android.moose.compose;

/**
 * Posted when the trash button is tapped. It carries no data.
 */
public class ShareFormFragment$Trash {
}
