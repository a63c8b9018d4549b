/*
 * Array adapter whose rows are the values of the injected countryByCode map.
 */
package com.sydefen.android.moose.perks;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.moose.R;

import javax.inject.Inject;
import javax.inject.Named;

public class CountryAdapter extends ArrayAdapter<String> {

    @Inject
    public CountryAdapter(Context ctx, 
            @Named("countryByCode") ImmutableMap<String, String> countryByCode) {
        // The map's keys are dropped, and rows follow ImmutableMap's insertion order.
        super(ctx, R.layout.spinner_dropdown_item, countryByCode.values().asList());
    }
}
