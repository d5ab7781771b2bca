/*
 * Wraps UserApi calls for account, profile and link actions, and keeps the signed-in user in a
 * UserPreferences session. Sign-up, the three provider sign-ins, login and updateUser all map the
 * reply body's user to the domain User with UserConverter and store it in the session through
 * getUserSaver in doOnNext, before the subscriber receives it. The methods that take a Subscriber
 * hand the chain to the inherited subscribe. The methods that return an Observable, and the flag
 * methods, read or change session state at the moment they are called, not when subscribed.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.entities.requests.AuthCredentials;
import com.melvatia.android.withframework.network.entities.requests.DeepLinkRequest;
import com.melvatia.android.withframework.network.entities.requests.LoginRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateUserRequest;
import com.melvatia.android.withframework.network.entities.requests.UserPhoneRequest;
import com.melvatia.android.withframework.network.mapper.ReportTypeMapper;
import com.melvatia.android.withframework.network.mapper.UserConverter;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.SubscriptionHelper;

public class UserRepository extends SubscriptionHelper {

  /**
   * Network endpoints used by every remote call in this class.
   */
  private UserApi userApi;
  /**
   * Session store, read for the login state and current user and written by getUserSaver and the
   * flag setters.
   */
  private UserPreferences sessionManager;

  public UserRepository(UserApi userApi, UserPreferences sessionManager) {
    this.userApi = userApi;
    this.sessionManager = sessionManager;
  }

  /**
   * Sends the number wrapped as UserPhoneRequest{user: PhoneUser{cellPhone}} to the SMS-code
   * endpoint; the reply content is dropped.
   */
  public void updateCellPhone(String cellPhone, rx.Subscriber<Void> subscriber) {
    UserPhoneRequest.PhoneUser user = new UserPhoneRequest.PhoneUser();
    user.setCellPhone(cellPhone);

    UserPhoneRequest userPhoneRequest = new UserPhoneRequest();
    userPhoneRequest.setUser(user);

    // Mapping to null leaves the subscriber only a signal that the request completed or failed,
    // with no data.
    subscribe(userApi.sendSmsCode(userPhoneRequest).map(response -> null), subscriber);
  }

  /**
   * Despite its name, this goes through signUp with the MELVATIA provider and with no uid or
   * token.
   */
  public void registerWithEmail(String email, String password, User.UserType userType, rx.Subscriber<User> subscriber) {
    signIn(email, password, null, null, userType, LoginRequest.AuthProvider.MELVATIA, subscriber);
  }

  /**
   * Token-based sign-up: email and password stay null, while uid and the access token identify the
   * user.
   */
  public void signInWithFacebook(String uid, String accessToken, User.UserType userType, rx.Subscriber<User> subscriber) {
    signIn(null, null, uid, accessToken, userType, LoginRequest.AuthProvider.FACEBOOK, subscriber);
  }

  /**
   * Same as the Facebook path, with the Google id token sent as the token and GOOGLE as the
   * provider.
   */
  public void signInWithGoogle(String uid, String idToken, User.UserType userType, rx.Subscriber<User> subscriber) {
    signIn(null, null, uid, idToken, userType, LoginRequest.AuthProvider.GOOGLE, subscriber);
  }

  /**
   * Calls userApi.signUp, not userApi.login, for all three providers; the login endpoint is used
   * only by signInWithRequest.
   */
  private void signIn(String email, String password, String uid, String token, User.UserType userType, LoginRequest.AuthProvider provider, rx.Subscriber<User> subscriber) {
    LoginRequest request = buildSignInRequest(email, password, uid, token, userType, provider);

    // Because doOnNext runs before the subscriber's onNext, the session already holds the new user
    // when the subscriber sees it.
    rx.Observable<User> observable = userApi.signUp(request)
            .map(response -> UserConverter.toUser(response.response().body().getUser()))
            .doOnNext(getUserSaver());

    subscribe(observable, subscriber);
  }

  /**
   * Sends the converted user and stores the server's version of the user, not the one passed in.
   */
  public void updateUser(User user, rx.Subscriber<User> subscriber) {
    final UpdateUserRequest request = UpdateUserRequest.create(UserConverter.toNetworkUser(user));
    rx.Observable<User> observable = userApi.updateUser(request)
            .map(response -> UserConverter.toUser(response.response().body().getUser()))
            .doOnNext(getUserSaver());

    subscribe(observable, subscriber);
  }

  /**
   * Unlike the other link methods, this sets a vehicle id and maps the ReportType to the link
   * context through ReportTypeMapper before sending.
   */
  public void requestVehicleLink(Integer vehicleId, ReportType type, rx.Subscriber<String> subscriber) {
    DeepLinkRequest.Link link = new DeepLinkRequest.Link();
    link.setVehicleId(vehicleId);
    link.setContext(ReportTypeMapper.toEntityType(type));

    DeepLinkRequest request = new DeepLinkRequest();
    request.setLink(link);

    rx.Observable<String> observable = userApi.createLink(request)
            .map(response -> response.response().body().getLink().getUrl());

    subscribe(observable, subscriber);
  }

  public void getStatementLink(rx.Subscriber<String> subscriber) {
    // The link getters differ only in the LinkContext they pass; each emits the url from the
    // reply's link.
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.STATEMENT));
    subscribe(observable, subscriber);
  }

  public void getOffersLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.OFFERS));
    subscribe(observable, subscriber);
  }

  public void getPaymentCardDetailsLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.PAYMENT_CARD_DETAILS));
    subscribe(observable, subscriber);
  }

  public void getPersonalInfoLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.PERSONAL_INFO));
    subscribe(observable, subscriber);
  }

  public void getFeedbackLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.FEEDBACK));
    subscribe(observable, subscriber);
  }

  public void getContactLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.CONTACT));
    subscribe(observable, subscriber);
  }

  /**
   * Shared by the context-only link getters; requestVehicleLink builds the same mapping inline.
   */
  private rx.Observable<String> fetchLink(DeepLinkRequest request) {
    return userApi.createLink(request)
            .map(response -> response.response().body().getLink().getUrl());
  }

  public void getDriverCertificationLink(rx.Subscriber<String> subscriber) {
    rx.Observable<String> observable = fetchLink(buildLinkRequest(DeepLinkRequest.Link.LinkContext.DRIVER_CERTIFICATION));
    subscribe(observable, subscriber);
  }

  public void getDefaultLink(rx.Subscriber<String> subscriber) {
    // Sends a link whose context is null, so the request carries no context value.
    rx.Observable<String> observable = fetchLink(buildLinkRequest(null));
    subscribe(observable, subscriber);
  }

  /**
   * Leaves the vehicle id unset, so these requests carry only the context.
   */
  private DeepLinkRequest buildLinkRequest(DeepLinkRequest.Link.LinkContext context) {
    DeepLinkRequest.Link link = new DeepLinkRequest.Link();
    link.setContext(context);
    DeepLinkRequest request = new DeepLinkRequest();
    request.setLink(link);
    return request;
  }

  /**
   * Observable.just reads the session when this method is called, so a subscriber that subscribes
   * later still gets that earlier snapshot.
   */
  public rx.Observable<com.google.common.base.Optional<User>> getCurrentUser() {
    return rx.Observable.just(sessionManager.getUser());
  }

  public rx.Observable<User> fetchUser() {
    // The login check is made when fetchUser is called; if it fails, no network request is made
    // and subscribers get a UserNotAuthenticatedException.
    if (sessionManager.isLoggedIn()) {
      return userApi.getUser()
              .map(response -> UserConverter.toUser(response.response().body().getUser()))
              .doOnNext(getUserSaver());
    } else {
      return rx.Observable.error(new UserNotAuthenticatedException());
    }
  }

  public rx.Observable<Boolean> isReady() {
    // clearAll runs as soon as isReady() is called, even if nothing subscribes, and its Boolean
    // result is the only item emitted.
    return rx.Observable.just(sessionManager.clearAll());
  }

  /**
   * Email and password go into the user credentials, while uid and token sit on the request
   * itself; callers pass null for whichever pair they don't use.
   */
  private LoginRequest buildSignInRequest(String email, String password, String uid, String token, User.UserType userType, LoginRequest.AuthProvider provider) {
    LoginRequest.UserCredentials credentials = new LoginRequest.UserCredentials();
    credentials.setEmail(email);
    credentials.setPassword(password);

    // Only OWNER maps to the owner type; any other value, including null, is sent as DRIVER.
    if (userType == User.UserType.OWNER) {
      credentials.setType(LoginRequest.UserCredentials.UserType.OWNER);
    } else {
      credentials.setType(LoginRequest.UserCredentials.UserType.DRIVER);
    }

    LoginRequest request = new LoginRequest();
    request.setProvider(provider);
    request.setUser(credentials);
    request.setUid(uid);
    request.setToken(token);
    return request;
  }

  /**
   * Uses the login endpoint with the MELVATIA provider, whereas registerWithEmail goes through
   * signUp.
   */
  public void signInWithEmail(String email, String password, rx.Subscriber<User> subscriber) {
    AuthCredentials authCredentials = AuthCredentials.builder()
            .setEmail(email)
            .setPassword(password)
            .setProvider(AuthCredentials.CredentialProvider.MELVATIA)
            .build();

    signInWithRequest(authCredentials, subscriber);
  }

  /**
   * The provider is chosen by the caller, so this one method covers every token-based login.
   */
  public void signInWithToken(String uid, String token, AuthCredentials.CredentialProvider credentialProvider, rx.Subscriber<User> subscriber) {
    AuthCredentials authCredentials = AuthCredentials.builder()
            .setUid(uid)
            .setToken(token)
            .setProvider(credentialProvider)
            .build();

    signInWithRequest(authCredentials, subscriber);
  }

  private void signInWithRequest(AuthCredentials authCredentials, rx.Subscriber<User> subscriber) {
    rx.Observable<User> observable = userApi.login(authCredentials)
            .map(response -> UserConverter.toUser(response.response().body().user()))
            .doOnNext(getUserSaver());

    subscribe(observable, subscriber);
  }

  // Stores the user returned by the server in the session.
  private rx.functions.Action1<User> getUserSaver() {
    // Each call builds a new action; all of them write to the same session field.
    return user -> sessionManager.setUser(user);
  }

  @Deprecated
  public void clearSession() {
    // Only marks the new-driver first-launch workflow as done; it does not call clearAll or remove
    // the user.
    sessionManager.setFirstLaunchNewDriverWorkflowDone();
  }

  public void getStoredFlag(rx.Subscriber<Boolean> subscriber) {
    // The flag is read when this method runs, before the chain is subscribed.
    subscribe(rx.Observable.just(sessionManager.isFirstRentalClosedByDriver()), subscriber);
  }

  public void clearUserData(rx.Subscriber<Void> subscriber) {
    // The flag is set synchronously, before the single null item is emitted to the subscriber.
    sessionManager.setFirstRentalClosedByDriver();
    subscribe(rx.Observable.just((Void) null), subscriber);
  }

  public rx.Observable<Boolean> isLoggedIn() {
    // Emits the login state at call time; a later change to the session is not reflected.
    return rx.Observable.just(sessionManager.isLoggedIn());
  }
}
