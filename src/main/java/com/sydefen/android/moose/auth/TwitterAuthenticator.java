/*
 * Drives Twitter's OAuth handshake as a future that spans a round trip through an activity. The
 * request token is fetched on the executor and the login activity is started from the UI thread.
 * The future then waits in pending until onActivityResult receives the verifier and trades it for
 * the access token, again on the executor. Callers must route their activity results here, or the
 * future never completes.
 */
package com.sydefen.android.moose.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;
import com.sydefen.android.api.auth.TwitterLoginActivity;
import com.sydefen.android.moose.AbstractMooseActivity;

import java.util.concurrent.CancellationException;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Acquires a Twitter access token: a request token from Twitter, the user's approval on its page in
 * TwitterLoginActivity, then the access token for the verifier it returns. The activity passes its
 * results on through {@link #onActivityResult}.
 */
public class TwitterAuthenticator {

    /**
     * Callback url given both to Twitter for the request token and to TwitterLoginActivity.
     */
    static final String OAUTH_CALLBACK = "sydefen-moose://twitter";

    private final ListeningExecutorService executorService;
    private final TwitterFactory twitterFactory;

    /**
     * One attempt at a time; a new one replaces the last.
     */
    private SettableFuture<AccessToken> pending;

    public TwitterAuthenticator(ListeningExecutorService executorService, TwitterFactory twitterFactory) {
        this.executorService = executorService;
        this.twitterFactory = twitterFactory;
    }

    /**
     * Twitter grants an app the same access whatever it asks for, so the authorization types do
     * not change the request.
     */
    public ListenableFuture<AccessToken> acquireTwitterPermissions(final Activity activity, AuthorizationType... authorizations) {
        final SettableFuture<AccessToken> result = SettableFuture.create();
        pending = result;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    final Twitter twitter = twitterFactory.getInstance();
                    // This network call runs on the executor, away from the UI thread; starting
                    // the activity is handed back to the UI thread with runOnUiThread.
                    final RequestToken requestToken = twitter.getOAuthRequestToken(OAUTH_CALLBACK);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivityForResult(TwitterLoginActivity.createIntent(activity, twitter,
                                    requestToken, OAUTH_CALLBACK), TwitterLoginActivity.REQUEST_CODE);
                        }
                    });
                } catch (TwitterException e) {
                    // A failure here means the login page is never shown, so the future fails at
                    // once.
                    result.setException(e);
                }
            }
        });
        return result;
    }

    public void onActivityResult(AbstractMooseActivity activity, int requestCode, int resultCode, Intent data) {
        // Results for other requests, and results that arrive with no attempt waiting, are
        // ignored.
        if (requestCode != TwitterLoginActivity.REQUEST_CODE || pending == null) {
            return;
        }
        final SettableFuture<AccessToken> result = pending;
        // Cleared before the future completes, so a repeated result for the same request finds
        // nothing pending and is ignored.
        pending = null;
        if (resultCode != Activity.RESULT_OK) {
            // Any result other than RESULT_OK, such as the user backing out, fails the future with
            // CancellationException rather than cancelling it.
            result.setException(new CancellationException("Twitter login cancelled"));
            return;
        }
        // Reads the Twitter instance, the request token and the verifier back from the result's
        // extras under these keys.
        final Twitter twitter = (Twitter) data.getSerializableExtra("twitter");
        final RequestToken requestToken = (RequestToken) data.getSerializableExtra("requestToken");
        final String verifier = data.getStringExtra("verifier");
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exchanging the verifier is another network call, so it also runs on the
                    // executor, and the future completes on that thread.
                    result.set(twitter.getOAuthAccessToken(requestToken, verifier));
                } catch (TwitterException e) {
                    result.setException(e);
                }
            }
        });
    }
}
