package com.sydefen.android.moose.auth;

import android.app.Activity;
import android.util.Log;

import com.facebook.FacebookAuthorizationException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;
import com.sydefen.android.api.auth.PairedNetworkToken;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * A class that manages acquiring permissions from the Facebook apis.
 */
public class FacebookAuthenticator {
  private final ListeningExecutorService executingService;

  /**
   * Should be set by {@link FacebookAuthenticator#acquireFacebookPermissions}.
   * Cleared by {@link FacebookAuthenticator#clearAttempt}.
   */
  Attempt currentAttempt;
  /**
   * One callback is shared by all attempts. It reads whichever attempt is current when Facebook
   * calls it.
   */
  private final AuthenticatingCallback authenticatingCallback;

  public FacebookAuthenticator(ListeningExecutorService executingService) {
    this.executingService = executingService;
    this.authenticatingCallback = new AuthenticatingCallback(this);
  }

  /**
   * Clears the current ongoing authorization attempt and sets its tag of success as specified.
   *
   * @param success Authorization success tag.
   */
  final void clearAttempt(boolean success) {
    if (currentAttempt != null) {
      if (success) {
        currentAttempt.notifySuccess();
      } else {
        currentAttempt.notifyFailure();
    }
      currentAttempt = null;
    }
  }

  /**
   * Sets the current ongoing Attempt on this FBAuthenticator.
   *
   * @param currentAttempt The attempt to set.
   */
  private void setCurrentAttempt(Attempt currentAttempt) {
    this.currentAttempt = currentAttempt;
  }

  /**
   * Acquires the given Authorization types within the scope of the passed activity.
   *
   * @param activity The activity to launch permission prompts in.
   * @param authorizations Authorization types requested.
   * @return A future that will resolve to {@code True} if permissions were granted for all
   * the given authorizations within {@code activity}, and {@code False} if not.
   */
  public ListenableFuture<Boolean> acquireFacebookPermissions(Activity activity,
      AuthorizationType... authorizations) {
    SettableFuture<Boolean> result = SettableFuture.create();
    // An earlier attempt still pending is settled as failed, so its caller is not left waiting.
    clearAttempt(false);
    // The attempt must be set before the session opens, because the callback ignores calls while
    // no attempt is set.
    setCurrentAttempt(new Attempt(result, activity, authorizations));
    Session.openActiveSession(activity, true, authenticatingCallback);
    return result;
  }

  /**
     * Acquires the given Authorization types within the scope of the passed activity, and sends a Me request.
   *
   * @param activity The activity to launch permission prompts in.
   * @param authorizations Authorization types requested.
   * @return A future that will resolve to a {@code GraphUser}, of the present
   * facebook Me graph API response given all requested authorizations within
   * {@code activity}, and {@code CancellationException} if not.
   */
  public ListenableFuture<GraphUser> acquireFacebookPermissionsAndMe(Activity activity,
      AuthorizationType... authorizations) {
    // A false result is turned into a CancellationException, so callers see a denial as a failed
    // future rather than as a value.
    return Futures.transformAsync(acquireFacebookPermissions(activity, authorizations),
        new AsyncFunction<Boolean, GraphUser>() {
          public ListenableFuture<GraphUser> apply(Boolean acquiresPermissions) throws Exception {
            if (!acquiresPermissions) {
              throw new CancellationException();
            }
            return requestMe();
          }
        });
  }

  /**
   * Create a request for the Me graph API call for facebook.
   * <p/>
   * Should only be called once the current session has acquired all the necessary facebook
   * permissions.
   *
   * @return The response, as the GraphUser class, from the launch of the Me request.
   */
  public ListenableFuture<GraphUser> requestMe() {
    // Uses the active session and no request callback. The request runs synchronously inside
    // submitRequest.
    return Futures.transform(submitRequest(Request.newMeRequest(Session.getActiveSession(), null)),
        new Function<Response, GraphUser>() {
          public GraphUser apply(Response resp) {
            // A failed request fails the future rather than giving a null user.
            if (resp.getError() != null) {
              throw resp.getError().getException();
            }
            return resp.getGraphObjectAs(GraphUser.class);
          }
        });
  }

