/*
 * Binds the views inflated for a NetworkSettingView to its fields and wires up its clicks. inject
 * looks each view up by id in source, casts it where the field type needs that, and attaches
 * listeners that forward to the view's methods; reset clears the same fields.
 */
package com.sydefen.android.moose.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.sydefen.android.moose.R;
import com.sydefen.android.view.Button;

public class NetworkSettingView$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final NetworkSettingView target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, and the
        // cast fails if the layout puts another widget type under this id.
        target.label = (NetworkTextView) finder.findRequiredView(source, R.id.name, "field 'label'");
        target.buttons = finder.findRequiredView(source, R.id.buttons, "field 'buttons'");
        view = finder.findRequiredView(source, R.id.connect, "field 'connect' and method 'onNetworkButtonClick'");
        target.connect = (Button) view;
        // Connect and reauthenticate share onNetworkButtonClick, and disconnect and unlink share
        // onNetworkDisconnect; those methods tell the buttons apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onNetworkButtonClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.disconnect, "field 'disconnect' and method 'onNetworkDisconnect'");
        target.disconnect = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onNetworkDisconnect(view);
            }
        });
        view = finder.findRequiredView(source, R.id.unlink, "field 'unlink' and method 'onNetworkDisconnect'");
        target.unlink = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onNetworkDisconnect(view);
            }
        });
        view = finder.findRequiredView(source, R.id.reauthenticate, "field 'reauthenticate' and method 'onNetworkButtonClick'");
        target.reauthenticate = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onNetworkButtonClick(view);
            }
        });
        target.changing = finder.findRequiredView(source, R.id.changing, "field 'changing'");
    }

    /**
     * Only the fields are cleared; the listeners set in inject stay on the views and still hold
     * the target.
     */
    public static void reset(NetworkSettingView target) {
        target.label = null;
        target.buttons = null;
        target.connect = null;
        target.disconnect = null;
        target.unlink = null;
        target.reauthenticate = null;
        target.changing = null;
    }
}
