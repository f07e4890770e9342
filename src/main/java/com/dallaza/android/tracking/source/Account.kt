package com.dallaza.android.tracking.source

import androidx.annotation.Keep

interface Account {
    @Keep
    enum class Origin(val text: String) {
        AccountSettings("AccountSettings"),
        ListingOverview("ListingOverview")
    }

    companion object {
        @JvmStatic
        fun trackOrigin(tracker: OriginTracker, origin: Origin) {
            // Sends the explicit text, so renaming constants leaves tracked values unchanged.
            tracker.track(origin, origin.text)
        }
    }
}
