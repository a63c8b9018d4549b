/*
 * Drawer panel view that inflates its own layout, injects itself from the hosting context, fills
 * the profile header from the injected User and wires every navigation row to the shared click
 * listener. ITEMS is the one table that links view ids to NavigationItem values: the constructor
 * walks it to attach listeners, and setCurrentNavigationItem walks it again to tick the matching
 * row. Outside edit mode, construction needs a Context that is an Injector.
 */
package com.sydefen.android.moose.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.sydefen.android.api.user.User;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.inject.Injector;
import com.sydefen.android.view.CircleTransformation;
import com.squareup.picasso.Picasso;

import java.util.Map;

import javax.inject.Inject;

/**
 * The drawer's contents: the user's photo, name and score, which open the profile, and the
 * navigation items, the current one marked, each tap handed to NavigationItemClickListener.
 */
public class NavigationDrawer extends LinearLayout {

    /**
     * Every id here must exist in navigation_drawer, because the constructor calls
     * setOnClickListener on findViewById's result with no null check. Adding a row means adding
     * one entry here.
     */
    private static final Map<Integer, NavigationItem> ITEMS = ImmutableMap.<Integer, NavigationItem>builder()
            .put(R.id.navigation_profile, NavigationItem.PROFILE)
            .put(R.id.navigation_create, NavigationItem.CREATE)
            .put(R.id.navigation_schedule, NavigationItem.SCHEDULE)
            .put(R.id.navigation_measure, NavigationItem.MEASURE)
            .put(R.id.navigation_topics, NavigationItem.TOPICS)
            .put(R.id.navigation_perks, NavigationItem.PERKS)
            .put(R.id.navigation_settings, NavigationItem.SETTINGS)
            .build();

    @Inject NavigationItemClickListener clickListener;
    @Inject User user;
    @Inject Picasso pic;

    public NavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.navigation_drawer, this);
        // Layout previews skip this block, so the view renders without injection, the user header
        // or click handling.
        if (!isInEditMode()) {
            ((Injector) context).inject(this);
            showUser();
            // item is final so each anonymous listener captures its own entry; for example, a tap
            // on the profile row yields NavigationItem.PROFILE.
            for (final Map.Entry<Integer, NavigationItem> item : ITEMS.entrySet()) {
                findViewById(item.getKey()).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(item.getValue());
                    }
                });
            }
        }
    }

    private void showUser() {
        // A user with no image loads null, which leaves the placeholder in place rather than
        // failing the request.
        pic.load(user.getImage() == null ? null : user.getImage().getUrlLarge())
                .transform(CircleTransformation.INSTANCE)
                .placeholder(R.drawable.profile_image_placeholder)
                .into((ImageView) findViewById(R.id.navigation_profile_image));
        ((TextView) findViewById(R.id.navigation_profile_name)).setText(user.getDisplayName());
        ((TextView) findViewById(R.id.navigation_profile_score)).setText(user.getScore().getScoreText());
    }

    /**
     * Sets every Checkable row: true for the match and false for the rest, so passing an item not
     * in ITEMS clears them all. Rows that are not Checkable are skipped.
     */
    public void setCurrentNavigationItem(NavigationItem item) {
        for (Map.Entry<Integer, NavigationItem> entry : ITEMS.entrySet()) {
            View view = findViewById(entry.getKey());
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(entry.getValue() == item);
            }
        }
    }
}
