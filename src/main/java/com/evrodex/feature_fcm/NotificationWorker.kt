/*
 * Shows one notification from the WorkManager input that FirebaseNotificationService enqueues,
 * passing the application context to showNotification and then reporting success.
 */
package com.evrodex.feature_fcm

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import notifications.showNotification
import org.json.JSONException

class NotificationWorker (context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    @Throws(JSONException::class)
    override suspend fun doWork(): Result {
        val title = inputData.getString("title")
        val body = inputData.getString("body")
        val image = inputData.getString("imageUrl")
        val deepLink = inputData.getString("deepLink")
        // The worker needs title, body and imageUrl in its input, while deepLink may be null.
        showNotification(title!!, body!!, image!!, deepLink, applicationContext)
        return Result.success()
    }
}
