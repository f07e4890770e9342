package preferences

import android.content.SharedPreferences

/**
 * Where one observed preference is read: the SharedPreferences [source] and the key [config] names.
 */
class PreferenceSettings(
    val source: SharedPreferences,
    val config: String,
)
