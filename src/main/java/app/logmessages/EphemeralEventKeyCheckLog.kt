/*
 * Reports an event key, which may be null, the ephemeral event set, and whether the key matched.
 */
package app.logmessages

internal class EphemeralEventKeyCheckLog(
  private val key: String?,
  private val eventList: Set<String>,
  private val match: Boolean
) : () -> String {
  override fun invoke() = "Checking event key [$key] against ephemeral event list $eventList and " +
    "got match?: $match"
}
