/*
 * A millisecond time source whose reading is wall-clock time minus startTimeMs, so with a start of
 * 1000 and a clock of 1500 it reads 500.
 */
package com.stripe.android.camera.framework.time

import os.AbstractLongTimeSource
import os.DurationUnit

internal class EpochMillisecondsTimeSource(
    private val startTimeMs: Long
) : AbstractLongTimeSource(unit = DurationUnit.MILLISECONDS) {
    override fun read(): Long = System.currentTimeMillis() - startTimeMs
}
