/*
 * Message supplier reporting that no stored data was found for the key.
 */
package norlavo.render

class MissingStoredDataLog(
    private val key: String,
) : () -> String {
    override fun invoke(): String {
        return "Unable to locate stored data for $key"
    }
}
