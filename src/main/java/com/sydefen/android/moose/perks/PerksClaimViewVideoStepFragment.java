/*
 * Fragment for one VIEW_VIDEO claim step. It loads the step's prompt link into a WebView and keeps
 * the claim button disabled until the user first touches that web view. Claiming sends a PerkEvent
 * for the claim part through PerkManager. While resumed it listens on the bus: a Perk.Updated
 * posts StepFinished with this fragment's pager position, and a RefreshedPerkFailure logs the
 * error and shows a toast. onCreate must read the arguments before onCreateView runs, because the
 * view setup uses step.
 */
package com.sydefen.android.moose.perks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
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
import com.sydefen.android.view.Button;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PerksClaimViewVideoStepFragment extends Fragment {

    /**
     * The pager index of this step, echoed back in StepFinished.
     */
    private int position;
    private RefreshedPerk refreshedPerk;
    private Perk.Part.Step step;

    @Inject ScopedBus bus;
    @Inject Token token;
    @Inject PerkManager perkManager;
    @Inject ToastMaker toastMaker;

    WebView web;
    Button claim;

    /**
     * Only VIEW_VIDEO steps belong here. The type is tested with Preconditions.checkState before
     * the arguments are attached.
     */
    public static Fragment newInstance(int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment fragment = new PerksClaimViewVideoStepFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);
        Preconditions.checkState(step.getType() == Perk.Part.Step.Type.VIEW_VIDEO, "invalid perk part step type: " + step.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are kept by the fragment framework across recreation, so reading them here
        // repopulates the fields after a restore as well.
        position = getArguments().getInt("position");
        refreshedPerk = (RefreshedPerk) getArguments().getSerializable("refreshedPerk");
        step = (Perk.Part.Step) getArguments().getSerializable("step");
        ((AbstractLoggedInMooseActivity) getActivity()).inject(this);
    }

    /**
     * Sends the step event for the perk's claim part with the video's link, as the visit-url step
     * does with its url.
     */
    public void onClaimClick() {
        Perk.Part part = refreshedPerk.getPerk().getClaimPart();
        PerkEvent perkEvent = PerkEvent.forStep(step)
                .withData(PerkEvent.Data.forStep(refreshedPerk, part, step).withUrl(step.getBeforeCompletionPrompt().getLink()).build())
                .build();
        // The call returns nothing, and this fragment reacts only through the bus subscribers
        // below.
        perkManager.addPerkEvent(token, perkEvent);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_perks_claim_step_view_video, container, false);
        ButterKnife.inject(this, view);

        // JavaScript is enabled for the linked page, and overview mode with a wide viewport fits
        // that page to the view's width.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.loadUrl(step.getBeforeCompletionPrompt().getLink());
        // Returning false leaves the touch to the WebView, so scrolling and playback still work
        // while the first touch enables claiming.
        web.setOnTouchListener(new View.OnTouchListener() {
                                   @Override
                                   public boolean onTouch(View v, MotionEvent event) {
                                       claim.setEnabled(true);
                                       return false;
                                   }
                               }
        );
        // Claiming starts disabled, so the user must interact with the video page before claiming.
        claim.setEnabled(false);

        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistering here is paired with the register call in onResume, so the subscribers are
        // live only while resumed.
        bus.unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Subscribe public void onPerkUpdated(Perk.Updated updated) {
        // Any Perk.Updated heard while resumed finishes this step; the event is not matched
        // against this perk.
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    /**
     * Only logs and toasts; the claim button stays enabled, so the user can tap it again.
     */
    @Subscribe public void onRefreshedPerkFailure(RefreshedPerkFailure failure) {
        Log.e("PerkClaimStep", "failure", failure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }
}
