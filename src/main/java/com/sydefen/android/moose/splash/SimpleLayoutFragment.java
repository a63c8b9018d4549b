/*
 * Fragment whose view is inflated from a layout resource id stored in its arguments, so the
 * fragment manager can recreate it without losing the layout.
 */
package com.sydefen.android.moose.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager page that shows one layout and nothing else.
 */
public class SimpleLayoutFragment extends Fragment {

    public static SimpleLayoutFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        SimpleLayoutFragment fragment = new SimpleLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the id that newInstance stored; a fragment built without it reads 0.
        return inflater.inflate(getArguments().getInt("layout"), container, false);
    }
}
