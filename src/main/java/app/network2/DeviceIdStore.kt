/*
 * On construction, stores a random UUID under device-id in the preferences, but only if no value
 * is there yet.
 */
package app.network2

import android.content.SharedPreferences
import java.util.UUID

class DeviceIdStore(val preferences: SharedPreferences) {
    init {
        // Set device-id if it wasn't set before
        val currentDeviceId = preferences.getString("device-id", null)
        if (currentDeviceId == null) {
            preferences.edit().putString("device-id", UUID.randomUUID().toString()).apply()
        }
    }
}
