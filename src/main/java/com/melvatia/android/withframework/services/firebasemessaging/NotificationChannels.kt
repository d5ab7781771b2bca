/*
 * createChannels registers four channels, each with a fixed id, a name from string resources and
 * an importance. The companion functions return those same ids for the code that posts
 * notifications.
 */
package com.melvatia.android.withframework.services.firebasemessaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.melvatia.android.R

/**
 * The notification channels the push notifications are posted on. Android 8 and later need them
 * to exist before a notification is posted; earlier versions have no channels.
 */
class NotificationChannels(private val context: Context) {

    fun createChannels() {
        // NotificationChannel and createNotificationChannel exist only from API 26, so on older
        // devices the method returns before reaching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The rental and rental demand channels are high importance, chat is default and news is
        // low. Creating a channel whose id already exists adds no second channel, so this can run
        // more than once.
        notificationManager.createNotificationChannel(NotificationChannel(necessaryRentalChannelId(),
                context.getString(R.string.notification_channel_necessary_rental), NotificationManager.IMPORTANCE_HIGH))
        notificationManager.createNotificationChannel(NotificationChannel(rentalDemandChannelId(),
                context.getString(R.string.notification_channel_rental_demand), NotificationManager.IMPORTANCE_HIGH))
        notificationManager.createNotificationChannel(NotificationChannel(chatChannelId(),
                context.getString(R.string.notification_channel_chat), NotificationManager.IMPORTANCE_DEFAULT))
        notificationManager.createNotificationChannel(NotificationChannel(newsChannelId(),
                context.getString(R.string.notification_channel_news), NotificationManager.IMPORTANCE_LOW))
    }

    companion object {
        /**
         * Changing one of these literals registers a new channel on the next run, while the
         * channel under the old id stays on the device.
         */
        fun necessaryRentalChannelId() = "necessary_rental"

        fun rentalDemandChannelId() = "rental_demand"

        fun chatChannelId() = "chat"

        fun newsChannelId() = "news"
    }
}
