/*
 * Pages through the claim steps of one perk, one fragment per step, and reveals the steps one by
 * one. setPerk keeps the perk's steps whose type is in SUPPORTED_TYPES, adds a synthetic CLAIM
 * step, and shows only the first step. updateFarthestStep widens the visible range, and getItem
 * builds the fragment that matches each step's type. The page count comes from farthestStep rather
 * than from the step list, so the callers of updateFarthestStep control how far paging reaches.
 */
package com.sydefen.android.moose.perks;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.api.perks.RefreshedPerk;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class PerksClaimStepAdapter extends FragmentPagerAdapter {

    static final Set<Perk.Part.Step.Type> SUPPORTED_TYPES = ImmutableSet.of(
            Perk.Part.Step.Type.VISIT_URL,
            Perk.Part.Step.Type.VIEW_VIDEO,
            Perk.Part.Step.Type.ADDRESS,
            Perk.Part.Step.Type.USER_RADIO_BUTTON,
            Perk.Part.Step.Type.CLAIM
    );

    private static final Predicate<Perk.Part.Step> isSupported = new Predicate<Perk.Part.Step>() {
        @Override public boolean apply(Perk.Part.Step input) {
            // Filters on type alone, so an unsupported step is dropped from the list rather than
            // rendered.
            return SUPPORTED_TYPES.contains(input.getType());
        }
    };

    // a displayable synthetic claim part step, appended after the perk's own steps
    private static final Perk.Part.Step CLAIM_STEP = new Perk.Part.Step("-1", Perk.Part.Step.Type.CLAIM, null, null, null);

    private RefreshedPerk perk;
    private List<Perk.Part.Step> steps = Collections.emptyList();
    private int farthestStep = -1;

    @Inject public PerksClaimStepAdapter(FragmentManager fm) {
        super(fm);
    }

    /** expects a type accepted by the predicate above; anything else gets the visit-url fragment */
    private Fragment buildFragmentForStep(int position, Perk.Part.Step step) {
        Fragment result;
        switch (step.getType()) {
            case ADDRESS:
                result = PerksClaimAddressStepFragment.newInstance(position, perk, step);
                break;
            case VIEW_VIDEO:
                result = PerksClaimViewVideoStepFragment.newInstance(position, perk, step);
                break;
            case USER_RADIO_BUTTON:
                result = PerksClaimRadioButtonStepFragment.newInstance(position, perk, step);
                break;
            case CLAIM:
                result = PerksClaimConfirmStepFragment.newInstance(position, perk, step);
                break;
            default: case VISIT_URL:
                result = PerksClaimVisitUrlStepFragment.newInstance(position, perk, step);
                break;
        }
        return result;
    }

    private ImmutableList<Perk.Part.Step> listStepsWeSupport(RefreshedPerk perk) {
            // Example: VISIT_URL, an unsupported type, ADDRESS becomes VISIT_URL, ADDRESS,
            // CLAIM_STEP; CLAIM_STEP is appended before filtering and CLAIM is supported, so it
            // always ends the list.
            return FluentIterable.from(Iterables.concat(perk.getPerk().getClaimPart().getSteps(), ImmutableList.of(CLAIM_STEP))).filter(isSupported).toList();
    }

    @Override public int getCount() {
        // farthestStep -1 before any perk gives 0 pages, 0 after setPerk gives 1 page, and
        // updateFarthestStep(2) sets it to 3 for 4 pages.
        return Math.max(farthestStep + 1, 0);
    }

    @Override public Fragment getItem(int position) {
        // Builds a new fragment on each call, passing this adapter's current perk and the
        // position.
        return buildFragmentForStep(position, getStep(position));
    }

    public Perk.Part.Step getStep(int position){
    	return steps.get(position);
    }

    public int getStepCount(){
    	return steps.size();
    }
    
    public void setPerk(RefreshedPerk perk) {
        this.perk = perk;
        this.steps = listStepsWeSupport(perk);
        // Resets progress so that a new perk starts with only its first step visible.
        this.farthestStep = 0;
        notifyDataSetChanged();
    }

    public void updateFarthestStep(int stepIndex) {
        // Stores one past the given index, so passing n makes pages 0 through n+1 visible.
        this.farthestStep = stepIndex + 1;
        notifyDataSetChanged();
    }

}
