package com.sydefen.android.moose.perks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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

    public static Fragment newInstance(int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment fragment = new PerksClaimAddressStepFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);
        Preconditions.checkState(step.getType() == Perk.Part.Step.Type.ADDRESS, "invalid perk part step type: " + step.getType());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the address as one line, e.g. "1 Main St, Apt 2, Springfield, IL, 62701". The apartment
     * is optional; the other fields are required.
     */
    public void onSave() {
        String[] required = {text(address), text(city), text(state), text(zip)};
        for (String value : required) {
            if (value.isEmpty()) {
                toastMaker.toastFailure("Please fill in your address");
                return;
            }
        }
        String fullAddress = Joiner.on(", ").skipNulls()
                .join(text(address), Strings.emptyToNull(text(apt)), text(city), text(state), text(zip));

        Perk.Part part = refreshedPerk.getPerk().getClaimPart();
        PerkEvent perkEvent = PerkEvent.forStep(step)
                .withData(PerkEvent.Data.forStep(refreshedPerk, part, step).withText(fullAddress).build())
                .build();
        perkManager.addPerkEvent(token, perkEvent);
    }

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
        Context context = inflater.getContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);

        address = addField(form, R.id.perks_claim_address_address, "Address");
        apt = addField(form, R.id.perks_claim_address_apt, "Apt, suite (optional)");
        city = addField(form, R.id.perks_claim_address_city, "City");
        state = addField(form, R.id.perks_claim_address_state, "State");
        zip = addField(form, R.id.perks_claim_address_zip, "Zip code");

        save = new Button(context);
        save.setId(R.id.perks_claim_address_save);
        save.setText("Save");
        save.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onSave();
            }
        });
        form.addView(save);
        return form;
    }

    private static EditText addField(LinearLayout form, int id, String hint) {
        EditText field = new EditText(form.getContext());
        field.setId(id);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        form.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return field;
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

    @Subscribe public void onPerkUpdated(Perk.Updated updated) {
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    @Subscribe public void onRefreshedPerkFailure(RefreshedPerkFailure failure) {
        Log.e("PerkClaimStep", "failure", failure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }
}
