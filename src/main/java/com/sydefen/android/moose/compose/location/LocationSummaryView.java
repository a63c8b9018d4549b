/*
 * Shows the post's coordinates as text and keeps them in latLng so the compose screen can read
 * them through hasLatLng and getLatLng. Every LocationChanged on the scoped bus replaces both the
 * text and the stored value. reset does not change the view directly; it posts an off event, which
 * this view then receives like any other listener.
 */
package com.sydefen.android.moose.compose.location;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.FontTextView;
import com.squareup.otto.Subscribe;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the post's location, as placed in the location section, at the top of the compose screen.
 * Hidden while the post has no location.
 */
public class LocationSummaryView extends FontTextView {
    @Inject ScopedBus bus;

    /**
     * Starts absent, so hasLatLng() is false until the first present LocationChanged.
     */
    private Optional<LatLng> latLng = Optional.absent();

    public LocationSummaryView(Context context) {
        super(context);
    }

    public LocationSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        // Hidden from the start, because show with an absent value sets visibility to GONE.
        show(Optional.<LatLng>absent());
        bus.register(this);
    }

    public boolean hasLatLng() {
        return latLng.isPresent();
    }

    /**
     * Only valid when hasLatLng() is true.
     */
    public LatLng getLatLng() {
        // Guava's Optional.get throws IllegalStateException when the value is absent.
        return latLng.get();
    }

    /**
     * Turns the location off, and tells the location button so.
     */
    public void reset() {
        bus.post(new LocationMapFragment.LocationChanged(null));
    }

    @Subscribe
    public void onLocationChanged(LocationMapFragment.LocationChanged changed) {
        show(changed.getLatLng());
    }

    private void show(Optional<LatLng> latLng) {
        this.latLng = latLng;
        if (latLng.isPresent()) {
            // Locale.US keeps a full stop as the decimal separator. For example, 12.345678 and
            // -3.5 show as "12.3457, -3.5000".
            setText(String.format(Locale.US, "%.4f, %.4f", latLng.get().latitude, latLng.get().longitude));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(GONE);
        }
    }
}
