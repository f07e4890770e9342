package app.newevent.api

import app.eventcreation.EventCreationSharedSlug
import com.dallaza.android.core.model.id.ID
import java.io.Serializable

/**
 * Server calls for event creation; each suspends, so call from a coroutine.
 */
interface EventCreationApi {

    suspend fun getEventState(naturalKey: ID): Any

    suspend fun getEventDraft(sharedSlugId: ID): Serializable

    suspend fun createEvent(
        naturalKey: ID,
        sharedSlug: EventCreationSharedSlug,
    ): Any
}
