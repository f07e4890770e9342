/*
 * Persists an AccessToken and its optional refresh token as four SharedPreferences entries and
 * reads them back, returning null when no token string is stored. Both lateinit fields must be
 * assigned before any accessor runs. The observed flow maps each emitted token string through
 * TokenMapper, which reads the remaining fields from these same prefs.
 */
package auth.token

import android.content.SharedPreferences
import app.auth2.AccessTokenStorage
import app.state.TokenStateFlow
import io.reactivex.functions.Function
import preferences.ObservedPreference
import preferences.PreferenceSettings
import app.auth.AccessToken
import app.auth.AuthToken

class TokenStore: AccessTokenStorage {

    lateinit var preferenceSettings: PreferenceSettings

    // Every token emitted by the preference is turned into a full AccessToken by TokenMapper
    override fun getTokenStateFlow(): TokenStateFlow
        {
            // Each call builds a new ObservedPreference from the current settings.
            val settings = preferenceSettings
            val preference = ObservedPreference(settings.source, settings.config)
            return TokenStateFlow(
                preference.flow,
                Function<String, AccessToken>(TokenMapper(this))
            )
        }

    lateinit var prefs: SharedPreferences



    override var accessToken: AccessToken? get() {
        // The elvis return makes the whole getter yield null when ts_token is absent, and a
        // missing expiry reads as 0.
        return AccessToken(
            token = prefs.getString("ts_token", null) ?: return null,
            expiresAt = prefs.getInt("ts_expires", 0),
            refreshToken = prefs.getString("ts_refresh_token", null)?.let { token ->
                AuthToken(
                    token = token,
                    expiresAt = prefs.getInt("ts_refresh_token_expires", 0)
                )
            }
        )
    }



    set(token) {
        if (token != null) {
            prefs.edit().putString("ts_token", token.token).apply()
            prefs.edit().putInt("ts_expires", token.expiresAt).apply()

            token.refreshToken?.let { t ->
                prefs.edit().putString("ts_refresh_token", t.token).apply()
                prefs.edit().putInt("ts_refresh_token_expires", t.expiresAt).apply()
            }

        } else {
            // A null assignment removes all four keys in a single editor commit.
            prefs.edit()
                .remove("ts_token")
                .remove("ts_expires")
                .remove("ts_refresh_token")
                .remove("ts_refresh_token_expires")
                .apply()
        }
    }



}
