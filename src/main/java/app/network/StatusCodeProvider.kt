/*
 * Exposes a nullable status code that implementers may leave as null.
 */
package app.network

internal interface StatusCodeProvider {
    val statusCode: Int?
}
