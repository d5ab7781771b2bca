/*
 * Declares the Retrofit account calls: login with credentials, sign-up, reading and updating the
 * current user, requesting an SMS code and creating a link. Paths are relative to the base URL,
 * and every result is wrapped in a Result, so error statuses come back as values to be inspected.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.requests.AuthCredentials;
import com.melvatia.android.withframework.network.entities.requests.DeepLinkRequest;
import com.melvatia.android.withframework.network.entities.requests.LoginRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateUserRequest;
import com.melvatia.android.withframework.network.entities.requests.UserPhoneRequest;
import com.melvatia.android.withframework.network.entities.responses.LoginResponse;
import com.melvatia.android.withframework.network.entities.responses.LinkResponse;
import com.melvatia.android.withframework.network.entities.responses.UpdateUserResponse;
import com.melvatia.android.withframework.network.entities.responses.UserContainer;
import com.melvatia.android.withframework.network.entities.responses.UserWrapper;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;

public interface UserApi {

	@POST("login")
	Observable<Result<LoginResponse>> login(@Body AuthCredentials loginRequest);

	@POST("users")
	Observable<Result<UserWrapper>> signUp(@Body LoginRequest loginRequest);

	@PUT("user")
	Observable<Result<UpdateUserResponse>> updateUser(@Body UpdateUserRequest userRequest);

	@GET("user")
	Observable<Result<UserContainer>> getUser();

	/**
	 * The reply is typed as Object, so the body is parsed into whatever generic structure the
	 * converter picks, and only the status is dependable for callers.
	 */
	@POST("user/sms_code")
	Observable<Result<Object>> sendSmsCode(@Body UserPhoneRequest rentalCommentRequest);

	@POST("user/links")
	Observable<Result<LinkResponse>> createLink(@Body DeepLinkRequest request);
}
