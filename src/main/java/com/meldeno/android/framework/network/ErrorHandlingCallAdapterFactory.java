/*
 * Wraps Retrofit's RxJava call adapter so that failed HTTP calls are routed into app-level error
 * handling. get obtains the standard adapter, and the inner adapter post-processes its Observable
 * of Result. A non-2xx response, or an HttpException, is converted by the ErrorMapper into an
 * ApiError and then handed to the ErrorHandler, whose Observable replaces the stream. The handler
 * and mapper live in static fields, so they are shared by every adapter, and each create call
 * overwrites them for all adapters.
 */
package com.meldeno.android.framework.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    private final RxJavaCallAdapterFactory delegateFactory;
    /**
     * These are static so that the static helper methods of the nested adapter can reach them
     * without holding a reference to the factory.
     */
    private static ErrorHandler errorHandler;
    private static ErrorMapper errorMapper;

    private ErrorHandlingCallAdapterFactory(ErrorHandler errorHandler, ErrorMapper errorMapper) {
        this.delegateFactory = RxJavaCallAdapterFactory.create();
        ErrorHandlingCallAdapterFactory.errorHandler = errorHandler;
        ErrorHandlingCallAdapterFactory.errorMapper = errorMapper;
    }

    public static CallAdapter.Factory create(ErrorHandler errorHandler, ErrorMapper errorMapper) {
        return new ErrorHandlingCallAdapterFactory(errorHandler, errorMapper);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {
        CallAdapter<?, ?> delegate = delegateFactory.get(returnType, annotations, retrofit);
        // A null delegate means the return type is not an RxJava type, so Retrofit tries other
        // factories.
        if (delegate == null) {
            return null;
        }
        // The cast assumes the delegate emits Result wrappers, which holds when the service method
        // declares an Observable of Result.
        return new ErrorHandlingCallAdapter(
                (CallAdapter<?, Observable<? extends Result<?>>>) delegate);
    }

    private static class ErrorHandlingCallAdapter<R, T extends Observable<? extends Result<?>>>
            implements CallAdapter {
        public ErrorHandlingCallAdapter(CallAdapter<?, Observable<? extends Result<?>>> delegate) {
            this.delegate = delegate;
        }

        private final CallAdapter<?, Observable<? extends Result<?>>> delegate;

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        public Observable adaptWithErrorHandling(final Call call) {
            // Each emitted Result is inspected. Transport failures become errors, non-2xx
            // responses are mapped, and successes pass through unchanged.
            return ((Observable<? extends Result<?>>) delegate.adapt(call)).flatMap(result -> {
                        if (result == null) {
                            return Observable.just((Object) null);
                        }

                        if (result.isError()) {
                            // The wrapped exception is raised as a stream error, so
                            // onErrorResumeNext below hands it to mapThrowable.
                            return Observable.error(result.error());
                        }

                        final Response<?> response = result.response();
                        // A response that is present but not successful (outside 200–299) goes to
                        // the mapper rather than being emitted.
                        if (!response.isSuccessful()) {
                            return mapResult(result);
                        }

                        return Observable.just(result);
                    }).onErrorResumeNext(throwable -> mapThrowable(throwable));
        }


        @Override
        public Object adapt(Call call) {
            return adaptWithErrorHandling(call);
        }

        /**
         * HttpException goes through errorMapper and errorHandler; any other throwable is passed
         * to Observable.error unchanged.
         */
        private static Observable<? extends Result<?>> mapThrowable(Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;

                final ApiError apiError = errorMapper.mapHttpException(httpException);
                return handleApiError(apiError);
            } else {
                return Observable.error(throwable);
            }
        }

        private static Observable<? extends Result<?>> mapResult(Result<?> result) {
            return handleApiError(errorMapper.mapResult(result));
        }

        private static Observable<? extends Result<?>> handleApiError(ApiError apiError) {
            return errorHandler.handleError(apiError);
        }
    }
}
