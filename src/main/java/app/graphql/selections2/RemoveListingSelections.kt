/*
 * Describes the removeListing mutation, which sends the "input" variable and reads back the
 * listing's id and status plus any error messages. The response, the listing and the error list
 * are all nullable, so a removal can return errors with no listing.
 */
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.ListingErrorType
import app.graphql.ListingResponseType
import app.graphql.ListingStatus2
import app.graphql.ListingType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RemoveListingSelections {
    /**
     * status is read together with id, so the listing's state after the call is known. Both values
     * must be non-null whenever the listing is present.
     */
    val idStatusSelections: List<CompiledSelection> = listOf(
        field("id", CompiledNotNullType(IdScalarType.type)),
        field("status", CompiledNotNullType(ListingStatus2.type)),
    )

    val messageSelections: List<CompiledSelection> = listOf(
        field("message", CompiledNotNullType(StringScalarType.type)),
    )

    /**
     * The errors list and its items may both be null, and only each error's message is read.
     */
    val listingErrorsSelections: List<CompiledSelection> = listOf(
        field("listing", ListingType.type, selections = idStatusSelections),
        field("errors", CompiledListType(ListingErrorType.type), selections = messageSelections),
    )

    val removeListingSelections: List<CompiledSelection> = listOf(
        field(
            "removeListing",
            ListingResponseType.type,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable79).value(CompiledVariable("input")).build()),
            selections = listingErrorsSelections,
        ),
    )
}
