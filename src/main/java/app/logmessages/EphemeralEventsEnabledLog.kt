/*
 * Returns the fixed notice that ephemeral events are enabled.
 */
package app.logmessages

object EphemeralEventsEnabledLog : () -> String {
  override fun invoke() = "Ephemeral events enabled"
}
