/*
 * Holds loaded event data in a string-keyed in-memory map and offers typed reads, raw writes and
 * targeted updates of entries. Every read and write switches to dispatchers.main before touching
 * the map. Each update method reads an entry with get, builds a modified copy and writes it back
 * with store. A missing entry stays missing.
 */
package app.event

import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.id.ID
import event.listing.CategorizedEventTypes
import kotlinx.coroutines.withContext

class EventCache(@PublishedApi internal val dispatchers: CoroutineDispatchers) {
    /**
     * PublishedApi lets the public inline get reach these internal members, because its body is
     * inlined into callers.
     */
    @PublishedApi
    internal val entries = mutableMapOf<String, Any?>()

    // Typesafe access to the cache entries.
    sealed class CacheResult2<out T>(val value: T?) {
        // A hit only means the key exists. Its value can still be null, either because null was
        // stored or because the stored value is not of the requested type.
        class CacheHit<out T>(value: T?) : CacheResult2<T>(value)
        class CacheMiss<out T>(value: T? = null) : CacheResult2<T>(value)
    }

    // Inline reified generic for typesafe access.
    suspend inline fun <reified T> get(key: String): CacheResult2<T> =
        // get this from the main process.
        withContext(dispatchers.main) {
            // The as? cast turns a type mismatch into a null value instead of an exception. For
            // generic types such as List<Artist>, only the outer class is checked.
            if (entries.containsKey(key)) CacheResult2.CacheHit(entries[key] as? T)
            else CacheResult2.CacheMiss(null)
        }

    suspend fun store(key: String, value: Any?) {
        // set this to the main process.
        withContext(dispatchers.main) { entries[key] = value }
    }

    suspend fun updateEventFlag(isFlagged: Boolean) {
        when (val event = get<Event>("event")) {
            is CacheResult2.CacheHit -> {
                // The entry exists, update the cache.
                event.value?.let { store("event", it.copy(isAutoBookEnabled = isFlagged)) }
            }
            is CacheResult2.CacheMiss -> Unit
        }
    }

    suspend fun updateEventTypes(eventTypeId: ID, isFlagged: Boolean) {
        when (val eventType = get<CategorizedEventTypes>("categorizedEventTypes")) {
            is CacheResult2.CacheHit -> {
                // The entry exists, update the cache.
                val value = eventType.value ?: return
                // All four groups are rebuilt with the same event type changed. The arguments are
                // positional and must follow the CategorizedEventTypes constructor order.
                store(
                    "categorizedEventTypes", CategorizedEventTypes(
                        value.entranceWithGroup.withAlertEnabled(
                            eventTypeId,
                            isFlagged
                        ),
                        value.entranceWithoutGroup.withAlertEnabled(
                            eventTypeId,
                            isFlagged
                        ),
                        value.nonEntranceWithGroup.withAlertEnabled(
                            eventTypeId,
                            isFlagged
                        ),
                        value.nonEntranceWithoutGroup.withAlertEnabled(
                            eventTypeId,
                            isFlagged
                        ),
                    )
                )
            }
            is CacheResult2.CacheMiss -> Unit
        }
    }

    /**
     * On a hit holding null, null is stored again, so the key stays present. Brands are matched by
     * id: for brands [X, Y] and an updated Y, the result is [X, new Y] in the same order.
     */
    suspend fun updateOrganizer(organizer: OrganizerBrand) {
        when (val event = get<Event>("event")) {
            is CacheResult2.CacheHit -> {
                // The entry exists, update the cache.
                store(
                    "event", event
                        .value
                        ?.copy(
                            organizerBrands = event
                                .value
                                .organizerBrands
                                .map { if (it.id == organizer.id) organizer else it })
                )
            }
            is CacheResult2.CacheMiss -> Unit
        }
    }

    private fun List<EventType>.withAlertEnabled(
        eventTypeId: ID,
        isFlagged: Boolean
    ) = map {
        // Example: for types with ids A and B and eventTypeId B, only B is copied with the new
        // flag. When no id matches, the elements stay the same.
        if (it.id == eventTypeId) it.copy(isEltaRioEnabled = isFlagged)
        else it
    }

    /**
     * Keeps every map key and applies the list version to each value.
     */
    private fun Map<String, List<EventType>>.withAlertEnabled(
        eventTypeId: ID,
        isFlagged: Boolean
    ) = mapValues { (_, eventTypes) ->
        eventTypes.withAlertEnabled(eventTypeId, isFlagged)
    }
}