  /**
   * Executes the given Request on the executor service for the constructed instance of
   * {@link FacebookAuthenticator}.
   *
   * @param request The request to execute.
   * @return The response to the launch of the {@code request}, whatever it is.
   */
  public ListenableFuture<Response> submitRequest(final Request request) {
    // executeAndWait blocks, so it is wrapped in a Callable and handed to the executing service
    // instead of running on the caller's thread.
    return executingService.submit(new Callable<Response>() {
      public Response call() throws Exception {
        return Request.executeAndWait(request);
      }
    });
  }

  /**
   *  Represents an ongoing Facebook Attempt.
   *  <p/>
   *  A Facebook permissions request represented by this Attempt class pairs particular
   *  {@link AuthorizationType}s, which our application treats as read, publish, or "must have,"
   *  to the specific auth strings facebook uses internally; makes predicate assertions (with
   *  {@code hasAllRequiredPermissionsOfType}) about acquired facebook permissions set
   *  in {@link Session} from current valid Facebook Session Object;
   *  Then rebuilds and wraps {@link com.facebook.Session.NewPermissionsRequest}
   */
  static class Attempt {
    /**
     * Every AuthorizationType needs an entry here. For a missing type,
     * getPermissionsRequiredOfType would return null.
     */
    private final static Map<AuthorizationType, ImmutableSet<String>> PERMISSIONS_BY_TYPE =
        ImmutableMap.of(AuthorizationType.READ, PairedNetworkToken.FACEBOOK_READ,
            AuthorizationType.POST, PairedNetworkToken.FACEBOOK_POST,
            AuthorizationType.READ_MUST, PairedNetworkToken.FACEBOOK_MUST_READ,
            AuthorizationType.POST_IMAGE_MUST,
            PairedNetworkToken.FACEBOOK_POST_IMAGE_PERMISSION
            );
    private final SettableFuture<Boolean> result;
    /**
     * Contains all authorizations requested by the attempt.
     */
    private final Set<AuthorizationType> authorizations;

    /**
     * Contains all authorization types we've already attempted to acquire
     * during the attempt.
     */
    private final Set<AuthorizationType> alreadyTried;

    /**
     * Contains all authorization types we've already attempted to acquire
     * without SSO during the attempt.
     */
    private final Set<AuthorizationType> alreadyTriedWithoutSSO;
    private final Activity activity;

    public Attempt(SettableFuture<Boolean> result, Activity activity,
        AuthorizationType... authorizations) {
      this.result = result;
      this.activity = activity;
      // Duplicates collapse. With no types at all, every check passes and the first opened session
      // completes the attempt with true.
      this.authorizations = ImmutableSet.copyOf(authorizations);
      // Only the callback adds to these sets. This bounds each type to one normal request and one
      // retry without SSO.
      this.alreadyTried = Sets.newHashSet();
      this.alreadyTriedWithoutSSO = Sets.newHashSet();
    }

    /**
     * Answers whether an attempt has already been made to acquire the passed
     * type of {@code Authorization}.
     */
    public boolean alreadyTriedToAcquire(AuthorizationType type) {
      return alreadyTried.contains(type);
    }

    /**
     * Answers whether an attempt without SSO has already been made
     * to acquire the passed type of {@code Authorization}.
     */
    public boolean alreadyTriedToAcquireWithoutSSO(AuthorizationType type) {
      return alreadyTriedWithoutSSO.contains(type);
    }

    public Session.NewPermissionsRequest buildRequest(AuthorizationType type) {
      return new Session.NewPermissionsRequest(
          activity,
          ImmutableList.copyOf(getPermissionsRequiredOfType(type))
      );
    }

    /**
     * Returns null for a type that has no entry in PERMISSIONS_BY_TYPE.
     */
    public Set<String> getPermissionsRequiredOfType(AuthorizationType type) {
      return PERMISSIONS_BY_TYPE.get(type);
    }

