/*
 * Holds one value in quirk, and the constructor used decides which. It is either the
 * SmallDisplaySizeQuirk looked up in DeviceQuirkRegistry, or a Context passed in its place.
 */
package app.userdetails.intents

import android.content.Context
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import camera.DeviceQuirkRegistry

// Holds either the given context or the device's SmallDisplaySizeQuirk.
internal class SmallDisplaySizeQuirkHolder {
    val quirk: Any?

    constructor() {
        // The cast is to a nullable type, so a null lookup result is stored as null instead of
        // failing the cast.
        quirk = DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
    }

    constructor(context: Context) {
        quirk = context
    }
}
