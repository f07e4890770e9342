/*
 * Starts the event screen that the fragment's intent factory builds for the given event id.
 */
package app.fragment

import com.dallaza.android.core.model.id.ID

internal class EventNavigationHandler(
  private val fragment: EvleZaFragment
) : (ID) -> Unit {
  override fun invoke(it: ID) {
    fragment.startActivity(
      fragment.eventIntentFactory.buildEventIntent(eventId = it)
    )
  }
}
