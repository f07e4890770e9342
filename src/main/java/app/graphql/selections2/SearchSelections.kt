package app.graphql.selections2

import app.graphql.QueryFields
import app.graphql.SearchConnectionType
import app.graphql.StringScalarType
import app.graphql.selections.IdVariableBuilder
import app.graphql.selections.SearchResultSelections
import app.graphql.selections.VariableBuilder
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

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
                    .value(VariableBuilder.variable(Optional.Companion, "after")).build(),
                CompiledArgument.Builder(QueryFields.firstItemArg)
                    .value(IdVariableBuilder.variable(Optional.Companion, "first")).build(),
                CompiledArgument.Builder(QueryFields.queryArg)
                    .value(IdVariableBuilder.variable(Optional.Companion, "query")).build(),
                CompiledArgument.Builder(QueryFields.typeArg)
                    .value(IdVariableBuilder.variable(Optional.Companion, "type")).build(),
            )
        ).selections(searchConnectionSelections).build(),
    )
}
