/*
 * Describes the result shape of the changeAutoBuy mutation for the Apollo runtime. The mutation
 * takes an id and an input variable and returns a non-null payload. The payload holds an optional
 * autoBuy object, a list of errors and the viewer. The autoBuy and error entries are read through
 * fragments gated by __typename, while the viewer contributes only its id.
 */
package app.graphql.selections2

import app.graphql.AutoBuyErrorType
import app.graphql.AutoBuyResponseType
import app.graphql.AutoBuyType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.ErrorSelections3
import app.graphql.selections.EventSelections7
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object AutoBuyFields {
    val autoBuySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("AutoBuy", listOf("AutoBuy")).selections(EventSelections7.eventSelections).build(),
    )

    /**
     * Error entries use the same __typename gating and take their fields from ErrorSelections3.
     */
    val autoBuyErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("AutoBuyError", listOf("AutoBuyError")).selections(ErrorSelections3.errorSelections).build(),
    )

    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    )

    /**
     * autoBuy is nullable here. errors is a nullable list whose entries are non-null, and viewer
     * is always required.
     */
    val changeAutoBuyPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("autoBuy", AutoBuyType.type).selections(autoBuySelections).build(),
        CompiledField.Builder("errors", AutoBuyErrorType.type.notNull().list()).selections(autoBuyErrorSelections).build(),
        CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(viewerSelections).build(),
    )

    /**
     * The two arguments take their values from the variables named id and input, so those strings
     * must match the operation's variable names.
     */
    val changeAutoBuySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "changeAutoBuy",
            AutoBuyResponseType.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.entityIdVariable).value(CompiledVariable("id")).build(),
                CompiledArgument.Builder(MutationDefinitions.inputVariable17).value(CompiledVariable("input")).build(),
            ),
        ).selections(changeAutoBuyPayloadSelections).build(),
    )
}
