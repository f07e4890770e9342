/*
 * Keeps two kinds of flag in shared preferences: whether Spotify is connected, and, for each
 * analytics source, whether its prompt was dismissed. A prompt shows only when neither flag is
 * set.
 */
package spotify

import analytics.AnalyticsSource
import android.content.SharedPreferences

class SpotifyConnectDismissStore(private val preferences: SharedPreferences) {

    /** Stores whether Spotify is connected; shouldShowPrompt reads it. */
    fun setSpotifyConnected(isConnected: Boolean) {
        preferences.edit().putBoolean("spotifyConnected", isConnected).apply()
    }

    fun markDismissed(source: AnalyticsSource) {
        val editor = preferences.edit()
        editor.putBoolean("dismissedOn" + source.value, true)
        editor.apply()
    }

    fun shouldShowPrompt(source: AnalyticsSource) = !preferences.getBoolean(
        "spotifyConnected",
        false
    ) && !preferences.getBoolean("dismissedOn" + source.value, false)
}
