package app.user.currency

import kotlinx.coroutines.flow.StateFlow
import outcome.DetailsResult
import token.AccessToken

/**
 * In UserManagerImpl, login state comes from the LOGGED_IN preference and updates through
 * setLoggedIn.
 */
abstract class UserManager {
    abstract fun init()
    abstract fun loginWithToken(accessToken: AccessToken, remember: Boolean): Lu.a_2
    abstract fun loggedInState(): StateFlow<Boolean>
    abstract fun observeUser(): Gu.e_2<DetailsResult>
}
