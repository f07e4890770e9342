/*
 * Supplies the forward-email screen's address from the sell draft, which it gets through
 * getOrLoadDraft, and throws if the draft has no forwarding address.
 */
package app.sell.flow2

import app.forwardemail.ForwardEmailViewModel
import app.sell.steps.Coordinator
import app.tracking2.TrackingSinks
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class TalriTroForwardViewModel(
        model: DorsaVelModel,
        coordinator: Coordinator,
        orwell: TrackingSinks,
        dispatchers: CoroutineDispatchers?
) : ForwardEmailViewModel(model, coordinator, orwell, dispatchers) {

    /**
     * Kept as a field because otherwise the constructor parameter is only passed to the
     * superclass.
     */
    private val model: DorsaVelModel = model

    override suspend fun forwardTicketsEmailAddress(): String {
        val draft: Draft = model.getOrLoadDraft()
        return draft.talriTroForwardTicketsEmailAddress
            ?: throw IllegalStateException("Coding error: this draft does not allow for email forwarding tickets.")
    }

    override fun reset() {}
}
