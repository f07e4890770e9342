package com.braze

import android.content.Context

/**
 * Stand-in for the Braze Android SDK's entry point (com.braze:android-sdk-base is not served):
 * one instance per process that keeps the identified user in memory and sends nothing.
 */
class Braze private constructor() {

    /** The identified user, or null while the session is anonymous. */
    var currentUser: BrazeUser? = null
        private set

    /** Identifies the user; a null or empty id is ignored, the same id keeps the current user. */
    fun changeUser(userId: String?) {
        if (userId.isNullOrEmpty() || currentUser?.userId == userId) return
        currentUser = BrazeUser(userId)
    }

    companion object {
        private val instance = Braze()

        @JvmStatic
        fun getInstance(context: Context): Braze = instance
    }
}
