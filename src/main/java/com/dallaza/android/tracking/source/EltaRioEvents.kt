package com.dallaza.android.tracking.source

import tracking.Trackers

/**
 * Overrides nothing, so every EltaRio member must have a default body.
 */
class EltaRioEvents(
    @Suppress("UNUSED_PARAMETER") val tracker: Trackers.EltaRioTracker
) : EltaRio
