/*
 * Sets the three-step contract each notification kind implements and shares the PendingIntent
 * builder they use. createChannel registers an Android channel, parse turns a Firebase
 * RemoteMessage into NotificationData or returns null to drop it, and show posts the result.
 */
package app.feature.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import app.logging.Logger2
import app.tracking2.TrackingSinks

internal abstract class NotificationHandler(
  protected val logger: Logger2,
  protected val orwell: TrackingSinks
) {

  abstract fun createChannel()

  abstract fun parse(message: RemoteMessage): NotificationData?

  abstract fun show(notification: NotificationData, context: Context)

  companion object {

    fun createPendingIntent(
      context: Context,
      requestCode: Int,
      intent: Intent,
      notification: NotificationData
    ): PendingIntent {
      // From Android 12 a PendingIntent must state its mutability, so immutable is chosen there;
      // older versions take no extra flag.
      val mutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_IMMUTABLE
      } else {
        0
      }
      // Copying into a HashMap selects the Serializable extra overload, so the whole data map
      // travels under arg_notification.
      intent.putExtra("arg_notification", HashMap(notification.data))
      return PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or mutabilityFlag
      )
    }
  }
}
