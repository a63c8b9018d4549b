/*
 * Sends a URL's impression to the API only the first time this instance sees it. The check ignores
 * the token, so a URL already sent with one token is skipped for another.
 */
package com.sydefen.android.moose.analytics;

import com.google.common.collect.Sets;
import com.sydefen.android.api.SydefenAPI;
import com.sydefen.android.api.auth.Token;

import java.util.Set;

public class UrlImpressionTracker {
  private final Set<String> allImpressions = Sets.newHashSet();
  private final SydefenAPI api;

  public UrlImpressionTracker( SydefenAPI api ) {
    this.api = api;
  }

  public void trackImpression( Token token, String url ) {
    if ( !allImpressions.contains( url ) ) {
      allImpressions.add( url );
      api.markUserImpressionForUrl( token, url );
    }
  }
}
