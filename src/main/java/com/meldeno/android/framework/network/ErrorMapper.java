/*
 * Converts raw Retrofit failures, thrown or returned, into a typed ApiError.
 */
package com.meldeno.android.framework.network;

import retrofit2.HttpException;
import retrofit2.adapter.rxjava.Result;

public interface ErrorMapper<T extends ApiError> {

  T mapHttpException(HttpException cause);

  T mapResult(Result<?> result);
}
