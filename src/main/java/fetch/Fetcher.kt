/*
 * Declares a fetch contract where callers give success and failure blocks and get back the value
 * of whichever block runs.
 */
package fetch

import app.analytics.events.ErrorReporter

interface Fetcher {
    /**
     * Run a block fetching data with customizable success/failure callbacks.
     */
    suspend fun <T> fetch(
        target: ErrorReporter.FlowKind? = null,
        shouldFetch: Boolean = true,
        onSuccess: suspend () -> T,
        onFailure: suspend () -> T,
    ): T = fetchWithMode(target, LoginAction.None, shouldFetch, onSuccess, onFailure)

    /**
     * Implementers provide only this method; fetch forwards here with LoginAction.None.
     */
    suspend fun <T> fetchWithMode(
        target: ErrorReporter.FlowKind? = null,
        mode: LoginAction = LoginAction.None,
        shouldFetch: Boolean = true,
        onSuccess: suspend () -> T,
        onFailure: suspend () -> T,
    ): T
}
