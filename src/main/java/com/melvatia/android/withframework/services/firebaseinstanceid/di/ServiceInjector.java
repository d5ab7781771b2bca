/*
 * The single method through which InstanceIdServiceComponent injects dependencies into a
 * MelvatiaFirebaseInstanceIdService.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid.di;

import com.melvatia.android.withframework.services.firebaseinstanceid.MelvatiaFirebaseInstanceIdService;

public interface ServiceInjector {
    void injectService(MelvatiaFirebaseInstanceIdService instanceIdService);
}
