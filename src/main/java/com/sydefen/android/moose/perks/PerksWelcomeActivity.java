package com.sydefen.android.moose.perks;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

/**
 * Welcome screen that introduces perks to the user before signing up for them.
 */
public class PerksWelcomeActivity extends AbstractLoggedInMooseActivity {
}
