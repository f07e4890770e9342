/*
 * Pairs the signed-in account's access token with whether the user is new.
 */
package auth.login

import app.auth.AccessToken

class LoginResult(val account: AccessToken, val newUser: Boolean)
