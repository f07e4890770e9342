/*
 * Selects the single non-null message string of an error object, as an Apollo compiled selection
 * list with no nested selections, arguments or aliases.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object ErrorSelections2 {
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
        )
}
