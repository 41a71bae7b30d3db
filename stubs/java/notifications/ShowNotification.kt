// Stand-in for the push-notification display module that the FCM service calls (package notifications), which no
// registry serves: shows one notification that opens the deep link, or the app, when clicked.
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

private const val CHANNEL_ID = "push"

fun showNotification(title: String, body: String, imageUrl: String, deepLink: String?, context: Context) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT))
    }
    val intent = if (!deepLink.isNullOrEmpty() && deepLink != "null") Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
    else context.packageManager.getLaunchIntentForPackage(context.packageName)
    val pending = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setContentIntent(pending)
        .setAutoCancel(true)
        .build()
    manager.notify(System.currentTimeMillis().toInt(), notification)
}
