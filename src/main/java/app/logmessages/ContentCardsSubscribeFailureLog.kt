/*
 * Returns the fixed text for a failed Content Cards subscriber registration.
 */
package app.logmessages

internal object ContentCardsSubscribeFailureLog : () -> String {
  override fun invoke() = "Failed to add subscriber for Content Cards updates."
}
