/*
 * Holds the MelvatiaFirebaseInstanceIdService instance that InstanceIdServiceProvider hands to the
 * component; the constructor accepts null, but the provider's get() rejects it.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid.di;

import com.melvatia.android.withframework.services.firebaseinstanceid.MelvatiaFirebaseInstanceIdService;

public class InstanceIdServiceModule {

    private MelvatiaFirebaseInstanceIdService service;

    public InstanceIdServiceModule(MelvatiaFirebaseInstanceIdService service) {
        this.service = service;
    }

    MelvatiaFirebaseInstanceIdService getService() {
        return service;
    }
}
