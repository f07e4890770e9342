/*
 * Message supplier for config storage failures, appending the exception's string form.
 */
package norlavo.render

class ConfigStorageErrorLog(
    private val exception: Exception,
) : () -> String {
    override fun invoke(): String {
        return "Error updating config from storage: $exception"
    }
}
