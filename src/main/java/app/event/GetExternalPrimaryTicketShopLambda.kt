/*
 * Loads the event's shops, caches the first one under a fixed key and returns it; on error it
 * reports the cause and returns null.
 */
package app.event

import com.dallaza.android.core.model.id.ID
import app.newevent.result.ShopsResult
import app.shops.Shop as EventSortState
import kotlinx.coroutines.CoroutineScope

internal class GetExternalPrimaryTicketShopLambda(
    private val model: EventTypesViewModel,
    private val eventId: ID
) {

    suspend operator fun invoke(scope: CoroutineScope): EventSortState? {
        return model.resources.execute(eventId).let {
            // An empty shop list stores null under the key and also returns null.
            when (it) {
                is ShopsResult.Success ->
                    it.shops.firstOrNull().also { shop ->
                        model.cache.store("externalPrimaryTicketShop", shop)
                    }

                is ShopsResult.Error -> {
                    model.reportError(it.cause)
                    null
                }
            }
        }
    }
}
