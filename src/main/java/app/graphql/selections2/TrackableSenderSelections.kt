/*
 * Selects the trackableSender field for the sender variable and, when the result is a
 * TrackableSender, reads the social profile fields shared from UserSelections. The fragment list
 * is declared first, since the field below nests it and object properties initialize in order.
 */
package app.graphql.selections2

import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TrackableSenderType
import app.graphql.selections.UserSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object TrackableSenderSelections {
    /**
     * __typename lets the client check the type condition before applying socialProfileFields.
     */
    val trackableSenderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "TrackableSender",
            listOf("TrackableSender")
        ).selections(UserSelections.socialProfileFields).build()
    )

    /**
     * trackableSender is nullable, and its only argument is bound to the variable named sender.
     */
    val trackableSenderFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackableSender", TrackableSenderType.type)
            .arguments(listOf(CompiledArgument.Builder(QueryFields.senderArg).value(CompiledVariable("sender")).build()))
            .selections(trackableSenderSelections)
            .build()
    )
}
