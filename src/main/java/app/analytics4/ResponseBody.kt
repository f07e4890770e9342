/*
 * Holds a body string and whether its content type contains application/json; a null type gives
 * false.
 */
package app.analytics4

internal class ResponseBody(
    val body: String,
    contentType: String?
) {

    val isJson = contentType?.contains("application/json") ?: false
}
