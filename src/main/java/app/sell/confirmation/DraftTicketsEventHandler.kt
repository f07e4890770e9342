/*
 * Passes each cancelled-event state to the draft-tickets fragment's intercomManager.showArticle.
 */
package app.sell.confirmation

import app.support.EventState
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

class DraftTicketsEventHandler(
	private val fragment: DraftTicketsFragment,
) : (EventState.EventStateCanceled) -> Unit {
	override fun invoke(value: EventState.EventStateCanceled) {
		with(fragment) { intercomManager.showArticle(value) }
	}
}
