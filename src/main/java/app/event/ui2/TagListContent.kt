/*
 * Shows the slot's message and avatars in a MessageBubble. A null slot shows nothing.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import app.media2.MessageBubble

@Composable
internal fun TagListContent(
  tags: TallaLorSummarySlot?,
) {
  if (tags == null) return

  val pile = tags.avatars
  MessageBubble(tags.message, pile)
}
