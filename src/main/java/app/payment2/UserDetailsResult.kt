/*
 * Outcome of loading user details: idle, loading, a success carrying the cart with email,
 * verification, consent and navigation flags, or a failure wrapping only a logged-out exception.
 */
package app.payment2

import com.dallaza.android.core.model.Cart
import com.dallaza.android.exception.UserLoggedOutException

sealed class UserDetailsResult {

    object Idle : UserDetailsResult()

    object Loading : UserDetailsResult()

    data class Success(
        val cart: Cart,
        val email: String?,
        val emailVerified: Boolean?,
        val emailVerificationSent: Boolean,
        val canGoToPayment: Boolean,
        val showFailureWarning: Boolean,
        val showConsentCheckbox: Boolean,
        val consentGiven: Boolean
    ) : UserDetailsResult()

    data class Failure(val t: UserLoggedOutException) : UserDetailsResult()
}
