package account.remove.screen

/**
 * Called on the IO dispatcher by checkIfRemovalPossible; the result is returned unchanged.
 */
suspend fun RemoveAccountViewModel.checkRemovalPossibleFetch(): UserResult<Unit> =
    userManager.repository.remove()
