/*
 * Receives content shared from other apps. If there is no active login, it sends the user to the
 * splash screen. Otherwise it opens ComposeActivity with the login's token and profile, and fills
 * in the shared text when the incoming intent is plain text. Every branch starts another activity
 * and finishes this one, so this screen never stays on the back stack.
 */
package com.sydefen.android.moose.share;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.sydefen.android.api.events.SydefenLoginEvent;
import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.R;
import com.sydefen.android.moose.auth.LoginKeeper;
import com.sydefen.android.moose.compose.ComposeActivity;
import com.sydefen.android.moose.splash.SplashActivity;

import javax.inject.Inject;

/**
 * Activity that is displayed after the share button is pressed in another activity.
 */
public class ShareActivity extends AbstractMooseActivity {

    @Inject
    LoginKeeper loginKeeper;

    /**
     * Finishing right after starting the target means Back from the target does not return to this
     * screen, whose layout has no content of its own.
     */
    private void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The token and profile for both compose branches come from this one lookup.
        Optional<SydefenLoginEvent> maybeLoginEvent = loginKeeper.getActiveLogin();
        if (!maybeLoginEvent.isPresent()) {
            startActivityAndFinish(SplashActivity.createIntent(this));
        } else {
            Intent intent = getIntent();
            // nullToEmpty handles intents sent without a MIME type; those, and any type other than
            // text/plain, go to the credentials-only branch.
            if (Strings.nullToEmpty(intent.getType()).equals("text/plain")) {
                // The message always starts with a space. For example, text "hello" with subject
                // "Greeting" becomes " - Greeting hello", and with no subject it becomes " hello".
                String message = " " + intent.getStringExtra(Intent.EXTRA_TEXT);
                if (intent.hasExtra(Intent.EXTRA_SUBJECT)) {
                    message = " - " + intent.getStringExtra(Intent.EXTRA_SUBJECT) + message;
                }

                startActivityAndFinish(ComposeActivity.createIntentWithText(
                    this,
                    maybeLoginEvent.get().getToken(),
                    maybeLoginEvent.get().getProfile(),
                    message
                ));
            } else {
                // Non-text shares open compose with the login only, and none of the shared content
                // is passed on.
                startActivityAndFinish(ComposeActivity.createIntentFromCredentials(
                    this,
                    maybeLoginEvent.get().getToken(),
                    maybeLoginEvent.get().getProfile()
                ));
            }
        }
    }
}
