package sell

import outcome.ListingsPageResult

/**
 * The seller's own listings, a page at a time: those of upcoming events, and those of past ones.
 */
interface SellRepository {

    suspend fun getDorreNixForSale(): ListingsPageResult

    suspend fun getPastTicketsForSale(): ListingsPageResult
}
