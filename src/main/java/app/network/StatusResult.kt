/*
 * Sealed interface for results carrying an optional status code, implemented by ApiResult.
 */
package app.network

internal sealed interface StatusResult : StatusCodeProvider
