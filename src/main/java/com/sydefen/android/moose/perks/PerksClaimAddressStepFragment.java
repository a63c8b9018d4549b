/*
 * Claim-step page that collects a postal address and submits it through PerkManager as a PerkEvent
 * carrying the address as text. newInstance packs the page position, perk and step into arguments;
 * onCreate reads them back and injects dependencies; onCreateView binds the form. Replies arrive
 * over the scoped bus, which the fragment listens to only between onResume and onPause: a perk
 * update becomes StepFinished for this position, and a refresh failure becomes a toast.
 */
package com.sydefen.android.moose.perks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.RefreshedPerkFailure;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkEvent;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * One pager page for an ADDRESS step: the user enters a postal address, and save sends it as the
 * text of a perk event.
 */
public class PerksClaimAddressStepFragment extends Fragment {

    /**
     * This page's index in the claim pager, echoed in StepFinished so the pager can ignore reports
     * from pages other than the current one.
     */
    private int position;
    private RefreshedPerk refreshedPerk;
    private Perk.Part.Step step;

    @Inject ScopedBus bus;
    @Inject Token token;
    @Inject PerkManager perkManager;
    @Inject ToastMaker toastMaker;

    EditText address;
    EditText apt;
    EditText city;
    EditText state;
    EditText zip;
    Button save;

    /**
     * Values go into arguments rather than fields, so they survive the system recreating the
     * fragment.
     */
    public static Fragment newInstance(int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment fragment = new PerksClaimAddressStepFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);
        // Throws IllegalStateException for a step of any other type; the bundle is built by then
        // but never attached to the fragment.
        Preconditions.checkState(step.getType() == Perk.Part.Step.Type.ADDRESS, "invalid perk part step type: " + step.getType());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the address as one line, e.g. "1 Main St, Apt 2, Springfield, IL, 62701". The apartment
     * is optional; the other fields are required.
     */
    public void onSave() {
        // The apartment is left out of this check, so a blank apt is the only empty field that
        // still lets the save go through. Values are trimmed, so a field holding only spaces
        // counts as empty and stops the save with a toast.
        String[] required = {text(address), text(city), text(state), text(zip)};
        for (String value : required) {
            if (value.isEmpty()) {
                toastMaker.toastFailure("Please fill in your address");
                return;
            }
        }
        // skipNulls drops the apartment after emptyToNull has turned a blank one into null;
        // without it the join would throw on that null.
        String fullAddress = Joiner.on(", ").skipNulls()
                .join(text(address), Strings.emptyToNull(text(apt)), text(city), text(state), text(zip));

        Perk.Part part = refreshedPerk.getPerk().getClaimPart();
        PerkEvent perkEvent = PerkEvent.forStep(step)
                .withData(PerkEvent.Data.forStep(refreshedPerk, part, step).withText(fullAddress).build())
                .build();
        // Nothing here waits for a reply; this fragment reacts only through its bus subscribers
        // below.
        perkManager.addPerkEvent(token, perkEvent);
    }

    /**
     * Trimmed, so surrounding spaces neither pass the empty check nor end up inside the joined
     * address.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        refreshedPerk = (RefreshedPerk) getArguments().getSerializable("refreshedPerk");
        step = (Perk.Part.Step) getArguments().getSerializable("step");
        ((AbstractLoggedInMooseActivity) getActivity()).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_perks_claim_address_step, container, false);
        address = (EditText) view.findViewById(R.id.perks_claim_address_address);
        apt = (EditText) view.findViewById(R.id.perks_claim_address_apt);
        city = (EditText) view.findViewById(R.id.perks_claim_address_city);
        state = (EditText) view.findViewById(R.id.perks_claim_address_state);
        zip = (EditText) view.findViewById(R.id.perks_claim_address_zip);
        save = (Button) view.findViewById(R.id.perks_claim_address_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onSave();
            }
        });
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Subscribed only while resumed, paired with onPause.
     */
    @Override public void onResume() {
        super.onResume();
        bus.register(this);
    }

    /**
     * Any Perk.Updated received while resumed is reported as this page's completion; the pager
     * decides whether the position matters.
     */
    @Subscribe public void onPerkUpdated(Perk.Updated updated) {
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    @Subscribe public void onRefreshedPerkFailure(RefreshedPerkFailure failure) {
        Log.e("PerkClaimStep", "failure", failure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }
}
