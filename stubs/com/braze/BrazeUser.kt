package com.braze

/**
 * Stand-in for the Braze SDK's user profile: the attributes the app sets, kept in memory.
 */
class BrazeUser(val userId: String) {

    var email: String? = null
        private set

    var firstName: String? = null
        private set

    fun setEmail(email: String?): Boolean {
        this.email = email
        return true
    }

    fun setFirstName(firstName: String?): Boolean {
        this.firstName = firstName
        return true
    }
}
