/*
 * Holds the selection for a connection's paging info: a non-null hasNextPage flag and a nullable
 * endCursor string, for use wherever paged results are read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType

object PageInfoSelections {

    /**
     * endCursor has no CompiledNotNullType wrapper, so readers must accept it as null.
     */
    val pageInfoFieldSelections = listOf(
        CompiledField(
            name = "hasNextPage",
            type = CompiledNotNullType(ofType = BooleanScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "endCursor",
            type = StringScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )

}
