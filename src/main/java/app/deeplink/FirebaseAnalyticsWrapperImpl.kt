package app.deeplink

import android.content.Context
import android.os.Bundle
import com.dallaza.android.core.model.UserDetails
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase Analytics wrapper that TrackingSinks and UserManagerImpl take as AnalyticsTracker:
 * the user is identified by the account id, and each event's non-null values go as parameters.
 */
class FirebaseAnalyticsWrapperImpl(context: Context) : AnalyticsTracker {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun identifyUser(user: UserDetails) {
        firebaseAnalytics.setUserId(user.id.raw)
    }

    override fun trackEvent(type: String, data: Map<String, Any?>) {
        val params = Bundle()
        for ((key, value) in data) {
            when (value) {
                null -> Unit
                is String -> params.putString(key, value)
                is Int -> params.putLong(key, value.toLong())
                is Long -> params.putLong(key, value)
                is Float -> params.putDouble(key, value.toDouble())
                is Double -> params.putDouble(key, value)
                is Boolean -> params.putString(key, value.toString())
                else -> params.putString(key, value.toString())
            }
        }
        firebaseAnalytics.logEvent(type, params)
    }
}
