/*
 * Builds the result intent the SDK's LoginActivity expects. It reads the SDK's serialized request
 * from the intent, merges the permissions being asked for with those the active session already
 * holds, wraps the given token string as an AccessToken, and returns it as a token result under
 * LoginActivity.RESULT_KEY.
 */
package com.facebook;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Plays the person on Facebook's sign-in page: given the SDK's LoginActivity intent and the access
 * token the sign-in stand-in gave out, builds the result the page hands back to the app.
 */
public final class FacebookSignInPage {

    private FacebookSignInPage() {
    }

    public static Intent approve(Intent loginActivityIntent, String accessToken) {
        AuthorizationClient.AuthorizationRequest request =
                (AuthorizationClient.AuthorizationRequest) loginActivityIntent.getSerializableExtra("request");
        // As Facebook does, the new token carries what was granted before as well.
        Set<String> granted = new LinkedHashSet<String>(request.getPermissions() == null
                ? Arrays.asList("public_profile", "email") : request.getPermissions());
        if (Session.getActiveSession() != null) {
            granted.addAll(Session.getActiveSession().getPermissions());
        }
        // The token expires 3600000 ms (one hour) after now and counts as refreshed now. Its
        // source is WEB_VIEW.
        AccessToken token = AccessToken.createFromExistingAccessToken(accessToken,
                new Date(System.currentTimeMillis() + 3600000L), new Date(), AccessTokenSource.WEB_VIEW,
                new ArrayList<String>(granted));
        return new Intent().putExtra(LoginActivity.RESULT_KEY, AuthorizationClient.Result.createTokenResult(request, token));
    }
}
