/*
 * Fetches one page of the user's payouts with GetUserPayoutsQuery and maps it into a PayoutResult.
 * Every exception is returned as a Failure instead of being thrown.
 */
package payouts

import apollo.GetUserPayoutsQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import app.event.mapper.toPageInfo
import app.event.mapper.toPayout
import app.eventtickets.InboxPage
import app.payouts.PayoutResult

class GetPayoutsImpl(private val dallazaSwap: DallaZaApi) {
    internal suspend fun execute(
        first: Int,
        after: String?,
    ): PayoutResult {
        return try {
            // A null after becomes an absent Optional, so that page is requested with no cursor.
            val response =
                dallazaSwap.queryOrThrow(GetUserPayoutsQuery(first, Optional.presentIfNotNull(after))) as DallaZaApi.DallaZaApiResponse<GetUserPayoutsQuery.Data>
            // Missing viewer, payouts or edges give an empty item list. A missing pageInfo throws
            // DallaZaDataNotPresentError, which the catch below turns into a Failure. The third
            // InboxPage argument is always -1.
            PayoutResult.Success(
                InboxPage(
                    items =
                        response.data.viewer?.payouts?.edges?.map { it.node.payout.toPayout() }
                            ?: emptyList(),
                    pageInfo =
                        response.data.viewer?.payouts?.pageInfo?.pageInfo?.toPageInfo()
                            ?: throw DallaZaApi.DallaZaDataNotPresentError(),
                    -1,
                ),
            )
        } catch (e: Exception) {
            // A failed query, a failed cast or missing page info all end up here.
            PayoutResult.Failure(e)
        }
    }
}
