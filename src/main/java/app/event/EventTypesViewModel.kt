/*
 * Backs an event-type screen. It loads the external primary ticket shop through the shared
 * EventCache, checks whether the shop's status is CREATED, and sends EltaRio enable or disable
 * tracking events. Errors from calls wrapped in safeCall go to ErrorEmitter instead of
 * propagating. Update signals are pushed through a shared flow that is exposed read-only as state.
 */
package app.event

import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.tracking.source.EltaRio
import epts.usecases.GetExternalPrimaryTicketShopsImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import app.shops.Shop as EventSortState
import eltario.usecases.ToggleEltaRioUseCase

internal class EventTypesViewModel(
    private val dispatchers: CoroutineDispatchers,
    val cache: EventCache,
    private val userManager: UserManager,
    private val eventTypesModel: EventAlertsRepository,
    private val settings: ToggleEltaRioUseCase,
    val resources: GetExternalPrimaryTicketShopsImpl,
    private val orwell: TrackingSinks,
) : ErrorEmitter() {
    /**
     * The flow has no replay and no buffer. emit suspends until current collectors take the value,
     * and a signal sent while nobody collects is dropped.
     */
    private val updates = MutableSharedFlow<Unit>()

    val state = updates.asSharedFlow()

    // Runs the block and reports any exception instead of throwing it.
    private suspend fun <T> safeCall(block: suspend () -> T): T? =
        try {
            block()
        } catch (e: Exception) {
            // A CancellationException is caught here as well; reportError drops it, and the caller
            // still gets null.
            reportError(e)
            null
        }

    /**
     * Returns false when loading yields null.
     */
    suspend fun isCreated(id: ID) =
        (loadEventType(id)?.status == EventSortState.Status.CREATED)

    /**
     * isChecked picks the enabled or disabled event, and both carry the same fields. A null hidden
     * is sent as dateRange false, and the trigger is always EVENT_TYPE.
     */
    fun trackEventTypeAlert(
        isChecked: Boolean,
        eventId: ID,
        eventName: String,
        eventTypeId: ID?,
        eventTypeName: String,
        hidden: Boolean?,
        hasEventLeadTime: Boolean,
    ) = if (isChecked) EltaRio.trackEltaRioEnabled(
        orwell.eltaRioEvents,
        eventId = eventId.extractUUID(),
        eventName = eventName,
        eventTypeId = eventTypeId?.extractUUID(),
        eventTypeName = eventTypeName,
        dateRange = hidden ?: false,
        trigger = EltaRio.EltaRioEditTrigger.EVENT_TYPE,
        withExternalPrimaryTicketshopAlertToggle = hasEventLeadTime,
        isExternalPrimaryTicketshopAlertToggle = false,
    ) else EltaRio.trackEltaRioDisabled(
        orwell.eltaRioEvents,
        eventId = eventId.extractUUID(),
        eventName = eventName,
        eventTypeId = eventTypeId?.extractUUID(),
        eventTypeName = eventTypeName,
        dateRange = hidden ?: false,
        trigger = EltaRio.EltaRioEditTrigger.EVENT_TYPE,
        withExternalPrimaryTicketshopAlertToggle = hasEventLeadTime,
        isExternalPrimaryTicketshopAlertToggle = false,
    )

    private suspend fun emitUpdate() {
        updates.emit(Unit)
    }

    suspend fun loadEventType(id: ID): EventSortState? {
        val cachedEventType = cache.get<EventSortState>("externalPrimaryTicketShop")
        // A hit is returned even when its value is null, without loading again.
        if (cachedEventType is EventCache.CacheResult2.CacheHit) {
            return cachedEventType.value
        }
        // The lambda stores the loaded shop in the cache; a failed load is reported and stored nowhere.
        return withContext(dispatchers.io) {
            GetExternalPrimaryTicketShopLambda(this@EventTypesViewModel, id)(this)
        }
    }
}
