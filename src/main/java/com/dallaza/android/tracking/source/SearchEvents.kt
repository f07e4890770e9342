/*
 * Implements the Search interface without overriding anything, so the interface's own bodies
 * apply.
 */
package com.dallaza.android.tracking.source

import tracking.Trackers

class SearchEvents(
    @Suppress("UNUSED_PARAMETER") val tracker: Trackers.SearchTracker
) : Search
