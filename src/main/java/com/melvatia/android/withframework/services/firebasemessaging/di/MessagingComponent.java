/*
 * Declares the single injection entry point, which DaggerMessagingComponent implements to fill in
 * the service's handler.
 */
package com.melvatia.android.withframework.services.firebasemessaging.di;

import com.melvatia.android.withframework.services.firebasemessaging.MelvatiaFirebaseMessagingService;

public interface MessagingComponent
{

    void injectService(MelvatiaFirebaseMessagingService service);

}
