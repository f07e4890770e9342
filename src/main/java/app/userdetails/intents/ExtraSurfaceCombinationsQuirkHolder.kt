package app.userdetails.intents

import android.content.Context
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import camera.DeviceQuirkRegistry

// Holds either the given context or the device's ExtraSupportedSurfaceCombinationsQuirk.
class ExtraSurfaceCombinationsQuirkHolder {
    /**
     * Typed Any? because it holds either a Context or an ExtraSupportedSurfaceCombinationsQuirk,
     * depending on the constructor used.
     */
    val quirk: Any?

    constructor() {
        // The nullable cast means a null lookup result leaves quirk null rather than throwing.
        quirk = DeviceQuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            as ExtraSupportedSurfaceCombinationsQuirk?
    }

    constructor(context: Context) {
        quirk = context
    }
}
