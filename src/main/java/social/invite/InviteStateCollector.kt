/*
 * Forwards each Error event's message to onResult, and passes an empty string when the message is
 * null.
 */
package social.invite

import kotlinx.coroutines.flow.FlowCollector

class InviteStateCollector(
	private val onResult: (String) -> Unit,
) : FlowCollector<InviteToSocialButtonViewModel.Event> {

	override suspend fun emit(event: InviteToSocialButtonViewModel.Event) {
		return when (event) {
			is InviteToSocialButtonViewModel.Event.Error -> onResult(event.message.orEmpty())
		}
	}

}
