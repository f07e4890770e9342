package app.graphql.selections2

import app.graphql.QueryFields
import app.graphql.SearchConnectionType
import app.graphql.StringScalarType
import app.graphql.selections.SearchResultSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection constants for Search operations.
 */
object SearchSelections {

    /** SearchConnection inline fragment */
    val searchConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("SearchConnection", listOf("SearchConnection"))
            .selections(SearchResultSelections.searchPageSelections).build(),
    )

    // ── search(after:, first:, query:, type:) ─────────────────────────────────

    val searchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "search",
            type = SearchConnectionType.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.afterEdgeArg)
                    .value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(QueryFields.firstItemArg)
                    .value(CompiledVariable("first")).build(),
                CompiledArgument.Builder(QueryFields.queryArg)
                    .value(CompiledVariable("query")).build(),
                CompiledArgument.Builder(QueryFields.typeArg)
                    .value(CompiledVariable("type")).build(),
            )
        ).selections(searchConnectionSelections).build(),
    )
}
