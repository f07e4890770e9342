package app.pricing

import app.event.EventScreenState
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.io.Serializable

/**
 * Several methods return Any? or Serializable, so callers must cast each result to the type they
 * expect.
 */
interface PricingRepository {
    suspend fun fetchForCode(
        currency: Currency,
        code: String,
    ): Any?

    fun observe(id: ID): EventScreenState

    suspend fun fetchAll(): Serializable

    suspend fun fetchForCurrency(currency: Currency): Serializable

    /**
     * updateOrganizerPrice, submitPrice and checkPrice take the same six arguments in the same
     * order.
     */
    suspend fun updateOrganizerPrice(
        first: ID,
        second: ID,
        amount: Int,
        enabled: Boolean,
        price: Money,
        limit: Int,
    ): Any?

    suspend fun fetchForIds(
        first: ID,
        second: ID,
    ): Any?

    suspend fun loadForCurrency(currency: Currency): Any?

    suspend fun submitPrice(
        first: ID,
        second: ID,
        amount: Int,
        enabled: Boolean,
        price: Money,
        limit: Int,
    ): Any?

    suspend fun refreshForCurrency(currency: Currency): Any?

    suspend fun checkPrice(
        first: ID,
        second: ID,
        amount: Int,
        enabled: Boolean,
        price: Money,
        limit: Int,
    ): Any?

    suspend fun fetchOrganizerPrice(
        id: ID,
        currency: Currency,
    ): Serializable
}
