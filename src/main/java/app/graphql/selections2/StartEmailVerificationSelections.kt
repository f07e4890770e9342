/*
 * Describes the startUserEmailVerification mutation. The root field binds its argument to the
 * "input" variable. Its nullable response is read through __typename plus a
 * StartUserEmailVerificationResponse fragment that carries the shared error fields from
 * ErrorsResponseSelections. The response list must be declared before the root field, which reads
 * it during object initialisation.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StartUserEmailVerificationResponseType
import app.graphql.StringScalarType
import app.graphql.selections.ErrorsResponseSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object StartEmailVerificationSelections {
    /**
     * Only the error selections are requested, and only when __typename matches the fragment's
     * type.
     */
    val startEmailVerificationResponseSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            "StartUserEmailVerificationResponse",
            listOf("StartUserEmailVerificationResponse")
        ).selections(ErrorsResponseSelections.errorsSelections).build()
    )

    val startUserEmailVerificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "startUserEmailVerification",
            StartUserEmailVerificationResponseType.type
        ).selections(startEmailVerificationResponseSelections).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable101).value(CompiledVariable("input")).build())
        ).build()
    )
}
