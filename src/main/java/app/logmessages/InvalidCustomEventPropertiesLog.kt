/*
 * Returns the warning for purchase properties that are rejected as invalid.
 */
package app.logmessages

internal object InvalidCustomEventPropertiesLog : () -> String {
  override fun invoke() = "Purchase logged with invalid properties. Not logging custom event to " +
    "Braze."
}