    /**
     * Returns true or false by checking the permissions stored in the current
     * {@code Session}'s {@code Session.getPermissions()} against the assortment
     * of facebook permission strings for the {@code AuthorizationType}.
     *
     * @param session The session to check, presumably the current valid session AND
     * with those permissions requested by the user acquired through them.
     * @param type The type of Authorization we're checking
     *
     * @return Predicate result of permissions passed for {@code type} being acquired in the session
     */
    public boolean hasAllRequiredPermissionsOfType(Session session, AuthorizationType type) {
      // A type that was not requested counts as present, which lets the callback move past it. For
      // READ, only the READ_MUST strings are checked, not the READ strings that buildRequest asks
      // for.
      boolean permissionsPresent;
      switch (type) {
        case READ:
          if (authorizations.contains(type)) {
            permissionsPresent =
                session.getPermissions().containsAll(
                    getPermissionsRequiredOfType(AuthorizationType.READ_MUST));
          } else {
            permissionsPresent = true;
          }
          break;
        case POST:
          if (authorizations.contains(type)) {
            permissionsPresent =
                session.getPermissions().containsAll(getPermissionsRequiredOfType(type));
          } else {
            permissionsPresent = true;
          }
          break;
        case POST_IMAGE_MUST:
          if (authorizations.contains(type)) {
            permissionsPresent =
                session.getPermissions().containsAll(getPermissionsRequiredOfType(type));
          } else {
            permissionsPresent = true;
          }
          break;
        // READ_MUST lands here. The callback never checks it directly.
        default:
          if (authorizations.contains(type)) {
            permissionsPresent =
                session.getPermissions().containsAll(getPermissionsRequiredOfType(type));
          } else {
            permissionsPresent = true;
          }
          break;
      }
      return permissionsPresent;
    }

    /**
     * Returns false if the type was already marked; the callback ignores the return value.
     */
    public boolean markTriedToAcquire(AuthorizationType type) {
      return alreadyTried.add(type);
    }

    public void markTriedToAcquireWithoutSSO(AuthorizationType type) {
      alreadyTriedWithoutSSO.add(type);
    }

    /**
     * Notifies our future with a {@code boolean} {@code False} since
     * one or more of the requested permissions did not get acquired.
     */
    public void notifyFailure() {
      result.set(false);
    }

    /**
     * Notifies our future with a {@code boolean} {@code True} because
     * all of the requested permission types have been acquired.
     * <p/>
     * Note: The way we get this is by checking
     * {@code session.getPermissions()} and getting all requested
     * permission types I.E. read, post, etc in the Attempt
     * to be {@code True}.
     */
    public void notifySuccess() {
      result.set(true);
    }

    public Session.NewPermissionsRequest rebuildRequestWithoutSSO(AuthorizationType type) {
      Session.NewPermissionsRequest request = buildRequest(type);
      // Same permission set, but the login is not allowed to go through single sign-on.
      request.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO);
      return request;
    }

