/*
 * Shows one screen in two modes chosen by intent extras: a plain email prompt, or, with the
 * "duplicate" flag, that prompt plus buttons to log in through another network. The two static
 * factories build the launching intent, and the second adds the flag on top of the first so both
 * intents carry the network. onCreate reads those extras to set the visibility of the options and
 * the prompt text. It then wires three buttons, each of which sets a result code and finishes.
 */
package com.sydefen.android.moose.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydefen.android.api.auth.Network;
import com.sydefen.android.api.auth.NetworkAuthentication;
import com.sydefen.android.moose.AbstractMooseActivity;
import com.sydefen.android.moose.R;

/**
 * Asks for the email a network account lacks, or, when the email given belongs to another
 * account, offers to log in with Facebook or Twitter instead. Its result goes to EmailAcquirer:
 * RESULT_OK with the "email" extra, 201 to log in with Twitter, 202 with Facebook.
 */
public class EmailAcquireActivity extends AbstractMooseActivity {

    static final int RESULT_LOGIN_WITH_TWITTER = 201;
    static final int RESULT_LOGIN_WITH_FACEBOOK = 202;

    /**
     * Stores the network so that onCreate can hide the login option for the network that produced
     * this authentication.
     */
    public static Intent createIntentForEmail(Context context, NetworkAuthentication auth) {
        return new Intent(context, EmailAcquireActivity.class).putExtra("network", auth.getNetwork());
    }

    public static Intent createIntentToReconcileDuplicateEmail(Context context, NetworkAuthentication auth) {
        return createIntentForEmail(context, auth).putExtra("duplicate", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_acquire);

        // Missing extras fall back to the plain prompt; with no network extra, network is null, so
        // both login options stay visible.
        boolean duplicate = getIntent().getBooleanExtra("duplicate", false);
        Network network = (Network) getIntent().getSerializableExtra("network");
        findViewById(R.id.email_acquire_reconcile_duplicate).setVisibility(duplicate ? View.VISIBLE : View.GONE);
        // The network the user just used is not offered again.
        findViewById(R.id.email_acquire_reconcile_duplicate_facebook)
                .setVisibility(network == Network.FACEBOOK ? View.GONE : View.VISIBLE);
        findViewById(R.id.email_acquire_reconcile_duplicate_twitter)
                .setVisibility(network == Network.TWITTER ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.email_acquire_prompt)).setText(duplicate
                ? "That email belongs to another account. Log in with it, or use another email."
                : "We need your email to finish signing you in.");

        findViewById(R.id.email_acquire_login_with_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data Intent is attached, so the caller can tell Facebook from Twitter by the
                // result code alone.
                setResult(RESULT_LOGIN_WITH_FACEBOOK);
                finish();
            }
        });
        findViewById(R.id.email_acquire_login_with_twitter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_LOGIN_WITH_TWITTER);
                finish();
            }
        });
        findViewById(R.id.email_acquire_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ((EditText) findViewById(R.id.email_acquire_email)).getText().toString().trim();
                // Submission is gated only by the presence of "@", so input such as "a@" passes.
                // Input without "@" leaves the screen open, with no message shown and no result
                // set.
                if (email.contains("@")) {
                    setResult(RESULT_OK, new Intent().putExtra("email", email));
                    finish();
                }
            }
        });
    }
}
