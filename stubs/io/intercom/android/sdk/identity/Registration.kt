package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

/**
 * Stand-in for the Intercom Android SDK (support messenger; not served): an identified user's
 * registration, its user id and attributes.
 */
class Registration private constructor() {

    var userId: String? = null
        private set

    var userAttributes: UserAttributes? = null
        private set

    fun withUserId(userId: String?): Registration = apply { this.userId = userId }

    fun withUserAttributes(userAttributes: UserAttributes): Registration =
        apply { this.userAttributes = userAttributes }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
