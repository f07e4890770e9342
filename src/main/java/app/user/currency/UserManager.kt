package app.user.currency

import kotlinx.coroutines.flow.StateFlow
import outcome.DetailsResult
import app.auth.AccessToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * In UserManagerImpl, login state comes from the LOGGED_IN preference and updates through
 * setLoggedIn.
 */
abstract class UserManager {
    abstract fun init()
    abstract fun loginWithToken(accessToken: AccessToken, remember: Boolean): Completable
    abstract fun loggedInState(): StateFlow<Boolean>
    abstract fun observeUser(): Single<DetailsResult>
    /** Ends the session: the same steps as an expired or revoked token. */
    abstract suspend fun logOut()
}
