package app.network2

import Ow.a

class ProcessRecoveryInternalAction(
    private val coordinator: UnauthorizedRecoveryCoordinator,
) {
    /**
     * The user manager is fetched from the coordinator on each call, not held here.
     */
    suspend operator fun invoke() {
        // Suspends until the recovery work has completed
        coordinator.userManager.get().recover().a()
    }
}
