/*
 * Exception with a fixed "User is logged out" message, built with or without an integer code.
 */
package com.dallaza.android.exception

class UserLoggedOutException(@Suppress("UNUSED_PARAMETER") code: Int) : Exception("User is logged out") {
    constructor() : this(0)
}
