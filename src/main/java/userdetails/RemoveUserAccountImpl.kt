/*
 * Removes a user account through the repository. When removal succeeds, it waits for the user
 * manager's next user value before it reports the outcome.
 */
package userdetails

import app.user.UserRepository
import app.user.currency.UserManager
import kotlinx.coroutines.flow.first
import outcome.AccountToRemove
import outcome.PayoutStatus

class RemoveUserAccountImpl(private val repository: UserRepository, private val userManager: UserManager) {
    suspend fun remove(
        accountToRemove: AccountToRemove,
        password: String
    ): PayoutStatus {
        val result = repository.removeUserAccount(accountToRemove.accountId, password)

        return when (result) {
            is PayoutStatus.PayoutStatusDone -> {
                // Suspends until observeUser emits once; the emitted value is dropped and only the
                // done status is returned.
                userManager.observeUser().first()
                result
            }

            is PayoutStatus.PayoutStatusError -> result
        }
    }
}
