/*
 * Turns a failed Retrofit call, given either as an HttpException or as an RxJava Result, into an
 * ErrorResponseImpl by parsing the response's error body with the app's Gson. Both entry points go
 * through mapResponse, which never returns null: a missing response or body, unreadable JSON, or
 * JSON without an error list each give a new, empty ErrorResponseImpl.
 */
package com.melvatia.android.withframework.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.melvatia.android.withframework.network.entities.responses.ErrorResponseImpl;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

/**
 * Reads the backend's error body, {"errors": [{"code", "title", "detail", "source"}]}. A reply
 * without such a body gives an error list that is empty, so its code is null.
 */
public class ErrorMapper implements com.meldeno.android.framework.network.ErrorMapper<ErrorResponseImpl> {

    private final Gson gson = GsonFactory.createGson();

    @Override
    public ErrorResponseImpl mapHttpException(HttpException cause) {
        return mapResponse(cause.response());
    }

    @Override
    public ErrorResponseImpl mapResult(Result<?> result) {
        return mapResponse(result.response());
    }

    private ErrorResponseImpl mapResponse(Response<?> response) {
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        if (errorBody == null) {
            return new ErrorResponseImpl();
        }
        try {
            // string() reads the whole body and closes it, so the body can be read only once; an
            // empty body makes Gson return null, which the next line handles.
            ErrorResponseImpl errorResponse = gson.fromJson(errorBody.string(), ErrorResponseImpl.class);
            return errorResponse != null && errorResponse.getErrorList() != null
                    ? errorResponse : new ErrorResponseImpl();
        } catch (IOException | JsonParseException e) {
            return new ErrorResponseImpl();
        }
    }
}
