/*
 * Turns each Boolean it receives into a remote fetch of user details, ignoring the value itself.
 * Only successful results reach the next collector, and any other result is dropped silently.
 */
package app.user.currency

import kotlinx.coroutines.flow.FlowCollector
import outcome.DetailsResult

internal class CurrencyNotNullMapper(
    private val upstream: FlowCollector<DetailsResult.Success>,
    private val manager: PreferredCurrencyManager
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val remoteUserDetailsResult = manager.userRepository.fetchRemoteUserDetails()
        if (remoteUserDetailsResult is DetailsResult.Success) {
            upstream.emit(remoteUserDetailsResult)
        }
    }
}
