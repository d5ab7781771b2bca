/*
 * Gives each notification kind a fixed integer value. The values are all distinct and spaced 100
 * apart.
 */
package com.melvatia.android.withframework.models

enum class NotificationId(val value: Int) {
    NOTIFICATION_ID_START_RENTAL(100),
    NOTIFICATION_ID_END_RENTAL(200),
    NOTIFICATION_ID_END_RENTAL_WRONG_LOCATION(300),
    NOTIFICATION_ID_AUTHENTICATION_REQUIRED(400),
    NOTIFICATION_ID_RENTAL_DEMAND_CREATED(500),
    NOTIFICATION_ID_GENERIC(600),
    NOTIFICATION_ID_CHAT_MESSAGE(700)
}
