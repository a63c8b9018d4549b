package com.sydefen.android.moose.perks;

import com.sydefen.android.moose.AbstractLoggedInMooseActivity;

/**
 * Screen where the user signs up for perks.
 */
public class PerksSignupActivity extends AbstractLoggedInMooseActivity {
}
