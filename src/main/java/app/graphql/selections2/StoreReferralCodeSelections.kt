package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ReferralCodeResponseType
import app.graphql.ReferralMutationsType
import app.graphql.selections.ArgumentsFactory
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable

/**
 * The mutation nests as referral, then storeReferralCode, then success.
 */
object StoreReferralCodeSelections {
    val successSelections: List<CompiledSelection> = listOf(
        field("success", CompiledNotNullType(BooleanScalarType.type)),
    )

    val storeReferralCodeSelections: List<CompiledSelection> = listOf(
        field(
            "storeReferralCode",
            CompiledNotNullType(ReferralCodeResponseType.type),
            arguments = ArgumentsFactory.create(ReferralMutationsType.inputArgument, Optional.presentIfNotNull(CompiledVariable("input"))),
            selections = successSelections,
        ),
    )

    /**
     * referral is nullable, but storeReferralCode and success are non-null. Under GraphQL null
     * rules, a null below bubbles up to referral.
     */
    val referralSelections: List<CompiledSelection> = listOf(
        field("referral", ReferralMutationsType.type, selections = storeReferralCodeSelections),
    )
}
