/*
 * Runs the browser step of Twitter's OAuth sign-in in a WebView and returns the verifier as an
 * activity result. createIntent packs the Twitter client, request token and callback URL prefix as
 * serializable extras. onCreate unpacks them, opens the authorization URL and watches navigations
 * until one begins with the callback prefix.
 */
package com.sydefen.android.api.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import twitter4j.Twitter;
import twitter4j.auth.RequestToken;

public class TwitterLoginActivity extends Activity {

  public static final int REQUEST_CODE = 0x5457;

  public static Intent createIntent(Context context, Twitter twitter, RequestToken requestToken, String oauthCallback) {
    return new Intent(context, TwitterLoginActivity.class)
      .putExtra("twitter", twitter)
      .putExtra("requestToken", requestToken)
      .putExtra("oauthCallback", oauthCallback);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each extra is required, and a missing one throws NullPointerException here, so start this
    // activity through createIntent.
    final Twitter twitter = Preconditions.checkNotNull((Twitter) getIntent().getSerializableExtra("twitter"));
    final RequestToken requestToken = Preconditions.checkNotNull((RequestToken) getIntent().getSerializableExtra("requestToken"));
    final String oauthCallback = Preconditions.checkNotNull((String) getIntent().getSerializableExtra("oauthCallback"));
    final WebView webView = new WebView(this, null, android.R.attr.webViewStyle);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("KLOUTSDK", "TWITTER-LOGIN:url=" + url);
        boolean shouldOverride = false;
        if (url.startsWith(oauthCallback)) {
          final Uri uri = Uri.parse(url);
          final String verifier = uri.getQueryParameter("oauth_verifier");
          Log.d("KLOUTSDK", "TWITTER-LOGIN:uri=" + uri);
          Log.d("KLOUTSDK", "TWITTER-LOGIN:verifier=" + verifier);
          if (Strings.isNullOrEmpty(verifier)) {
            setResult(RESULT_CANCELED);
            finish();
          } else {
            setResult(RESULT_OK, new Intent()
              .putExtra("twitter", twitter)
              .putExtra("requestToken", requestToken)
              .putExtra("verifier", verifier));
            finish();
          }
          // Returning true keeps the WebView from loading the callback URL itself; other URLs
          // return false and load normally.
          shouldOverride = true;
        }
        return shouldOverride;
      }
    });
    webView.loadUrl(requestToken.getAuthorizationURL());
    setContentView(webView);
  }
}
