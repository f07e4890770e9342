/*
 * Lists three non-null string fields read from a link object; the city and event list selections
 * use it inside their Uri fragments.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object LinkSelections {
    val linkFields = listOf(
        CompiledField.Builder(
            name = "url",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "path",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "trackingUrl",
            type = StringScalarType.type.notNull()
        ).build(),
    )
}
