package soldnotification

import android.content.Context
import android.content.Intent
import com.dallaza.android.core.model.notification.SoldNotification
import com.dallaza.android.feature.soldnotification.ui.SoldNotificationActivity

/** The sold push message's page: SoldNotificationActivity with the notification as its extra. */
class SoldNotificationScreenRouter(private val context: Context) {
    fun createRoute(notification: SoldNotification): Intent =
        Intent(context, SoldNotificationActivity::class.java).putExtra(EXTRA_SOLD_NOTIFICATION, notification)

    companion object {
        /** The key SoldListingViewModel reads the notification under. */
        const val EXTRA_SOLD_NOTIFICATION = "extraSoldNotification"
    }
}
