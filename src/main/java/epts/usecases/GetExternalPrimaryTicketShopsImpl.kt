/*
 * Fetches an event's external primary ticket shops by id and maps each one to a primary ticket
 * shop model inside ShopsResult. A missing node, a node that is not an event, or a null shop list
 * gives Success with an empty list, and any other exception gives Error.
 */
package epts.usecases

import app.event.mapper.toPrimaryTicketShop
import app.newevent.result.ShopsResult
import apollo.GetExternalPrimaryTicketShopsQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import kotlin.coroutines.cancellation.CancellationException

class GetExternalPrimaryTicketShopsImpl(private val dallaZa: DallaZaApi) {
    suspend fun execute(id: ID): ShopsResult = try {
        val resp = dallaZa.query(
            GetExternalPrimaryTicketShopsQuery(id)
        )
        val shops =
            resp.data.node?.onEvent?.externalPrimaryTicketShops
                ?.map {
                    it.externalPrimaryTicketShop.toPrimaryTicketShop()
                }
                .orEmpty()
        ShopsResult.Success(shops)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ShopsResult.Error(e)
    }
}
