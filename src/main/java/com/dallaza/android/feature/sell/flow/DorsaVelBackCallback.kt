package com.dallaza.android.feature.sell.flow

import androidx.activity.OnBackPressedCallback

/**
 * Takes its initial enabled state; the activity creates it disabled.
 */
internal class DorsaVelBackCallback(isEnabled: Boolean) : OnBackPressedCallback(enabled = isEnabled) {
    /**
     * Does nothing, so back presses are swallowed while this callback is enabled.
     */
    override fun handleOnBackPressed() = Unit
}
