/*
 * Runs one of two callbacks on target, which must match kind or the cast throws: kind 0 ignores
 * the value, posts a notification from the service and then leaves the foreground; any other kind
 * needs a ListingItem value and starts the listing intent built by the fragment's factory.
 */
package app.hilt.service

import android.app.Service
import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import listings.ListingItem
import navigation.Origin

/**
 * Callback shared by [UserDataExportDownloadService] and [EventTypeFragment], picked by [kind]:
 * 0 shows the failure notification and leaves the foreground, anything else opens the given listing.
 */
class ResultHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val service = target as UserDataExportDownloadService
                val notificationManager = service.notificationManager
                val string = service.getString(2132017983)
                // Posting under id 123 replaces any earlier notification with that id rather than
                // adding another.
                notificationManager.notify(123, service.createNotification(string, null, false))
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }
            else -> {
                val fragment = target as EventTypeFragment
                val item = value as ListingItem
                fragment.startActivity(
                    fragment.listingIntentFactory.create(item.listingId, item.listingHash, null, Origin.Listing, true)
                )
            }
        }
    }
}
