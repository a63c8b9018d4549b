/*
 * Holds one account link to a social network (network, user id, token, secret, source, invalid
 * flag, permissions and two timestamps) as an immutable value that Jackson fills through the
 * annotated constructor or that callers assemble with the nested Builder via forNetwork.
 * asRequestParameters turns a token into a flat parameter map with null values dropped. Static
 * predicates let callers filter token collections by network, by validity and by capability.
 * Twitter capability comes from the source string, and Facebook capability from one sample
 * permission in the permission set.
 */
package com.sydefen.android.api.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PairedNetworkToken implements Serializable {

  /**
   * FACEBOOK_READ is exactly the union of FACEBOOK_MUST_READ and this set, nine names in all, so
   * the three sets must be changed together to keep that relation.
   */
  public static final ImmutableSet<String> FACEBOOK_READ_OPTIONAL = ImmutableSet.copyOf(new String[]{"user_friends",
    "read_stream", "user_posts", "user_birthday", "user_work_history", "user_education_history", "user_likes"});

  public static final ImmutableSet<String> FACEBOOK_MUST_READ = ImmutableSet.copyOf(new String[]{"public_profile", "email"});
  public static final ImmutableSet<String> FACEBOOK_READ = ImmutableSet.copyOf(new String[]{"public_profile",
    "user_friends", "email", "read_stream", "user_posts", "user_birthday", "user_work_history",
    "user_education_history", "user_likes"});

  /**
   * canReadFacebook tests only this one name, so a token counts as readable even when other
   * FACEBOOK_READ permissions are absent.
   */
  public static final String FACEBOOK_READ_SAMPLE_PERMISSION = "read_stream";

  public static final ImmutableSet<String> FACEBOOK_POST = ImmutableSet.copyOf(new String[]{"public_profile",
    "publish_actions"});

  /**
   * canPostImageToFacebook tests only this name; FACEBOOK_POST_IMAGE_PERMISSION is FACEBOOK_POST
   * plus it.
   */
  public static final String FACEBOOK_POST_IMAGE_SAMPLE_PERMISSION = "user_photos";

  public static final ImmutableSet<String> FACEBOOK_POST_IMAGE_PERMISSION = ImmutableSet.copyOf(new String[]{
    "public_profile", "publish_actions", "user_photos"});

  public static final String FACEBOOK_POST_SAMPLE_PERMISSION = "publish_actions";

  private final Network network;
  private final String networkUid;
  private final String token;
  private final String secret;
  private final String source;
  private final boolean invalid;
  /**
   * This is an immutable copy made in the constructor, so duplicates in the input list collapse
   * and callers of getPermissions cannot change it.
   */
  private final Set<String> permissions;
  /**
   * updatedAt and expiration are 0 when the JSON omits them or the caller passes null.
   */
  private final long updatedAt;
  private final long expiration;

  /**
   * ImmutableSet.copyOf throws NullPointerException for a null list or a null element, so the JSON
   * must carry a permissions array. For example, ["email","email","public_profile"] becomes a
   * two-element set in first-seen order.
   */
  @JsonCreator
  public PairedNetworkToken(@JsonProperty("network") Network network,
                            @JsonProperty("networkUid") String networkUid,
                            @JsonProperty("token") String token,
                            @JsonProperty("secret") String secret,
                            @JsonProperty("source") String source,
                            @JsonProperty("invalid") boolean invalid,
                            @JsonProperty("permissions") List<String> permissions,
                            @JsonProperty("updatedAt") Long updatedAt,
                            @JsonProperty("expiration") Long expiration) {
    this.network = network;
    this.networkUid = networkUid;
    this.token = token;
    this.secret = secret;
    this.source = source;
    this.invalid = invalid;
    this.permissions = ImmutableSet.copyOf(permissions);
    this.updatedAt = updatedAt == null ? 0L : updatedAt;
    this.expiration = expiration == null ? 0L : expiration;
  }

  /**
   * The other fields keep the Builder defaults until they are set.
   */
  public static Builder forNetwork(Network network) {
    return new Builder().withNetwork(network);
  }

  /**
   * Matches by enum identity; a null input gives false rather than an exception.
   */
  public static Predicate<PairedNetworkToken> isForNetwork(final Network network) {
    return new Predicate<PairedNetworkToken>() {
      @Override
      public boolean apply(PairedNetworkToken input) {
        return input != null && input.getNetwork() == network;
      }
    };
  }

  /**
   * networkUid is sent under the key networkUserId and the network as its code, and updatedAt and
   * invalid are not sent. Null strings are filtered out, so a token with a null secret has no
   * secret key, while an expiration of 0 is still sent. network must be non-null for getCode().
   */
  public Map<String, Object> asRequestParameters() {
    final Map<String, Object> map = Maps.newHashMap();
    map.put("network", network.getCode());
    map.put("networkUserId", networkUid);
    map.put("token", token);
    map.put("secret", secret);
    map.put("source", source);
    map.put("permissions", permissions);
    map.put("expiration", expiration);

    return ImmutableMap.copyOf(Maps.filterValues(map, Predicates.notNull()));
  }

  public long getExpiration() {
    return expiration;
  }

  public Network getNetwork() {
    return network;
  }

  public String getNetworkUid() {
    return networkUid;
  }

  public Set<String> getPermissions() {
    return permissions;
  }

  public String getSecret() {
    return secret;
  }

  public String getSource() {
    return source;
  }

  public String getToken() {
    return token;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public boolean isInvalid() {
    return invalid;
  }

  @Override
  public String toString() {
    return "PairedNetworkToken{" +
      "network=" + network +
      ", networkUid='" + networkUid + '\'' +
      ", token='" + token + '\'' +
      ", secret='" + secret + '\'' +
      ", source='" + source + '\'' +
      ", invalid=" + invalid +
      ", permissions=" + permissions +
      ", updatedAt=" + updatedAt +
      ", expiration=" + expiration +
      '}';
  }

  /**
   * Defaults are empty strings rather than nulls, Network.UNKNOWN, no permissions and expiration
   * 0. updatedAt is taken when the Builder is created, not when build runs.
   */
  public static class Builder {
    private Network network = Network.UNKNOWN;

    private String networkUid = "";
    private String token = "";
    private String secret = "";
    private String source = "";
    private boolean invalid = false;
    private List<String> permissions = Collections.emptyList();
    private Long updatedAt = System.currentTimeMillis();
    private Long expiration = 0L;

    public PairedNetworkToken build() {
      return new PairedNetworkToken(network, networkUid, token, secret, source,
        invalid, permissions, updatedAt, expiration
      );
    }

    public Builder withExpiration(Long expiration) {
      this.expiration = expiration;
      return this;
    }

    public Builder withInvalid(boolean invalid) {
      this.invalid = invalid;
      return this;
    }

    public Builder withNetwork(Network network) {
      this.network = network;
      return this;
    }

    public Builder withNetworkUid(String networkUid) {
      this.networkUid = networkUid;
      return this;
    }

    /**
     * A null list here makes build throw, because the constructor copies it into an ImmutableSet.
     */
    public Builder withPermissions(List<String> permissions) {
      this.permissions = permissions;
      return this;
    }

    public Builder withSecret(String secret) {
      this.secret = secret;
      return this;
    }

    public Builder withSource(String source) {
      this.source = source;
      return this;
    }

    public Builder withToken(String token) {
      this.token = token;
      return this;
    }

    public Builder withUpdatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
  }

  /**
   * Source alone decides Twitter capability, compared ignoring case: "KDC" reads, "kdc_post"
   * posts, and a null source matches neither. Unlike isForNetwork, these predicates dereference
   * input, so it must be non-null.
   */
  public static final Predicate<PairedNetworkToken> canReadTwitter = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return input.getNetwork() == Network.TWITTER && "kdc".equalsIgnoreCase(Strings.nullToEmpty(input.getSource()));
    }
  };

  public static final Predicate<PairedNetworkToken> canPostToTwitter = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return input.getNetwork() == Network.TWITTER && "kdc_post".equalsIgnoreCase(Strings.nullToEmpty(input.getSource()));
    }
  };

  public static final Predicate<PairedNetworkToken> isValid = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return !input.isInvalid();
    }
  };

  /**
   * A token with permissions [public_profile, email] fails here, while adding read_stream makes it
   * pass.
   */
  public static final Predicate<PairedNetworkToken> canReadFacebook = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return input.getNetwork() == Network.FACEBOOK
        && input.getPermissions().contains(PairedNetworkToken.FACEBOOK_READ_SAMPLE_PERMISSION);
    }
  };

  public static final Predicate<PairedNetworkToken> canPostToFacebook = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return input.getNetwork() == Network.FACEBOOK
        && input.getPermissions().contains(PairedNetworkToken.FACEBOOK_POST_SAMPLE_PERMISSION);
    }
  };

  public static final Predicate<PairedNetworkToken> canPostImageToFacebook = new Predicate<PairedNetworkToken>() {
    @Override
    public boolean apply(PairedNetworkToken input) {
      return input.getNetwork() == Network.FACEBOOK
        && input.getPermissions().contains(PairedNetworkToken.FACEBOOK_POST_IMAGE_SAMPLE_PERMISSION);
    }
  };
}
