package io.intercom.android.sdk

/**
 * Stand-in for the Intercom Android SDK (support messenger; not served): the members the app's
 * account layer calls. It keeps whether a user is logged in and talks to no server.
 */
class Intercom private constructor() {

    var isUserLoggedIn: Boolean = false
        private set

    fun logout() {
        isUserLoggedIn = false
    }

    fun loginUnidentifiedUser() {
        isUserLoggedIn = true
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}
