/*
 * Resolves an event's categorized event types, preferring the cached copy read on the main
 * dispatcher. Otherwise it fetches through the tracker on the IO dispatcher and stores the result
 * under a fixed key. findEventType builds on that load to find one type by id across four
 * categories. Load failures go to reportError and surface as null from both methods.
 */
package app.event

import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import event.listing.CategorizedEventTypes
import event.usecase.GetCategorizedEventTypes
import kotlinx.coroutines.withContext

class EventAlertsRepository(
    settings: CoroutineDispatchers,
    cache: EventCache,
    tracker: GetCategorizedEventTypes,
) : ErrorEmitter()
{
    val settings: CoroutineDispatchers = settings
    val cache: EventCache = cache
    val tracker: GetCategorizedEventTypes = tracker

    // Searches the grouped entrance types, the ungrouped entrance types, the grouped
    // non-entrance types and the ungrouped non-entrance types, in that order.
    suspend fun findEventType(eventId: ID, eventTypeId: ID): EventType? {
        val categorizedEventTypes = loadCategorizedEventTypes(eventId) ?: return null
        // One scratch list is reused: first it holds every grouped entrance type, and later every
        // grouped non-entrance type.
        val allTypes = mutableListOf<EventType>()
        for (group in categorizedEventTypes.entranceWithGroup.values) {
            allTypes.addAll(group)
        }

        // The first match wins, so a type listed in several groups resolves to the earliest one in
        // map iteration order.
        var result = allTypes.firstOrNull { it.id == eventTypeId }
        if (result == null) {
            result = categorizedEventTypes.entranceWithoutGroup.firstOrNull { it.id == eventTypeId }
            if (result == null) {
                // Cleared so this search sees only non-entrance groups.
                allTypes.clear()
                for (group in categorizedEventTypes.nonEntranceWithGroup.values) {
                    allTypes.addAll(group)
                }
                result = allTypes.firstOrNull { it.id == eventTypeId }
                if (result == null) {
                    result = categorizedEventTypes.nonEntranceWithoutGroup.firstOrNull { it.id == eventTypeId }
                }
            }
        }
        return result
    }

    // Returns the cached value if present; otherwise loads it, stores it in the cache
    // and returns it. A failed load is reported and yields null.
    suspend fun loadCategorizedEventTypes(eventId: ID): CategorizedEventTypes? {
        val getterResult = withContext(cache.dispatchers.main) {
            CategorizedEventTypesGetter(cache).invoke()
        }

        // A non-null cached value returns at once and skips the fetch.
        getterResult.value?.let { return it }

        val networkResult = withContext(settings.io) {
            // runCatching turns both thrown exceptions and getOrThrow failures into a Result, so
            // errors reach onFailure instead of propagating.
            runCatching {
                tracker.categorizedEventTypesSuspend(eventId).getOrThrow()
            }
        }

        return networkResult.fold(
            onSuccess = { categorizedEventTypes ->
                cache.store("categorizedEventTypes", categorizedEventTypes)
                categorizedEventTypes
            },
            onFailure = { error ->
                reportError(error)
                null
            },
        )
    }
}
