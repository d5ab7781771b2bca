/*
 * Holds the service instance given at construction and passes it unchanged to ServiceProvider,
 * which is where a null service is rejected.
 */
package com.melvatia.android.withframework.services.firebasemessaging.di;

import com.melvatia.android.withframework.services.firebasemessaging.MelvatiaFirebaseMessagingService;

public class MessagingModule
{

    private MelvatiaFirebaseMessagingService service;

    public MessagingModule(MelvatiaFirebaseMessagingService service)
    {
        this.service = service;
    }

    MelvatiaFirebaseMessagingService getService()
    {
        return this.service;
    }

}
