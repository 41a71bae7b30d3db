/*
 * Receives Firebase Cloud Messaging messages and routes each one by its data payload. Messages
 * whose fromConnect value is true go straight to handleConnectNotification as a map of title,
 * body, deepLink and the flag. Other messages become WorkManager input for NotificationWorker,
 * which shows the notification outside this callback. Title, body and image come from the
 * notification part when there is one, and otherwise from the data map. New registration tokens
 * are passed to the preferences class's setFcmToken.
 */
package com.evrodex.feature_fcm

import android.content.Context
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import connect.handleConnectNotification
import com.gallarex.project.data.UserPreferences as AppPreferences

class FirebaseNotificationService : FirebaseMessagingService() {
    @JvmField
    val self = this

    /**
     * This method is triggered every time a new notification message
     * is received from Firebase Cloud Messaging Service
     */

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Only the Connect path reads this map, and a missing key is stored as the text "null"
        // because toString is called on a null value.
        val map = HashMap<String, Any>()
        map["title"] = message.data["title"].toString()
        map["body"] = message.data["body"].toString()
        map["deepLink"] = message.data["deepLink"].toString()

        val localeString = message.data["fromConnect"]
        // Only the text "true", in any case, turns the flag on, and a missing key falls through
        // the elvis to false.
        var fromConnect = try {
            localeString?.toBoolean()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } ?: false
        map["fromConnect"] = fromConnect

        if (fromConnect) {
            try {
                handleConnectNotification(map, self)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else
            if (message.notification != null) {
                // The deepLink value still comes from the data map here, because the notification
                // part has no such field.
                val data =
                    workDataOf(
                        "title" to (message.notification?.title.orEmpty()),
                        "body" to (message.notification?.body.orEmpty()),
                        "deepLink" to message.data["deepLink"],
                        "imageUrl" to (message.notification?.imageUrl.toString())
                    )

                // The empty Constraints place no network or charging requirement on running the
                // worker.
                val work = OneTimeWorkRequestBuilder<NotificationWorker>()
                    .setConstraints(Constraints.Builder().build())
                    .setInputData(data)
                    .build()
                WorkManager.getInstance(applicationContext).enqueue(work)
            }
            // data
            else {
                // A data-only message without a body is dropped, and no work is enqueued for it.
                if (message.data.isNotEmpty() && message.data["body"] != null)
                {
                    val data =
                        workDataOf(
                            "title" to (message.data["title"] ?: ""),
                            "body" to (message.data["body"] ?: ""),
                            "imageUrl" to (message.data["imageUrl"] ?: ""),
                            "deepLink" to message.data["deepLink"],
                        )

                    val work = OneTimeWorkRequestBuilder<NotificationWorker>()
                        .setConstraints(Constraints.Builder().build())
                        .setInputData(data)
                        .build()

                    WorkManager.getInstance(applicationContext).enqueue(work)
                }
            }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        try {
            // setFcmToken is looked up by reflection and called on a new preferences instance that
            // is built with this service as its Context.
            val mirror = AppPreferences::class.java.getDeclaredMethod("setFcmToken", String::class.java)
            mirror.invoke(
                AppPreferences::class.java.getConstructor(Context::class.java).newInstance(self),
                token
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
