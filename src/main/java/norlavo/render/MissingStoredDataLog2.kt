/*
 * Message supplier naming the key for which no stored data was found.
 */
package norlavo.render

class MissingStoredDataLog2(
    private val key: String,
) : () -> String {
    override fun invoke(): String {
        return "Unable to locate stored data for $key"
    }
}
