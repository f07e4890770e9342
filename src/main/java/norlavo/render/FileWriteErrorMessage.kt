/*
 * Builds log text for a failed file write, quoting the cause's message.
 */
package norlavo.render

class FileWriteErrorMessage(private val cause: Throwable) : () -> Any? {
    override fun invoke(): Any =
        "Error writing data to file: ${cause.message}"
}
