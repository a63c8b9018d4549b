/*
 * Cycles through seven single-word labels, one FontTextView per word, and stops flipping when it
 * reaches the last word, "you", instead of wrapping back to the first.
 */
package com.sydefen.android.moose.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;

import com.google.common.collect.ImmutableList;
import com.sydefen.android.moose.R;
import com.sydefen.android.view.FontTextView;

import java.util.List;

public class PersonViewFlipper extends ViewFlipper {

    private static final List<String> PEOPLE = ImmutableList.of("artists", "professionals",
            "entrepreneurs", "organizers", "thinkers", "makers", "you");

    public PersonViewFlipper(Context context) {
        super(context);
    }

    /**
     * Only this constructor adds the labels; the one-argument constructor leaves the flipper
     * empty.
     */
    public PersonViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);

        for (String name : PEOPLE) {
            // A null root means the layout's own root params are ignored and addView applies the
            // flipper's default params.
            FontTextView column = (FontTextView) LayoutInflater.from(context).inflate(R.layout
                    .view_flipper_person, null);
            column.setText(name);
            addView(column);
        }
    }

    @Override public void showNext() {
        super.showNext();

        // don't loop back around
        if (getDisplayedChild() >= PEOPLE.size() - 1) {
            stopFlipping();
        }
    }

}
