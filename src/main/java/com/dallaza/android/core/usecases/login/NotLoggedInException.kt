/*
 * Thrown to signal that an operation needs a logged-in user.
 */
package com.dallaza.android.core.usecases.login

class NotLoggedInException : Exception()
