/*
 * Builds, only when invoked, a log message naming the attribute key and its raw JSON value.
 */
package app.attributes

internal class TypeParseFailure(
  private val key: String,
  private val jsonValue: String
) : Function0<String> {
  override fun invoke(): String {
    return "Failed to parse custom attribute type for key: $key and json string value: $jsonValue"
  }
}
