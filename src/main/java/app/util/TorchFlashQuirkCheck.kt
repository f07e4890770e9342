package app.util

import C.W_2
import F.h0_2
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import closedloop.sell.api.ApiClosedLoopRepository
import v.t_2

/**
 * Decides whether flash mode torch is needed for 3A updates, based on
 * [androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk]
 */
class TorchFlashQuirkCheck {

    /**
     * When this is null, shouldUseTorchFor3a returns false without checking the SDK level.
     */
    val quirk: Any?

    constructor(sdkCheck: ApiClosedLoopRepository) {
        quirk = sdkCheck
    }

    constructor(quirks: h0_2) {
        quirk = quirks.c(TorchFlashRequiredFor3aUpdateQuirk::class.java)
    }

    /**
     * Returns true only when the quirk is present and either the SDK is below P or the external
     * flash AE mode is not reported.
     */
    fun shouldUseTorchFor3a(): Boolean {
        var shouldUseFlashModeTorch = false
        (quirk as TorchFlashRequiredFor3aUpdateQuirk?)?.let {
            // Torch is not needed when the external flash AE mode (5) is supported
            shouldUseFlashModeTorch =
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && t_2.n(it.a, 5) == 5)
        }
        // Logs on every call, including when the result is the default false.
        W_2.a("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $shouldUseFlashModeTorch")
        return shouldUseFlashModeTorch
    }
}
