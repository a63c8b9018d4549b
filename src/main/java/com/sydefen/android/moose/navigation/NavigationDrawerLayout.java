/*
 * Reads which navigation item is current from a layout attribute and pushes it into the drawer
 * view once the layout is attached. The value is also published on the Otto bus through a producer
 * method. The layout must hold a NavigationDrawer as its second child. The context must implement
 * Injector. In edit mode, injection and attribute reading are skipped.
 */
package com.sydefen.android.moose.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Produce;

public class NavigationDrawerLayout extends DrawerLayout {

    private NavigationItem currentItem;

    /**
     * The one-argument constructor neither injects nor reads attributes, so currentItem stays
     * null.
     */
    public NavigationDrawerLayout(Context ctx) {
        super(ctx);
    }

    public NavigationDrawerLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public NavigationDrawerLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }

        ((Injector) ctx).inject(this);

        // The TypedArray has to be recycled once the value is read.
        TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.NavigationDrawerLayout);

        // falls back to CREATE when the attribute is missing or names no known item
        Optional<NavigationItem> value = Enums.getIfPresent(NavigationItem.class, Strings.nullToEmpty(array.getString(R.styleable.NavigationDrawerLayout_currentItem)));
        // Matching is by exact constant name, so "PERKS" yields PERKS while "perks" yields CREATE.
        currentItem = value.or(NavigationItem.CREATE);
        array.recycle();
    }

    public NavigationDrawer getDrawer() {
        // Index 1 is the second child, and the cast throws ClassCastException if that child is not
        // a NavigationDrawer.
        return (NavigationDrawer) getChildAt(1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode())
            return;
        getDrawer().setCurrentNavigationItem(currentItem);
    }

    /**
     * Otto calls this to hand the current item to new subscribers when this object is registered
     * on a bus.
     */
    @Produce
    public NavigationItem produceNavigationItem() {
        return currentItem;
    }
}
