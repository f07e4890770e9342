/*
 * Hands the removal check to the repository; the caller picks the dispatcher.
 */
package account.remove.screen

import outcome.PayoutResult

suspend fun RemoveAccountViewModel.checkRemovalPossibleFetch(): PayoutResult =
    userRepository.checkUserCanRemoveAccount()
