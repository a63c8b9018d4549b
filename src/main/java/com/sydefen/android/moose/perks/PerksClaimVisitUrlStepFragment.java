/*
 * Fragment for one VISIT_URL claim step. It shows the perk's icon in a card, plus a claim button
 * that starts disabled and is enabled by onClick when the view with id click is tapped. Claiming
 * builds a PerkEvent for the claim part, using the step link cached in onCreate, and hands it to
 * PerkManager. While resumed it listens on the bus: Perk.Updated posts StepFinished with this
 * fragment's position, and a RefreshedPerkFailure logs the error and shows a toast.
 */
package com.sydefen.android.moose.perks;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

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
import com.sydefen.android.view.Button;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PerksClaimVisitUrlStepFragment extends Fragment {

    private int position;
    private RefreshedPerk refreshedPerk;
    private Perk.Part.Step step;
    /**
     * Cached from the step's prompt link in onCreate and sent as the event's url on claim.
     */
    private String url;

    @Inject ScopedBus bus;
    @Inject Picasso pic;
    @Inject Token token;
    @Inject PerkManager perkManager;
    @Inject ToastMaker toastMaker;

    Button claim;
    ImageView cardImage;

    public static Fragment newInstance(int position, RefreshedPerk refreshedPerk, Perk.Part.Step step) {
        Fragment fragment = new PerksClaimVisitUrlStepFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("refreshedPerk", refreshedPerk);
        args.putSerializable("step", step);
        // This throws IllegalStateException for any other step type before the arguments are
        // attached.
        Preconditions.checkState(step.getType() == Perk.Part.Step.Type.VISIT_URL, "invalid perk part step type: " + step.getType());

        fragment.setArguments(args);
        return fragment;
    }

    public void onClaimClick() {
        final Perk.Part part = refreshedPerk.getPerk().getClaimPart();
        final PerkEvent perkEvent = PerkEvent.forStep(step)
                .withData(PerkEvent.Data.forStep(refreshedPerk, part, step).withUrl(url).build())
                .build();
        perkManager.addPerkEvent(token, perkEvent);
    }

    /**
     * This only ever enables the button, and nothing here disables it again, so repeated taps
     * change nothing.
     */
    public void onClick() {
        claim.setEnabled(true);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        refreshedPerk = (RefreshedPerk) getArguments().getSerializable("refreshedPerk");
        step = (Perk.Part.Step) getArguments().getSerializable("step");

        // The step must carry a before-completion prompt, since its link is read here without a
        // null check.
        url = step.getBeforeCompletionPrompt().getLink();

        ((AbstractLoggedInMooseActivity) getActivity()).inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_perks_claim_step_visit_url, container, false);
        ButterKnife.inject(this, view);

        //Start disabled, enabled on "on click"
        claim.setEnabled(false);

        final Perk.Meta meta = refreshedPerk.getPerk().getMeta();
        // Picasso rejects an empty path but treats null as no request and shows the placeholder,
        // so emptyToNull turns a blank icon URL into the placeholder case. fit waits for the image
        // view to be measured before loading.
        pic.load(Strings.emptyToNull(meta.getIconImage().getUrl())).fit().centerCrop().placeholder(R.drawable.placeholder_image).into(cardImage);
        return view;
    }

    @Override public void onPause() {
        super.onPause();
        // Unregistering here is paired with the register call in onResume, so events reach this
        // fragment only while it is resumed.
        bus.unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        bus.register(this);
    }

    /**
     * Any Perk.Updated heard while resumed finishes this step, because the event is not matched to
     * this perk.
     */
    @Subscribe public void onPerkUpdated(Perk.Updated updated) {
        bus.post(new PerksClaimViewPager.StepFinished(position));
    }

    @Subscribe public void onRefreshedPerkFailure(RefreshedPerkFailure failure) {
        // Failures only log and toast, so the user can retry the claim.
        Log.e("PerkClaimStep", "failure", failure.getThrowable());
        toastMaker.toastFailure("Connection trouble");
    }
}
