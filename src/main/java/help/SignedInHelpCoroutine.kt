/*
 * Gets a Fetcher from the manager's provider and runs its Help flow, opening the messenger on
 * success and doing nothing on failure.
 */
package help

import app.analytics.events.ErrorReporter

private class SignedInHelpCoroutine(
    private val manager: IntercomManager,
) {

    suspend fun run() {
        val fetcher = manager.loginGuardProvider.get()
        fetcher.fetch(
            ErrorReporter.FlowKind.Help,
            onSuccess = {
                manager.showMessenger()
            },
            onFailure = {
            },
        )
    }
}
