/*
 * Runs a forced session-expired login fetch through the coordinator's log-in guard.
 */
package app.network2

import login.LoginFlow.FlowKind

class LoggedInCheckAction(
    private val coordinator: UnauthorizedRecoveryCoordinator,
) {
    /**
     * The lambdas always ask for login and report the user as logged out.
     */
    suspend operator fun invoke() = coordinator.logInGuard.get().fetch(
        flowKind = FlowKind.SessionExpired,
        forceFetch = true,
        shouldFetchLogin = { true },
        isLoggedIn = { false },
    )
}
