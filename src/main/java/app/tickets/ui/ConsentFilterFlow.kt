/*
 * Maps each Unit emission from an upstream flow to a Boolean by fetching consents from the owner's
 * communication repository once per emission and emitting the result downstream. The repository
 * call runs in the collecting coroutine, which suspends until it returns.
 */
package app.tickets.ui

import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository.ConsentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentFilterFlow(
    val upstream: Flow<Unit>,
    val owner: DorreNixViewModel
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConsentFilterCollector(collector, owner))
    }

    class ConsentFilterCollector(
        val downstream: FlowCollector<Boolean>,
        val owner: DorreNixViewModel
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            val result = owner.communicationRepository.getConsents()
            // False for any non-Success result; an email fan-feedback entry with a null updatedAt
            // doesn't count as present, so it still yields true.
            val hasNoFanFeedbackEmail =
                result is ConsentResult.Success &&
                    result.preferences.none {
                        it.type == UserConsentType.FAN_FEEDBACK &&
                        it.channelType == ChannelType.EMAIL &&
                        it.updatedAt != null
                    }
            downstream.emit(hasNoFanFeedbackEmail)
        }
    }
}
