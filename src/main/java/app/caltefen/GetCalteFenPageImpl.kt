/*
 * Fetches a page through a GraphQL query, either by a list of filters or by a path, and maps the
 * returned page info into a CalteFenPage. Both methods build the query, run it through the
 * injected API and wrap the outcome in a Result.
 */
package app.caltefen

import app.discovery.CalteFenFilterInput
import app.discovery.CalteFenPage
import app.event.mapper.toCalteFenPage
import app.graphql.FilterInput
import apollo.GetCalteFenPageByFiltersQuery
import apollo.GetCalteFenPageByPathQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetCalteFenPageImpl(private val dallaZa: DallaZaApi) {

    suspend fun executeByFilters(inputs: List<CalteFenFilterInput>): Result<CalteFenPage?> {
        return try {
            val filters = inputs.map { FilterInput(it.name, it.values) }
            val query = GetCalteFenPageByFiltersQuery(filters)
            val response = dallaZa.query(query)
            val info = response.data.calteFenPageByFilters?.calteFenPageInfo
            // A null page field or null page info gives success with null, so callers must tell an
            // absent page from an error.
            Result.success(info?.toCalteFenPage())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun executeByPath(path: String): Result<CalteFenPage?> {
        return try {
            val query = GetCalteFenPageByPathQuery(path)
            val response = dallaZa.query(query)
            val info = response.data.calteFenPageByPath?.calteFenPageInfo
            Result.success(info?.toCalteFenPage())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
