package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

/**
 * Stand-in for the Intercom Android SDK (support messenger; not served): the members the app's
 * account layer calls. It keeps whether a user is logged in and talks to no server.
 */
class Intercom private constructor() {

    var isUserLoggedIn: Boolean = false
        private set

    fun logout() {
        isUserLoggedIn = false
        registration = null
    }

    fun loginUnidentifiedUser() {
        isUserLoggedIn = true
    }

    /** The hash that verifies the next identified user. */
    var identityHash: String? = null
        private set

    /** The identified user's registration, or null for none or an unidentified user. */
    var registration: Registration? = null
        private set

    /** What the messenger shows now: a space, or content such as an article; null when closed. */
    var presented: Any? = null
        private set

    fun setUserHash(hash: String) {
        identityHash = hash
    }

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) {
        this.registration = registration
        isUserLoggedIn = true
        callback.onSuccess()
    }

    fun present(space: IntercomSpace = IntercomSpace.Home) {
        presented = space
    }

    fun presentContent(content: IntercomContent) {
        presented = content
    }

    /** Opens the messenger's composer with [initialMessage] typed in. */
    fun displayMessageComposer(initialMessage: String) {
        presented = initialMessage
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}
