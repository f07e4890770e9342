/*
 * Builds text such as "Status code: 503", or "Status code: Not available" when the code is null.
 */
package app.network

internal inline fun StatusCodeProvider.getErrorDescription(): String {
    val statusCode = statusCode
    return "Status code: " + (statusCode ?: "Not available")
}
