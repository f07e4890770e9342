/*
 * Outcome of recovery: retry the request, or keep the original response.
 */
package app.network2

import okhttp3.Response

sealed class RecoveryResult {
    data object Retry : RecoveryResult()
    data class UseOriginalResponse(val response: Response) : RecoveryResult()
}
