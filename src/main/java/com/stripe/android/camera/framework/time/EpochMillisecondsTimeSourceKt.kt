/*
 * Marks now on an EpochMillisecondsTimeSource started at this epoch-millisecond value.
 */
package com.stripe.android.camera.framework.time

import os.ComparableTimeMark

internal fun Long.asEpochMillisecondsComparableTimeMark(): ComparableTimeMark =
    EpochMillisecondsTimeSource(startTimeMs = this).markNow()
