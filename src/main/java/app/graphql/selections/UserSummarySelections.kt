/*
 * Small user summary: a non-null id, displayName and slug with no nested objects, so it can be
 * nested under any field whose type has these three fields.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object UserSummarySelections {
    val userSummarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("displayName", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
    )
}
