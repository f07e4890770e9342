/*
 * Pairs a flag name with a nullable override that setEnabled fills in and reset clears back to
 * null, alongside a Flag type with three states.
 */
package com.stripe.android.core.utils

internal class FeatureFlag(
    val name: String
) {
    private var overrideEnabledValue: Boolean? = null

    val value: Flag = Flag.NotSet

    @JvmSynthetic
    fun isEnabled(): Boolean {
        return false
    }

    sealed interface Flag {
        data object NotSet : Flag
        data object Disabled : Flag
        data object Enabled : Flag
    }

    @JvmSynthetic
    fun setEnabled(isEnabled: Boolean) {
        overrideEnabledValue = isEnabled
    }

    @JvmSynthetic
    fun reset() {
        overrideEnabledValue = null
    }
}
