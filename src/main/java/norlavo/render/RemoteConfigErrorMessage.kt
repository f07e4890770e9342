/*
 * Formats a failed remote config response's status code and body into a log line when invoked.
 */
package norlavo.render

internal class RemoteConfigErrorMessage(
    private val response: SimpleUrlResponse,
) : () -> String {
    override fun invoke(): String = "Error fetching remote config: ${response.code} ${response.body}"
}
