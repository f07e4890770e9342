/*
 * Keeps a draft event and a shared mutable string holder, and on invocation fetches event types
 * for that event from the tickets repository.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlin.jvm.internal.Ref

class FetchEventTypesSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val draftEvent: Draft.DraftEvent,
    private val eventTypeRef: Ref.ObjectRef<String>,
) {
    /**
     * eventTypeRef.element is read only here, so any value assigned to the holder after
     * construction is the one sent.
     */
    suspend operator fun invoke() =
        dorsaVelModel.ticketsRepository.fetchEventTypes(draftEvent.id, eventTypeRef.element)
}
