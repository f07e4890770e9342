/*
 * Builds a log line, only when invoked, that holds the message of a caught draw exception.
 */
package norlavo.render

internal class ComposeDrawErrorMessage(private val exception: Exception) : () -> String {
    override fun invoke(): String = "Compose draw error: ${exception.message}"
}
