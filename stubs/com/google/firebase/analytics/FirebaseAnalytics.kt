// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here): the
// members the app's wrapper calls. Events and the user id are kept on the device (and written to
// Logcat) instead of being sent to Google's servers.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()
    var userId: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    fun setUserId(id: String?) {
        userId = id
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
