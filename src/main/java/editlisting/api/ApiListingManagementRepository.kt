/*
 * Sends listing-management GraphQL requests through the injected DallaZaApi and turns each outcome
 * into a state value instead of letting exceptions escape. Each suspend method builds a mutation
 * or query, sends it, treats the first server error entry as a failure, and maps a usable response
 * to an idle or success state. Any Exception raised inside the try, including those thrown on
 * purpose for missing data or server errors, lands in the catch and becomes that method's failure
 * state. The class holds no state of its own between calls.
 */
package editlisting.api

import app.event.mapper.toListingPriceDistribution
import app.event.mapper.MoneyMapper
import app.event.mapper.toUserListing
import app.graphql.ChangeListingInput
import app.graphql.DateRangeInput
import app.graphql.ListingErrorCode
import app.graphql.ListingStatus
import app.graphql.RemoveListingInput
import app.graphql.RemoveTicketFromSaleInput
import app.state.ActionState
import app.state.FetchState
import app.state.OrganizerPricingState
import app.state.PriceDistributionState
import app.state.ResultState
import apollo.ChangeListingMutation
import apollo.DeleteListingMutation
import apollo.GetListingPriceDistributionQuery
import apollo.RemoveTicketFromSaleMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class ApiListingManagementRepository(private val dallaZa: DallaZaApi) {

    suspend fun deleteListing(listingId: ID): FetchState = try {
        val response = dallaZa.mutationOrThrow(
            DeleteListingMutation(
                RemoveListingInput(listingId)
            )
        )

        // Only the first error entry is used, and its message becomes the message of the exception
        // reported as FetchFailure.
        response.data.removeListing?.errors?.firstOrNull()?.let {
            throw Exception(it.message)
        }

        response.data.removeListing?.listing?.run {
            // A returned listing with any status other than DELETED counts as a failure, while a
            // null payload or listing raises DallaZaDataNotPresentError.
            when (status) {
                ListingStatus.DELETED -> FetchState.FetchIdle
                else -> throw Exception()
            }
        } ?: throw DallaZaApi.DallaZaDataNotPresentError()
    } catch (e: Exception) {
        FetchState.FetchFailure(e)
    }

    suspend fun getListingPriceDistribution(
        listingId: ID,
        listingHash: String,
        listingPrice: Money
    ): PriceDistributionState = try {
        val response = dallaZa.query(
            GetListingPriceDistributionQuery(
                listingId = listingId,
                listingHash = listingHash,
                sellingPrice = MoneyMapper.toMoneyInput(listingPrice)
            )
        )

        // A null anywhere from listing down to listingPriceDistribution throws
        // DallaZaDataNotPresentError, which is reported as PriceDistributionFailure.
        response.data.listing?.price?.distribution?.listingPriceDistribution?.run {
            PriceDistributionState.PriceDistributionSuccess(
                toListingPriceDistribution()
            )
        } ?: throw DallaZaApi.DallaZaDataNotPresentError()
    } catch (e: Exception) {
        PriceDistributionState.PriceDistributionFailure(e)
    }

    suspend fun removeTicketFromSale(listingId: ID): ActionState = try {
        val response = dallaZa.mutationOrThrow(
            RemoveTicketFromSaleMutation(
                RemoveTicketFromSaleInput(listingId)
            )
        )

        response.data.removeTicketFromSale?.errors?.firstOrNull()?.let {
            throw Exception(it.message)
        }

        response.data.removeTicketFromSale?.listing?.userListing?.run {
            // The mapped listing is discarded and the block yields ActionIdle, so the mapping only
            // affects the result if it throws, which turns into ActionFailure.
            toUserListing()
            ActionState.ActionIdle
        } ?: throw DallaZaApi.DallaZaDataNotPresentError()
    } catch (e: Exception) {
        ActionState.ActionFailure(e)
    }

    suspend fun updateListingAdditionalInformation(
        listingId: ID,
        dateRange: DateRange?,
        description: String?
    ): ResultState = try {
        val mutation = ChangeListingMutation(
            ChangeListingInput(
                dateRange = if (dateRange != null) {
                    Optional.Present(
                        DateRangeInput(
                            startDate = dateRange.startDate,
                            endDate = Optional.presentIfNotNull(dateRange.endDate)
                        )
                    )
                } else {
                    Optional.Absent
                },
                description = Optional.presentIfNotNull(description),
                listingId = listingId,
                price = Optional.Absent
            )
        )

        val response = dallaZa.mutationOrThrow(mutation)

        // Unlike deleteListing, a null changeListing payload is not treated as missing data, so
        // any response without an error entry gives ResultIdle.
        response.data.changeListing?.errors?.firstOrNull()?.let {
            throw Exception(it.message)
        }
        ResultState.ResultIdle
    } catch (e: Exception) {
        ResultState.ResultFailure(e)
    }

    suspend fun updateListingSellingPrice(
        listingId: ID,
        price: Money
    ): OrganizerPricingState = try {
        // Only price is Present here, so date range and description are left out of the change.
        val mutation = ChangeListingMutation(
            ChangeListingInput(
                dateRange = Optional.Absent,
                description = Optional.Absent,
                listingId = listingId,
                price = Optional.Present(
                    MoneyMapper.toMoneyInput(price)
                )
            )
        )

        val response = dallaZa.mutationOrThrow(mutation)

        response.data.changeListing?.errors?.firstOrNull()?.let {
            // The three price-limit codes return PricingError with the server message, the
            // organizer resale minimum returns OrganizerResalePricingError, and any other code
            // throws and becomes OrganizerPricingFailure; the returns leave the function straight
            // from inside the try.
            when (it.code) {
                in listOf(
                    ListingErrorCode.SELLING_PRICE_BELOW_MINIMUM,
                    ListingErrorCode.SELLING_PRICE_HIGHER_THAN_COUNTRY_LAWS,
                    ListingErrorCode.SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP
                ) -> {
                    return OrganizerPricingState.PricingError(it.message)
                }
                ListingErrorCode.ORGANIZER_RESALE_SELLING_PRICE_BELOW_MINIMUM -> {
                    return OrganizerPricingState.OrganizerResalePricingError(it.message)
                }
                else -> throw Exception(it.message)
            }
        }

        // Reached when there is no error entry, which includes a null changeListing payload.
        OrganizerPricingState.PricingSuccess
    } catch (e: Exception) {
        OrganizerPricingState.OrganizerPricingFailure(e)
    }
}
