/*
 * Builds one notification per incoming push message, but only while the user is logged in;
 * messages that arrive otherwise are dropped. The message's data map feeds two things: the tap
 * intent's extras and the fallback title and text. The data's uuid also supplies both the
 * notification id and the PendingIntent request code. Prefs arrives by field injection in
 * onCreate.
 */
package com.dratelin.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dratelin.R
import com.dratelin.core.Activities
import com.dratelin.data.prefs.Prefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shows each push message as a notification that opens the app at Splash with the event, body and
 * notification id, which Splash forwards to Main for the navigation handler.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate() {
        // Injection must run before any message is handled, because onMessageReceived reads the
        // lateinit prefs and would throw if it were still unset.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (!prefs.isLoggedIn) return
        val data = message.data
        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK drops
        // the app's existing task so Splash starts fresh. Any missing data key becomes a null
        // extra.
        val intent = Intent(Activities.Splash.action).setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra(Activities.Splash.NOTIFICATION_DATA_EVENT_EXTRA, data["event"])
            .putExtra(Activities.Splash.NOTIFICATION_DATA_BODY_EXTRA, data["body"])
            .putExtra(Activities.Splash.NOTIFICATION_DATA_UUID_EXTRA, data["uuid"])
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not add a second channel, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The title falls back from the notification payload to the data title and then to the app
        // name. The text has no last fallback, so it can be null.
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["message"])
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(this, data["uuid"].hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        // The uuid's hashCode serves as both request code and notification id, so a repeated uuid
        // replaces its earlier notification. A missing uuid hashes to 0, so all such messages
        // share one slot.
        manager.notify(data["uuid"].hashCode(), notification)
    }

    private companion object {
        const val CHANNEL = "notifications"
    }
}
