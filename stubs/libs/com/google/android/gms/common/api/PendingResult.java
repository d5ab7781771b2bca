// Stand-in for Google Play services (com.google.android.gms.common.api, not served here): a result
// that is produced when the caller waits for it.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R> {

    /**
     * Blocks until the result is ready or the time is up; must not run on the main thread.
     */
    public abstract R await(long time, TimeUnit unit);
}
