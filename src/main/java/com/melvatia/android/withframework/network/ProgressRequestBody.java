/*
 * Wraps an OkHttp request body so that its bytes pass through a counting sink on their way out,
 * and posts the share sent so far to an Rx subscriber on the main thread. writeTo builds a new
 * counter on each call, so a body written twice reports again from the start.
 */
package com.melvatia.android.withframework.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rx.Subscriber;

/**
 * Sends the wrapped body unchanged and reports on the main thread how much of it has gone out, as
 * a percentage from 0 to 100, each value once.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final Subscriber<Integer> progressSubscriber;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(RequestBody delegate, Subscriber<Integer> progressSubscriber) {
        this.delegate = delegate;
        this.progressSubscriber = progressSubscriber;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            // Starts below 0 so that the first write is always reported.
            private int lastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Integer division rounds down: after 1500 of 4000 bytes the value is 37. A length
                // of 0, or of -1 when the length is unknown, reports 100 at once.
                int percent = total > 0 ? (int) (written * 100 / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(() -> progressSubscriber.onNext(percent));
                }
            }
        });
        delegate.writeTo(countingSink);
        // The Okio buffer holds back the tail of the body until it is flushed; without this call
        // the last bytes would be neither sent nor counted.
        countingSink.flush();
    }
}
