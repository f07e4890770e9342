/*
 * Defines what the trackableUrlOpened mutation sends and reads. The argument described by
 * MutationDefinitions.senderVariable is bound to the operation variable "sender". The only data
 * read back is a list of errors, each with a non-null message. Lists are declared before the
 * fields that wrap them, so each one is initialized by the time it is read.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TrackableUrlOpenedErrorType
import app.graphql.TrackableUrlOpenedResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object TrackableUrlOpenedSelections {
    /**
     * Each error contributes only its message; no code is selected for this mutation.
     */
    @JvmField
    val trackableUrlErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    /**
     * The errors list may be null, but its entries may not.
     */
    @JvmField
    val trackableUrlResponseFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "errors",
                TrackableUrlOpenedErrorType.type.notNull().list(),
            ).selections(trackableUrlErrorFields).build(),
        )

    // trackableUrlOpened mutation, fed by the "sender" variable
    @JvmField
    val trackableUrlSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "trackableUrlOpened",
                TrackableUrlOpenedResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.senderVariable).value(CompiledVariable("sender")).build()),
            ).selections(trackableUrlResponseFields).build(),
        )
}
