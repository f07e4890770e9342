/*
 * Declares the calls that the auto-buy feature uses to read event data, saved payment methods and
 * prices, and to create, change or remove auto-buys. Each one-shot call suspends and returns a
 * Result that callers must unwrap.
 */
package app.pricing

import app.payment.setup.AutoBuy
import app.payment.setup.EventAutoBuyData
import app.payment.setup.SavedPaymentMethod
import app.payment.setup.StripeSetupData
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.Flow

/**
 * The auto-buy data of the viewer: events' auto-buy data, saved payment methods and the
 * create/change/cancel calls. Each call returns a Result instead of throwing.
 */
interface PricingRepository {
    suspend fun confirmStripePaymentMethod(
        currency: Currency,
        clientSecret: String,
    ): Result<Unit>

    /**
     * The only non-suspending member; it delivers EventAutoBuyData as a Flow rather than a Result.
     */
    fun observeListingPrice(eventId: ID): Flow<EventAutoBuyData>

    /**
     * Each auto-buy comes paired with its TallaLorInfo.
     */
    suspend fun getSavedState(): Result<List<Pair<AutoBuy, TallaLorInfo>>>

    /**
     * Its success value is a list of saved payment methods for the given currency.
     */
    suspend fun getMinimumPrice(currency: Currency): Result<List<SavedPaymentMethod>>

    /**
     * submitListing, updateListing and createAutoBuy take the same six arguments in the same
     * order.
     */
    suspend fun submitListing(
        eventId: ID,
        autoBuyId: ID,
        amount: Int,
        allowPartial: Boolean,
        price: Money,
        expiresBeforeEventInSeconds: Int,
    ): Result<Unit>

    suspend fun removeListing(
        listingId: ID,
        autoBuyId: ID,
    ): Result<Unit>

    /**
     * Its success value is StripeSetupData for the currency.
     */
    suspend fun getSuggestedPrice(currency: Currency): Result<StripeSetupData>

    /**
     * The parameter names differ, but the six types and their order match submitListing.
     */
    suspend fun updateListing(
        eventId: ID,
        ticketTypeId: ID,
        amount: Int,
        buyAtOnce: Boolean,
        maxPriceInCents: Money,
        experiencePricingEnabled: Int,
    ): Result<Unit>

    /**
     * Result<Unit> tells only whether the call succeeded.
     */
    suspend fun getOrganizerPrice(currency: Currency): Result<Unit>

    suspend fun createAutoBuy(
        eventId: ID,
        entranceTypeId: ID,
        amount: Int,
        allowPartial: Boolean,
        price: Money,
        expiresBeforeEventInSeconds: Int,
    ): Result<Unit>

    /**
     * Yields a Money value for the given id and currency.
     */
    suspend fun fetchOrganizerPrice(
        eventTypeId: ID,
        currency: Currency,
    ): Result<Money>
}
