/*
 * Builds the location row from two equal-width buttons. The first reads the freshest cached fix
 * from every enabled LocationManager provider and posts it as a LatLng. The second posts a
 * LocationChanged with no location. It never requests a new fix, so with no cached fix it only
 * shows a failure toast.
 */
package com.sydefen.android.moose.compose.location;

import android.app.Fragment;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;

/**
 * The compose screen's location section: a button that places the post at the device's location,
 * the latest one Android's LocationManager knows, and a button that turns the location off. Both
 * are announced with LocationChanged. It stands in for the Google map the section showed, which
 * needs Google Play services to render.
 */
public class LocationMapFragment extends Fragment {
    @Inject ScopedBus bus;
    @Inject ToastMaker toastMaker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Injector) getActivity()).inject(this);

        LinearLayout view = new LinearLayout(getActivity());
        view.addView(button(R.id.compose_bottom_location_overlay_center, R.drawable.ic_action_place, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeAtDeviceLocation();
            }
        }));
        view.addView(button(R.id.compose_bottom_location_turn_off_btn, R.drawable.ic_action_remove, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null gives an absent Optional, which listeners take as location turned
                // off.
                bus.post(new LocationMapFragment.LocationChanged(null));
            }
        }));
        return view;
    }

    private View button(int id, int icon, View.OnClickListener listener) {
        ImageButton button = new ImageButton(getActivity());
        button.setId(id);
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        // A width of 0 with weight 1 makes the two buttons split the row equally.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    void placeAtDeviceLocation() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location latest = null;
        // Only enabled providers are asked, and each contributes only its last known fix, which
        // may be old.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Keeps the fix with the greatest getTime(). For fixes timed 1000 and 2500, the second
            // wins; on a tie the one seen first stays, because the test is strict.
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        if (latest == null) {
            // Nothing is posted in this case, so a location set earlier stays in place.
            toastMaker.toastFailure("Location unavailable");
        } else {
            bus.post(new LocationMapFragment.LocationChanged(new LatLng(latest.getLatitude(), latest.getLongitude())));
        }
    }

    /**
     * Posted when the post's location is set (present) or turned off (absent).
     */
    public static class LocationChanged {
        private final Optional<LatLng> latLng;

        /**
         * A null latLng means the location is turned off.
         */
        public LocationChanged(LatLng latLng) {
            this.latLng = Optional.fromNullable(latLng);
        }

        public Optional<LatLng> getLatLng() {
            return latLng;
        }

        @Override
        public String toString() {
            return "LocationChanged{" +
                    "latLng=" + latLng +
                    '}';
        }
    }
}