    @Override
    public String toString() {
      return "Attempt{" +
          "authorizations=" + authorizations +
          ", alreadyTried=" + alreadyTried +
          ", activity=" + activity +
          '}';
    }
  }

  /** Session callback that requests missing permissions one type at a time. */
  static class AuthenticatingCallback implements Session.StatusCallback {
    final FacebookAuthenticator authenticator;

    AuthenticatingCallback(FacebookAuthenticator authenticator) {
      this.authenticator = authenticator;
    }

    /**
     * Runs on every session state change. It checks READ, then POST, then POST_IMAGE_MUST, and
     * requests only the first type that is missing. The state change that follows calls back here,
     * so the chain advances by one type per call.
     */
    public void call(Session session, SessionState state, Exception exception) {
      // Callbacks that arrive after the attempt has finished are ignored.
      if (authenticator.currentAttempt == null) {
        return;
      }

      if (session.isOpened()) {
        if (!authenticator.currentAttempt.hasAllRequiredPermissionsOfType(
            session, AuthorizationType.READ)) {
          // A type that was already requested and is still missing means that request was refused
          // or failed.
          if (authenticator.currentAttempt.alreadyTriedToAcquire(AuthorizationType.READ)) {
            Log.d("FB",  "failed to acquire READ permissions with SSO", exception );
            // On an authorization error, retry once without SSO.
            if (!authenticator.currentAttempt.alreadyTriedToAcquireWithoutSSO(
                AuthorizationType.READ) &&
                exception != null &&
                exception instanceof FacebookAuthorizationException) {
              Log.e("FB",  "failed to acquire READ with SSO, attempting without SSO", exception );
              // Marked before the retry, so that if the retry also fails, the next callback takes
              // the failure branch.
              authenticator.currentAttempt.markTriedToAcquireWithoutSSO(
                  AuthorizationType.READ);
              session.requestNewReadPermissions(
                  authenticator.currentAttempt.rebuildRequestWithoutSSO(
                      AuthorizationType.READ));
            } else {
              Log.d("FB",  "failed to acquire READ permissions with SSO and without SSO", exception );
              // A failure ends the whole attempt. Types later in the order are never requested.
              authenticator.clearAttempt(false);
            }
          } else {
            Log.d("FB", "don't have READ permissions, requesting...");
            authenticator.currentAttempt.markTriedToAcquire(AuthorizationType.READ);
            session.requestNewReadPermissions(
                authenticator.currentAttempt.buildRequest(AuthorizationType.READ));
          }
        } else if (!authenticator.currentAttempt.hasAllRequiredPermissionsOfType(
            session, AuthorizationType.POST)) {
          // POST follows the READ pattern but goes through requestNewPublishPermissions.
          if (authenticator.currentAttempt.alreadyTriedToAcquire(AuthorizationType.POST)) {
            Log.d("FB", "failed to acquire PUBLISH permissions with SSO", exception);
            if (!authenticator.currentAttempt.alreadyTriedToAcquireWithoutSSO(
                AuthorizationType.POST) && exception != null &&
                exception instanceof FacebookAuthorizationException) {
              Log.e("FB",  "failed to acquire PUBLISH with SSO," +
                  " attempting without SSO", exception );
              authenticator.currentAttempt.markTriedToAcquireWithoutSSO(
                  AuthorizationType.POST);
              session.requestNewPublishPermissions(authenticator.currentAttempt
                  .rebuildRequestWithoutSSO(AuthorizationType.POST));
            } else {
              Log.d("FB", "failed to acquire PUBLISH permissions with SSO and without SSO",
                  exception);
              authenticator.clearAttempt(false);
          }
          } else {
            Log.d("FB", "don't have PUBLISH Permissions, requesting...");
            authenticator.currentAttempt.markTriedToAcquire(AuthorizationType.POST);
            session.requestNewPublishPermissions(authenticator.currentAttempt
                .buildRequest(AuthorizationType.POST));
          }
        } else if (!authenticator.currentAttempt.hasAllRequiredPermissionsOfType(
                    session, AuthorizationType.POST_IMAGE_MUST)) {
                  // Same retry pattern as POST, tracked under its own type, so a POST retry does
                  // not use up this type's retry.
                  if (authenticator.currentAttempt.alreadyTriedToAcquire(
                          AuthorizationType.POST_IMAGE_MUST
                  )) {
                    Log.d("FB", "failed to acquire PUBLISH permissions with SSO", exception);
                    if (!authenticator.currentAttempt.alreadyTriedToAcquireWithoutSSO(
                            AuthorizationType.POST_IMAGE_MUST)
                            && exception != null && exception instanceof FacebookAuthorizationException) {
                      Log.e("FB", "failed to acquire PUBLISH with SSO, "
                              + "attempting without SSO", exception);
                      authenticator.currentAttempt.markTriedToAcquireWithoutSSO(
                              AuthorizationType.POST_IMAGE_MUST);
                      session.requestNewPublishPermissions(authenticator.currentAttempt
                              .rebuildRequestWithoutSSO(AuthorizationType.POST_IMAGE_MUST));
                    } else {
                      Log.d("FB", "failed to acquire PUBLISH permissions with SSO and without SSO",
                              exception);
                      authenticator.clearAttempt(false);
                  }
                  } else {
                    Log.d("FB", "don't have PUBLISH Permissions, requesting...");
                    authenticator.currentAttempt.markTriedToAcquire(AuthorizationType.POST_IMAGE_MUST);
                    session.requestNewPublishPermissions(authenticator.currentAttempt.buildRequest(
                            AuthorizationType.POST_IMAGE_MUST));
                  }
        } else {
          // Reached only when every requested type has passed its check; types that were not
          // requested pass by default.
          Log.d("FB", "we have all the permissions we're trying to get");
          authenticator.clearAttempt(true);
        }
      } else {
        // Other states that are not open leave the attempt pending. Only CLOSED_LOGIN_FAILED ends
        // it with false.
        if (session.getState() == SessionState.CLOSED_LOGIN_FAILED) {
          Log.d("FB", "failed to acquire permissions");
          authenticator.clearAttempt(false);
        }
      }
    }
  }
}
