/*
 * Wraps a setup intent client secret string as a parcelable value.
 */
package app.payment

import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupIntentClientSecret(
    val value: String
) : ParcelableValue()
