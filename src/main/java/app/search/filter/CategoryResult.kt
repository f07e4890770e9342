/*
 * Outcome of loading one category, as either the enriched category or the failing exception.
 */
package app.search.filter

import app.listing2.EnrichedEventCategory

sealed class CategoryResult {
    data class Success(
        val category: EnrichedEventCategory,
    ) : CategoryResult()

    data class Error(val cause: Exception) : CategoryResult()
}
