/*
 * No-argument action chosen by kind, casting target and payload per branch: 0 pairs a nav
 * controller with a close callback, 1 returns MergedConversationRowKt.a's result, and any other
 * kind loads an event in the background.
 */
package app.search.compose

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt
import kotlinx.coroutines.launch

class SearchActionLambda(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				val navController = target as NavHostController
				val onClose = payload as () -> Unit
				// Closes the sheet once there is nothing left to pop.
				if (!navController.j()) {
					onClose()
				}
				return Unit
			}
			1 -> {
				return MergedConversationRowKt.a(target as (String) -> Unit, payload as String)
			}
			else -> {
				val viewModel = target as EventTypeViewModel
				val event = payload as Event
				val id = event.id
				// Returns Unit at once; loadEvent runs later on the io dispatcher and stops if
				// viewModelScope is cancelled.
				viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
					viewModel.loadEvent(id)
				}
				return Unit
			}
		}
	}
}
