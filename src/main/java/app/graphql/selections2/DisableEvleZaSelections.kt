/*
 * Models the disableEvleZaByHash response. Its only selected output is a list of errors, each with
 * a non-null code typed as DisableErrorCode and a non-null message. No other field of the response
 * type is read, so callers can learn only whether errors came back and what they say.
 */
package app.graphql.selections2

import app.graphql.DisableErrorCode
import app.graphql.DisableEvleZaByHashErrorType
import app.graphql.DisableEvleZaByHashResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Selections for the disableEvleZaByHash mutation, fed by the "input" variable. Lists are
 * declared inner-first because object properties initialize in order.
 */
object DisableEvleZaSelections {
    // disableEvleZaByHash error fields
    @JvmField
    val disableEvleZaErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", DisableErrorCode.type.notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    /**
     * The list may be null, but every entry in it is non-null, and each entry is read with the
     * code and message selection above.
     */
    @JvmField
    val disableEvleZaResponseFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "errors",
                DisableEvleZaByHashErrorType.type.notNull().list(),
            ).selections(disableEvleZaErrorFields).build(),
        )

    // disableEvleZaByHash mutation
    @JvmField
    val disableEvleZaSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "disableEvleZaByHash",
                DisableEvleZaByHashResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.disableEvleZaByHashInput).value(CompiledVariable("input")).build()),
            ).selections(disableEvleZaResponseFields).build(),
        )
}
