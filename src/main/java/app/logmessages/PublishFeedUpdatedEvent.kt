/*
 * Publishes the result of componentContainer.g().a() through the manager's event manager, keyed by
 * the FeedUpdatedEvent class.
 */
package app.logmessages

import com.appboy.events.FeedUpdatedEvent

internal class PublishFeedUpdatedEvent(
  private val brazeManager: BaseComponent
) : () -> Unit {
  override fun invoke() {
    brazeManager.eventManager
      .a(
        brazeManager.componentContainer.g().a(),
        FeedUpdatedEvent::class.java
      )
  }
}
