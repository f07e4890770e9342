/*
 * Describes the storeReferralCode mutation, reached through the nullable referral field. It passes
 * the "input" variable and reads back only a non-null success flag.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ReferralCodeResponseType
import app.graphql.ReferralMutationsType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object StoreReferralCodeSelections {
    val successSelections: List<CompiledSelection> = listOf(
        field("success", CompiledNotNullType(BooleanScalarType.type)),
    )

    /**
     * The argument definition comes from ReferralMutationsType, not MutationDefinitions, because
     * this field sits under the referral field rather than at the mutation root.
     */
    val storeReferralCodeSelections: List<CompiledSelection> = listOf(
        field(
            "storeReferralCode",
            CompiledNotNullType(ReferralCodeResponseType.type),
            arguments = listOf(CompiledArgument.Builder(ReferralMutationsType.inputArgument).value(CompiledVariable("input")).build()),
            selections = successSelections,
        ),
    )

    val referralSelections: List<CompiledSelection> = listOf(
        field("referral", ReferralMutationsType.type, selections = storeReferralCodeSelections),
    )
}
