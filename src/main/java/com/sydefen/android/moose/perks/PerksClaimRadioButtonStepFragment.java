/*
 * Shows one radio-button step of a perk claim as a prompt, a list of choices and a claim button
 * that stays disabled until a row is tapped. newInstance stores the position, perk and step as
 * arguments. onCreate restores them, injects dependencies through the host activity and builds the
 * choice adapter, and onCreateView binds the views and attaches that adapter. Claiming sends the
 * chosen text to PerkManager as a perk event. Bus replies reach the fragment only between onResume
 * and onPause, while it is registered.
 */
package com.sydefen.android.moose.perks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.common.base.Preconditions;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.RefreshedPerkFailure;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkEvent;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.api.user.User;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.sydefen.android.view.Button;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PerksClaimRadioButtonStepFragment extends Fragment {

    /**
     * Index of this step in the claim pager, sent back in StepFinished.
     */
    private int position;
    private RefreshedPerk refreshedPerk;
    private Perk.Part.Step step;
    ArrayAdapter<String> adapter;

    @InjectView(R.id.perk_claim_prompt) TextView prompt;
    @InjectView(R.id.perk_claim_radio_button_choices) ListView choices;
    @InjectView(R.id.perk_claim_radio_button_claim) Button claim;

    @Inject ScopedBus bus;
    @Inject User user;
    @Inject Token token;
    @Inject PerkManager perkManager;
    @Inject ToastMaker toastMaker;

    /**
     * Throws IllegalArgumentException for any step whose type is not USER_RADIO_BUTTON; the check
     * runs before setArguments, so a rejected call returns no fragment.
     */
    public static Fragment newInstance(int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment f = new PerksClaimRadioButtonStepFragment();

        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);

        Preconditions.checkArgument(step.getType() == Perk.Part.Step.Type.USER_RADIO_BUTTON,
                "invalid perk part step type: " + step.getType());

        f.setArguments(args);
        return f;
    }

    @OnClick(R.id.perk_claim_radio_button_claim) public void onClaim() {
        // The event carries the adapter string at the list's checked position, so the choice label
        // is sent rather than an index.
        Perk.Part part = refreshedPerk.getPerk().getClaimPart();
        int idx = choices.getCheckedItemPosition();
        String choiceText = adapter.getItem(idx);

        PerkEvent event = PerkEvent
                .forStep(step)
                .withType(Perk.Part.Step.Type.USER_RADIO_BUTTON)
                .withData(PerkEvent.Data
                        .forStep(refreshedPerk, part, step)
                        .withText(choiceText)
                        .build()).build();

        perkManager.addPerkEvent(token, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        refreshedPerk = (RefreshedPerk) getArguments().getSerializable("refreshedPerk");
        step = (Perk.Part.Step) getArguments().getSerializable("step");
        ((AbstractLoggedInMooseActivity) getActivity()).inject(this);
        // Created before onCreateView attaches it, from the choices of the step's
        // before-completion prompt.
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.perk_claim_radio_button_choice, R.id.perk_claim_radio_button_choice_text, step.getBeforeCompletionPrompt().getChoices());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.perk_claim_radio_button_step, container, false);
        ButterKnife.inject(this, view);
        // Disabled on every view creation; only a row tap re-enables it through onItemSelected.
        claim.setEnabled(false);
        prompt.setText(step.getBeforeCompletionPrompt().getText());
        choices.setAdapter(adapter);
        return view;
    }

    @OnItemClick(R.id.perk_claim_radio_button_choices) public void onItemSelected() {
        claim.setEnabled(true);
    }

    @Override public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Subscribe public void onPerkUpdated(Perk.Updated updated) {
        // Any Perk.Updated received while resumed counts as this step finishing, and the pager is
        // told this step's position.
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    @Subscribe public void onRefreshedPerkFailure(RefreshedPerkFailure refreshedPerkFailure) {
        Log.e("PerkClaimStep", "failure", refreshedPerkFailure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }

    @Override public void onResume() {
        super.onResume();
        bus.register(this);
    }
}
