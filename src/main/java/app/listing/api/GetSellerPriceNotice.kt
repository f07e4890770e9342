/*
 * Asks the API for the seller price notice of a listing for a given ticket quantity, in the user's
 * preferred currency, and returns the notice text wrapped in a Result.
 */
package app.listing.api

import app.user.currency.PreferredCurrencyManager
import apollo.GetListingSellerPriceNoticeQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import kotlin.coroutines.cancellation.CancellationException

class GetSellerPriceNotice(
  private val dallaZaApi: DallaZaApi,
  private val preferredCurrencyManager: PreferredCurrencyManager
) {
  /**
   * Missing listing or notice gives success(null), cancellation is rethrown, and any other exception gives a failure Result.
   */
  suspend fun getSellerPriceNotice(listingId: ID, listingHash: String?, ticketQuantityPart: Int): Result<String?> {
    return try {
      // A null listing hash is sent as an empty string, and ticketQuantityPart is passed through
      // unchanged.
      val query = GetListingSellerPriceNoticeQuery(listingId, listingHash.orEmpty(), ticketQuantityPart, preferredCurrencyManager.getPreferredCurrency())
      // The cast throws when the response has no data, and that exception becomes a failure rather
      // than success(null).
      Result.success(
        (dallaZaApi.queryOrThrow(query)
          .data as GetListingSellerPriceNoticeQuery.Data)
          .listing
          ?.price
          ?.sellerPriceNotice
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Result.failure(e)
    }
  }
}
