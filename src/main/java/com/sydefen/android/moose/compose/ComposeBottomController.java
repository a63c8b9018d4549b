/*
 * Keeps exactly one bottom section visible and its button activated. It uses views looked up once
 * in onCreate and held in two EnumMaps keyed by section. Every switch also hides the soft
 * keyboard, so the frame that makes way for the keyboard comes back. onCreate must run before
 * activate, reset or ensureSomethingIsShowing, because they read the maps and the activity.
 */
package com.sydefen.android.moose.compose;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Optional;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows one BottomSection at a time in the bottom of the compose screen. Each section's status-bar
 * button shows that section, and is marked activated while its section is the one showing.
 */
public class ComposeBottomController {

    private final KeyboardController keyboardController;
    /**
     * Filled for every section by onCreate; activate assumes an entry exists for each.
     */
    private final Map<BottomSection, View> sections = new EnumMap<BottomSection, View>(BottomSection.class);
    private final Map<BottomSection, View> buttons = new EnumMap<BottomSection, View>(BottomSection.class);

    private Activity activity;
    /**
     * Absent until the first activate, which lets ensureSomethingIsShowing tell a fresh screen
     * from one already in use.
     */
    private Optional<BottomSection> active = Optional.absent();

    @Inject
    public ComposeBottomController(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Looks up every section and button, so it must run after the activity's content view is set.
     */
    public void onCreate(Activity activity) {
        this.activity = activity;

        for (final BottomSection section : BottomSection.values()) {
            sections.put(section, activity.findViewById(section.getSectionId()));

            View button = activity.findViewById(section.getButtonId());
            buttons.put(section, button);
            // Each listener captures its own section, so a button always activates the section it
            // belongs to.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activate(section);
                }
            });
        }
    }

    /**
     * Shows the section and hides the others. The keyboard is hidden, because the bottom frame
     * gives way to it while it shows.
     */
    public void activate(BottomSection section) {
        active = Optional.of(section);

        for (BottomSection each : BottomSection.values()) {
            // Loops over all sections, so activating the section already showing just repeats the
            // same state.
            sections.get(each).setVisibility(each == section ? View.VISIBLE : View.GONE);
            buttons.get(each).setActivated(each == section);
        }

        // Uses the window token of the activity's decor view, which is why the activity from
        // onCreate is kept.
        keyboardController.hideKeyboard(activity.getWindow().getDecorView().getWindowToken());
    }

    /**
     * Returns the bottom to its default, the discover carousel.
     */
    public void reset() {
        activate(BottomSection.DISCOVER);
    }

    /**
     * Shows the default section when none has been shown yet; an active section is kept.
     */
    public void ensureSomethingIsShowing() {
        if (!active.isPresent()) {
            activate(BottomSection.DISCOVER);
        }
    }
}
