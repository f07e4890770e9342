package com.google.android.gms.iid

import android.content.Context
import java.util.UUID

/**
 * Stand-in for Google Play services' InstanceID (play-services-iid/-gcm, not served): only the
 * member DeviceManagerImpl calls. The id is made once per install and kept in the app's
 * preferences, so it stays the same until the app's data is cleared.
 */
class InstanceID private constructor(private val context: Context) {
    val id: String
        get() {
            val prefs = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE)
            return prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("id", it).apply()
            }
        }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): InstanceID = InstanceID(context.applicationContext ?: context)
    }
}
