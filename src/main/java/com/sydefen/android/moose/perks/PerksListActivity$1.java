package com.sydefen.android.moose.perks;

/**
 * Declares no fields or methods.
 */
class PerksListActivity$1 {
}
