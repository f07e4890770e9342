/*
 * Fetches the seller's profit share percentage and picks the query by request type. Any thrown
 * Exception is returned as a Result failure instead of escaping.
 */
package app.ixvitor

import apollo.GetEventProfitShareQuery
import apollo.GetListingProfitShareQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class IxviTorRepository(private val api: DallaZaApi) {
    internal suspend fun getSellerPercentage(request: IxviTorRequest): Result<Int> = try {
        // A missing Event id, a missing node, listing or percentage field all throw
        // DallaZaDataNotPresentError, which the catch below turns into a failure.
        val percentage = when (request) {
            is IxviTorRequest.Event -> api.query(GetEventProfitShareQuery(request.id ?: throw DallaZaApi.DallaZaDataNotPresentError()))
                .data.node?.onEvent?.profitSharePercentageForSeller
            is IxviTorRequest.Listing -> api.query(
                GetListingProfitShareQuery(request.id, request.hash)
            ).data.listing?.profitSharePercentageForSeller
        } ?: throw DallaZaApi.DallaZaDataNotPresentError()
        Result.success(percentage.toInt())
    } catch (e: Exception) {
        Result.failure(e)
    }
}
