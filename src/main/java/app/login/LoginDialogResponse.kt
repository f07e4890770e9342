package app.login

import app.dialog.DialogEvent

/**
 * What the login screen posts when it closes: whether the user is now logged in.
 */
class LoginDialogResponse(val isLoggedIn: Boolean) : DialogEvent("LOGIN_DIALOG", isLoggedIn)
