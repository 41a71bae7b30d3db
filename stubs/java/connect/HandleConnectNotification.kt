// Stand-in for the "connect" messaging module that the FCM service hands messages flagged fromConnect to, which no
// registry serves: shows the message's title, body and deep link as a notification.
package connect

import android.content.Context
import notifications.showNotification

fun handleConnectNotification(data: HashMap<String, Any>, context: Context) {
    showNotification(data["title"].toString(), data["body"].toString(), "", data["deepLink"]?.toString(), context)
}
