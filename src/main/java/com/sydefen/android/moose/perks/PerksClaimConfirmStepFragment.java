/*
 * Fragment for the confirm step of a perk claim. Its arguments carry the perk, the step and the
 * page position. Tapping the claim button asks PerkManager to claim the perk. The fragment listens
 * on the scoped bus only while resumed: a Perk.Updated event makes it post StepFinished with its
 * position, and a RefreshedPerkFailure event shows a toast.
 */
package com.sydefen.android.moose.perks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.sydefen.android.api.auth.Token;
import com.sydefen.android.api.events.RefreshedPerkFailure;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.PerkManager;
import com.sydefen.android.api.perks.RefreshedPerk;
import com.sydefen.android.bus.ScopedBus;
import com.sydefen.android.moose.AbstractLoggedInMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.ToastMaker;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PerksClaimConfirmStepFragment extends Fragment {

    private Perk.Part.Step step;
    private RefreshedPerk refreshedPerk;
    private int position;

    @Inject PerkManager perkManager;
    @Inject Token token;
    @Inject ToastMaker toastMaker;
    @Inject ScopedBus bus;

    /**
     * The step's type is checked after the arguments are filled but before they are attached. A
     * step of any type other than CLAIM throws IllegalStateException, so no fragment is returned.
     */
    public static Fragment newInstance(
            int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment fragment = new PerksClaimConfirmStepFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);
        Preconditions.checkState(step.getType() == Perk.Part.Step.Type.CLAIM,
                "invalid perk part step type: "+step.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.perks_claim_confirm_claim)
    public void onClaim() {
        // Uses the perk id from the argument bundle with the flag set to true. The subscribers
        // below handle the events for a completed or failed claim.
        perkManager.claimPerk(token, refreshedPerk.getPerk().getId(), true);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        refreshedPerk = (RefreshedPerk) getArguments().getSerializable("refreshedPerk");
        step = (Perk.Part.Step) getArguments().getSerializable("step");
        position = getArguments().getInt("position");
        ((AbstractLoggedInMooseActivity)getActivity()).inject(this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_perks_claim_confirm_step, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause, paired with registering in onResume, means events posted while
        // the fragment is paused are not received.
        bus.unregister(this);
    }

    @Subscribe
    public void onPerkUpdated(Perk.Updated updated) {
        // The position taken from the arguments tells the pager which page's step has finished.
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    @Subscribe
    public void onRefreshedPerkFailure(RefreshedPerkFailure failure) {
        // The throwable is logged, and the user sees only a generic toast.
        Log.e("PerkClaimStep", "failure", failure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }
    
}
