package com.facebook;

import android.content.Intent;

import java.util.Arrays;
import java.util.Date;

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
        AccessToken token = AccessToken.createFromExistingAccessToken(accessToken,
                new Date(System.currentTimeMillis() + 3600000L), new Date(), AccessTokenSource.WEB_VIEW,
                request.getPermissions() == null ? Arrays.asList("public_profile", "email") : request.getPermissions());
        return new Intent().putExtra(LoginActivity.RESULT_KEY, AuthorizationClient.Result.createTokenResult(request, token));
    }
}
