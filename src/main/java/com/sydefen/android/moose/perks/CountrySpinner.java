/*
 * Spinner that injects the countryByCode map from its context and lists the map's values in its
 * dropdown. Injection and adapter setup happen only in the attribute-set constructors and are
 * skipped in edit mode.
 */
package com.sydefen.android.moose.perks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.moose.inject.Injector;

import javax.inject.Inject;
import javax.inject.Named;

public class CountrySpinner extends Spinner {

    @Inject @Named("countryByCode")
    ImmutableMap<String, String> countryByCode;
    
    @Inject
    CountryAdapter adapter;
    
    /**
     * This constructor does no injection, so both injected fields stay null.
     */
    public CountrySpinner(Context ctx) {
        super(ctx);
    }

    public CountrySpinner(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public CountrySpinner(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        // Returning here keeps the layout preview from casting a context that has no injector.
        if (isInEditMode()) {
            return;
        }

        ((Injector) getContext()).inject(this);
        
        // Rows are the map values in insertion order, shown with the platform's stock spinner
        // layouts rather than the injected adapter.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String> (getContext(), 
                android.R.layout.simple_spinner_item, countryByCode.values().asList());
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(spinnerAdapter);
        // Starts with the first value selected.
        setSelection(0);
    }
}
