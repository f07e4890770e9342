/*
 * Implements the CrossSelling interface without overriding anything, so the interface's own bodies
 * apply.
 */
package com.dallaza.android.tracking.source

import tracking.Trackers

class CrossSellingEvents(
    @Suppress("UNUSED_PARAMETER") val tracker: Trackers.CrossSellingTracker
) : CrossSelling
