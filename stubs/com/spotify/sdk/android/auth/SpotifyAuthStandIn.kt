// Stand-in for the Spotify Android auth SDK (com.spotify.sdk.android:auth is not served by the
// registry). Spotify sign-in is not rebuilt: the request is a plain parcel of what the app asks
// for, no Spotify app is ever found on the device, and LoginActivity answers every request with
// RESULT_CANCELED, so the app's connect flow reports a cancel and carries on without a token.
package com.spotify.sdk.android.auth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.parcelize.Parcelize

/** What the app asks Spotify for: client, response type, redirect, scopes and PKCE data. */
@Parcelize
class AuthorizationRequest(
    val clientId: String,
    val responseType: String,
    val redirectUri: String,
    val state: String?,
    val scopes: Array<String>,
    val showDialog: Boolean,
    val customParams: HashMap<String, String>,
    private val campaignValue: String?,
    val pkceInformation: PKCEInformation?,
) : Parcelable {
    /** The campaign sent with the request; the SDK's own name when none was given. */
    val campaign: String get() = campaignValue ?: "android-sdk"
}

/** A PKCE verifier and its SHA-256 challenge. */
@Parcelize
class PKCEInformation(val verifier: String, val challenge: String) : Parcelable {
    companion object {
        /** A fresh random verifier; throws NoSuchAlgorithmException where SHA-256 is missing. */
        fun sha256(): PKCEInformation {
            val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val verifier = encoder.encodeToString(bytes)
            val challenge = encoder.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
            )
            return PKCEInformation(verifier, challenge)
        }
    }
}

/** Looks for an installed Spotify app that could sign the user in natively. */
object SpotifyNativeAuthUtil {
    /** The package of a matching Spotify app: none in this stand-in. */
    fun findSpotifyApp(context: Context): String? = null

    /** Whether the installed Spotify app supports PKCE: no app, so false. */
    fun supportsPkce(context: Context): Boolean = false
}

/** The answer to an [AuthorizationRequest]. */
@Parcelize
class AuthorizationResponse(val type: Type, val accessToken: String?) : Parcelable {
    enum class Type { TOKEN, CODE, ERROR, EMPTY, UNKNOWN }

    class Builder {
        private var type: Type = Type.UNKNOWN
        private var accessToken: String? = null

        fun setType(type: Type): Builder = apply { this.type = type }

        fun setAccessToken(accessToken: String?): Builder = apply { this.accessToken = accessToken }

        fun build(): AuthorizationResponse = AuthorizationResponse(type, accessToken)
    }
}

/** The sign-in screen: it signs no one in and returns RESULT_CANCELED at once. */
class LoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
