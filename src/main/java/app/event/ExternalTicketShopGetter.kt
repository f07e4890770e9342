/*
 * Reads the external primary ticket shop from the shared cache, typed as EventSortState, which is
 * an alias of Shop.
 */
package app.event

import app.event.EventCache.CacheResult2 as CacheResult
import app.shops.Shop as EventSortState

class ExternalTicketShopGetter(
    private val cache: EventCache
) {

    suspend operator fun invoke(): CacheResult<EventSortState> {
        return with(cache.entries) {
            if(containsKey("externalPrimaryTicketShop")) {
                // A value that is not a Shop becomes a hit carrying null.
                CacheResult.CacheHit(this["externalPrimaryTicketShop"] as? EventSortState)
            } else {
                CacheResult.CacheMiss(null)
            }
        }
    }
}
