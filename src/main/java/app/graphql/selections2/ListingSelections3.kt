/*
 * Looks a listing up by two variables, listingHash and listingId. When the result's __typename is
 * Listing, it reads the event-details selections from EventSelections6. The listing field is
 * nullable, so a null result fits the declared type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections6
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object ListingSelections3 {
    val listingFragmentFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Listing", listOf("Listing"), emptyList(), EventSelections6.eventDetailsSelections)
    )

    /**
     * Both arguments are sent together: QueryFields.hashArg takes listingHash and
     * QueryFields.idValueArg takes listingId. The operation must declare both variables under
     * these names.
     */
    val listingFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "listing",
            type = ListingType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(
                CompiledArgument.Builder(QueryFields.hashArg).value(CompiledVariable("listingHash")).build(),
                CompiledArgument.Builder(QueryFields.idValueArg).value(CompiledVariable("listingId")).build(),
            ),
            selections = listingFragmentFields,
        ),
    )
}
