/*
 * List adapter that filters the perks given to setPerks down to the displayed ones, sorts
 * unclaimed before claimed and binds each to a recycled row showing icon, title and subtitle. The
 * sticky header library groups rows by getHeaderId. That id comes from the same claimed flag the
 * sort uses, so each group forms one unbroken run under a single header.
 */
package com.sydefen.android.moose.perks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.sydefen.android.api.perks.Perk;
import com.sydefen.android.moose.R;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The perks list: the displayed perks, those not claimed yet first, under a sticky header per
 * group ("Available" and "Claimed").
 */
public class PerksListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Unclaimed (false) sorts before claimed (true); the sort is stable, so each group keeps the
     * server's order.
     */
    private static final Ordering<Perk> UNCLAIMED_FIRST = Ordering.natural().onResultOf(Perk.toIsClaimed);

    private final LayoutInflater inflater;
    private final Picasso pic;
    /**
     * Starts empty, so the list can be shown before any data arrives; setPerks replaces it
     * wholesale and never edits it.
     */
    private List<Perk> perks = Collections.emptyList();

    @Inject
    public PerksListAdapter(LayoutInflater inflater, Picasso pic) {
        this.inflater = inflater;
        this.pic = pic;
    }

    /**
     * Skipped and parent perks are left out.
     */
    public void setPerks(List<Perk> perks) {
        // immutableSortedCopy takes a snapshot, so later changes to the caller's list do not reach
        // the adapter until setPerks runs again.
        this.perks = UNCLAIMED_FIRST.immutableSortedCopy(Iterables.filter(perks, Perk.isDisplayed));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return perks.size();
    }

    @Override
    public Perk getItem(int position) {
        return perks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a different perk after each setPerks call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its holder once; recycled rows reuse it and skip the findViewById lookups
        // on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.perks_list_item, parent, false);
            convertView.setTag(new ItemViewHolder((ImageView) convertView.findViewById(R.id.perks_list_item_image),
                    (TextView) convertView.findViewById(R.id.perks_list_item_name),
                    (TextView) convertView.findViewById(R.id.perks_list_item_description)));
        }
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        Perk.Meta meta = getItem(position).getMeta();
        // A perk without an icon image yields null here, which then falls back to the placeholder.
        String iconUrl = meta.getIconImage() == null ? null : meta.getIconImage().getUrl();
        // Picasso rejects an empty path but shows the placeholder for a null one.
        pic.load(Strings.emptyToNull(iconUrl)).placeholder(R.drawable.placeholder_image).fit().centerCrop().into(holder.image);
        holder.name.setText(meta.getTitle());
        holder.description.setText(meta.getSubTitle());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // 0 for Available and 1 for Claimed, matching the sort order. Three unclaimed and two
        // claimed perks, for example, give ids 0, 0, 0, 1, 1 down the list.
        return getItem(position).isClaimed() ? 1 : 0;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A recycled header is cast straight to TextView, which holds because every header this
        // adapter creates is inflated from perk_list_header_item as one.
        TextView header = (TextView) convertView;
        if (header == null) {
            header = (TextView) inflater.inflate(R.layout.perk_list_header_item, parent, false);
        }
        header.setText(getItem(position).isClaimed() ? "Claimed" : "Available");
        return header;
    }

    static class ItemViewHolder {
        final ImageView image;
        final TextView name;
        final TextView description;

        ItemViewHolder(ImageView image, TextView name, TextView description) {
            this.image = image;
            this.name = name;
            this.description = description;
        }
    }
}
