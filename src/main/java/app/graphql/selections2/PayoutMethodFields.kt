/*
 * Describes a query path viewer → selectedPayoutMethod → fields, where each field entry yields an
 * optional name and an optional value string. Each level wraps the list declared just above it.
 * The properties must keep this top-to-bottom order so every nested reference is initialized
 * before use.
 */
package app.graphql.selections2

import app.graphql.PayoutMethodFieldType
import app.graphql.PayoutMethodType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list

object PayoutMethodFields {
    val fieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "name",
                    type = StringScalarType.type
                )
                .build(),
            CompiledField.Builder(
                    name = "value",
                    type = StringScalarType.type
                )
                .build()
        )

    /**
     * No notNull() is applied, so neither the fields list nor its entries are declared non-null.
     */
    val fieldsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "fields",
                    type = PayoutMethodFieldType.payoutMethodFieldType.list()
                )
                .selections(fieldSelections)
                .build()
        )

    val selectedPayoutMethodSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "selectedPayoutMethod",
                    type = PayoutMethodType.payoutMethodType
                )
                .selections(fieldsSelections)
                .build()
        )

    /**
     * This is the outermost entry, and it takes no arguments, so this tree needs no operation
     * variables.
     */
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "viewer",
                    type = ViewerType.type
                )
                .selections(selectedPayoutMethodSelections)
                .build()
        )
}
