/*
 * Suspends for a Duration, truncated to whole milliseconds.
 */
package com.stripe.android.camera.framework.time

import kotlin.time.Duration

internal suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration.inWholeMilliseconds)
