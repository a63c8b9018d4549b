/*
 * Reflects whether the post has a location by setting the selected state on every LocationChanged
 * from the scoped bus. It registers in the constructor right after injection.
 */
package com.sydefen.android.moose.compose.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The status-bar button of the location section. It is marked selected while the post has a
 * location, so its drawable can show that.
 */
public class LocationImageButton extends ImageButton {
    @Inject ScopedBus bus;

    public LocationImageButton(Context context) {
        super(context);
    }

    public LocationImageButton(Context context, AttributeSet attrs) {
        // Passes the platform image-button style, so a button inflated from XML keeps the standard
        // look.
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public LocationImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        bus.register(this);
    }

    @Subscribe
    public void onLocationChanged(LocationMapFragment.LocationChanged changed) {
        // Selected while a location is present and unselected once it is turned off, including the
        // off event that LocationSummaryView.reset posts.
        setSelected(changed.getLatLng().isPresent());
    }
}
