/*
 * Collects the view model's event flow until it completes or the caller is cancelled, passing
 * error messages to onResult.
 */
package social.invite

import kotlinx.coroutines.CoroutineScope

class ObserveInviteStateCoroutine(
	private val viewModel: InviteToSocialButtonViewModel,
	private val onResult: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.eventFlow.collect(InviteStateCollector(onResult))
	}

}
