package session

import android.content.SharedPreferences
import app.auth.AccessToken
import app.auth.AuthToken

/**
 * The logged-in session: [storage] keeps its access token.
 */
class SessionManager(val storage: Storage) {

    /**
     * Keeps the access token in the app's preferences, under the ts_ keys that auth.token.TokenStore
     * reads and writes too.
     */
    class Storage(private val prefs: SharedPreferences) {

        fun setToken(token: AccessToken?) {
            val editor = prefs.edit()
            if (token != null) {
                editor.putString("ts_token", token.token)
                editor.putInt("ts_expires", token.expiresAt)
                token.refreshToken?.let {
                    editor.putString("ts_refresh_token", it.token)
                    editor.putInt("ts_refresh_token_expires", it.expiresAt)
                }
            } else {
                editor.remove("ts_token").remove("ts_expires").remove("ts_refresh_token").remove("ts_refresh_token_expires")
            }
            editor.apply()
        }

        /** Null when no token is stored; a missing expiry reads as 0. */
        fun getToken(): AccessToken? {
            val token = prefs.getString("ts_token", null) ?: return null
            return AccessToken(
                token = token,
                expiresAt = prefs.getInt("ts_expires", 0),
                refreshToken = prefs.getString("ts_refresh_token", null)?.let {
                    AuthToken(it, prefs.getInt("ts_refresh_token_expires", 0))
                },
            )
        }
    }
}
