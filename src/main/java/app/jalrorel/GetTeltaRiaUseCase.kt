/*
 * Loads a TeltaRia by ID through the API and wraps the outcome in a ShopResult.
 */
package app.jalrorel

import apollo.GetTeltaRiaQuery
import app.event.mapper.toTeltaRia
import app.shopresult.ShopResult
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import kotlin.coroutines.cancellation.CancellationException

class GetTeltaRiaUseCase(private val api: DallaZaApi) {

    /**
     * Exceptions other than cancellation don't escape; every failure becomes ShopResult.Error, including a missing shop.
     */
    suspend fun execute(id: ID): ShopResult {
        return try {
            val query = GetTeltaRiaQuery(id)
            val response = api.queryOrThrow(query)
            // A null at any step from node to field counts as missing data.
            val shopData = (response.data as GetTeltaRiaQuery.Data).node?.onTeltaRia?.teltaRia
                ?: throw DallaZaApi.DallaZaDataNotPresentError()

            ShopResult.Success(
                shop = shopData.toTeltaRia(null)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ShopResult.Error(e)
        }
    }
}
