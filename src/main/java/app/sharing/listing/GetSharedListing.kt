package app.sharing.listing

import apollo.GetListingForSharingQuery
import app.result.ListingResult
import kotlin.coroutines.cancellation.CancellationException
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetSharedListing(private val dallaZa: DallaZaApi) {

    /**
     * Every failure, including a missing listing, comes back as Response.Error, so callers get a
     * Response and never an exception other than coroutine cancellation.
     */
    suspend fun execute(id: ID, showInterestExperimentVariantKey: String): ListingResult = try {
        val listingQuery = GetListingForSharingQuery(id, showInterestExperimentVariantKey)
        val response = dallaZa.queryOrThrow(listingQuery)
        val listing = (response.data as GetListingForSharingQuery.Data).listing?.sharedListing
            ?: throw DallaZaApi.DallaZaDataNotPresentError()
        ListingResult.Success(listing.toSharedListing())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ListingResult.Failure(e)
    }

}
