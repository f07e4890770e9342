/*
 * Sealed status results in which ErrorRetry keeps an optional HTTP code and the other two cases
 * report null.
 */
package app.network

internal sealed class ApiResult(override val statusCode: Int?) : StatusResult {
    data class ErrorRetry(override val statusCode: Int?) : ApiResult(statusCode)

    data object ErrorNetworkUnavailable : ApiResult(null)

    data object ErrorUnknown : ApiResult(null)
}
