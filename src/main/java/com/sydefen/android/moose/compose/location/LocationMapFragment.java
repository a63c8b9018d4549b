package com.sydefen.android.moose.compose.location;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The compose screen's location section: a map on which a tap places the post's location, and a
 * button that turns the location off. Both are announced with LocationChanged; the marker follows
 * those events, whoever posts them.
 */
public class LocationMapFragment extends MapFragment {
    @Inject ScopedBus bus;

    private GoogleMap map;
    private Marker marker;
    private Optional<LatLng> latLng = Optional.absent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Injector) getActivity()).inject(this);
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        view.addView(super.onCreateView(inflater, container, savedInstanceState));

        ImageButton turnOff = new ImageButton(getActivity());
        turnOff.setId(R.id.compose_bottom_location_turn_off_btn);
        turnOff.setImageResource(R.drawable.ic_action_remove);
        turnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bus.post(new LocationMapFragment.LocationChanged(null));
            }
        });
        view.addView(turnOff, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng point) {
                        bus.post(new LocationMapFragment.LocationChanged(point));
                    }
                });
                showMarker();
            }
        });

        return view;
    }

    @Subscribe
    public void onLocationChanged(LocationMapFragment.LocationChanged changed) {
        latLng = changed.getLatLng();
        showMarker();
    }

    /**
     * Until the map is ready there is nothing to draw on; onMapReady calls this again.
     */
    private void showMarker() {
        if (map == null) {
            return;
        }
        if (marker != null) {
            marker.remove();
            marker = null;
        }
        if (latLng.isPresent()) {
            marker = map.addMarker(new MarkerOptions().position(latLng.get()));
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
