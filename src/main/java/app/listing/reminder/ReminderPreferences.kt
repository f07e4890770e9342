package app.listing.reminder

import android.content.Context
import android.content.SharedPreferences
import com.dallaza.android.core.model.id.ID

/**
 * Stores reminder state per listing, keyed by listing ID and threshold.
 */
class ReminderPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences(
        "edit_listing_reminder_edited",
        Context.MODE_PRIVATE
    )

    companion object {
        // The key is the raw listing ID, an underscore, then the threshold. For example, ID 42
        // with threshold "3" gives "42_3", and a null threshold gives "42_".
        fun preferenceKey(listingId: ID, threshold: String?) = "${listingId.raw}_${threshold.orEmpty()}"
    }
}
