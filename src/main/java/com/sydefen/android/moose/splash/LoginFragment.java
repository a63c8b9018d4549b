/*
 * Fragment with no view or logic of its own; newInstance only constructs it.
 */
package com.sydefen.android.moose.splash;

import android.support.v4.app.Fragment;

public class LoginFragment extends Fragment {

    public static Fragment newInstance() {
        return new LoginFragment();
    }
}
