/*
 * Holds account tracking values; trackOrigin passes an Origin and its text to an OriginTracker.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

interface Account {
    /**
     * Each text equals its entry's name, so AccountSettings carries the string "AccountSettings".
     */
    @Keep
    enum class Origin(val text: String) {
        AccountSettings("AccountSettings"),
        ListingOverview("ListingOverview")
    }

    /** The account screen's options whose clicks are tracked. */
    enum class AccountOption {
        Payouts,
        Calendar,
        Conversations,
        Following,
        Notifications,
        LogOut,
    }

    companion object {
        @JvmStatic
        fun trackOrigin(tracker: OriginTracker, origin: Origin) {
            // Passes both the entry and its text.
            tracker.track(origin, origin.text)
        }
    }
}
