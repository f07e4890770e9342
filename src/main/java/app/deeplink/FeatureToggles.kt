/*
 * Contract that loads feature values for an optional user, checks a flag against a given default,
 * and returns a flag's string value or null.
 */
package app.deeplink

import com.dallaza.android.core.model.UserDetails

interface FeatureToggles {
    suspend fun fetchFeatures(userDetails: UserDetails?)

    fun isEnabled(
        featureFlag: FeatureFlag2,
        default: Boolean,
    ): Boolean

    fun getFeatureValue(featureFlag: FeatureFlag): String?
}
