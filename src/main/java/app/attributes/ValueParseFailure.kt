/*
 * Lazily builds a log message naming the custom attribute key and the raw JSON string that failed.
 */
package app.attributes

internal class ValueParseFailure(
  private val key: String,
  private val jsonValue: String
) : Function0<String> {
  override fun invoke(): String {
    return "Failed to parse custom attribute type for key: $key and json string value: $jsonValue"
  }
}
