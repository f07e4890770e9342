/*
 * Selects a text-and-uri pair: uriFields requires shouldOpenInExternalBrowser, text and a uri
 * object. That object is read through uriTypeSelections, which applies LinkSelections.linkFields
 * when __typename is Uri. uriTypeSelections comes first because uriFields embeds it during
 * in-order initialisation.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object UriSelections {
    val uriTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Uri",
                possibleTypes = listOf("Uri"),
            )
                .selections(LinkSelections.linkFields)
                .build(),
        )

    /**
     * All three fields are notNull, so there is no missing-uri case for a reader of this selection
     * to handle.
     */
    val uriFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("shouldOpenInExternalBrowser", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("text", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("uri", UriType.type.notNull())
                .selections(uriTypeSelections)
                .build(),
        )
}
