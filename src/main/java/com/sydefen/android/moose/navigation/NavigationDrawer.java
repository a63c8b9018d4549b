package com.sydefen.android.moose.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

/**
 * The drawer's contents: the navigation items, the current one marked, each tap handed to
 * NavigationItemClickListener.
 */
public class NavigationDrawer extends LinearLayout {

    @Inject NavigationItemClickListener clickListener;

    private NavigationItem currentItem;

    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ((Injector) context).inject(this);
        }
    }

    public void setCurrentNavigationItem(NavigationItem item) {
        currentItem = item;
    }
}
