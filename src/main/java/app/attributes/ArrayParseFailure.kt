/*
 * Supplies the fixed message for a failed custom attribute array parse.
 */
package app.attributes

internal object ArrayParseFailure : Function0<String> {
  override fun invoke(): String {
    return "Failed to parse custom attribute array"
  }
}
