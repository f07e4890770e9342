/*
 * Looks up a listing's URI: the listing field receives both the listingHash and listingId
 * variables and may be null. When present, it yields a non-null uri whose fields come from a
 * fragment on Uri defined by LinkSelections.linkFields. The three lists nest from
 * listingSelections down to uriFragmentSelections. They must keep their order of declaration,
 * because each captures the ones above it when the object initializes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.UriType
import app.graphql.selections.LinkSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object ListingUriSelections {
    val uriFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Uri", listOf("Uri"), emptyList(), LinkSelections.linkFields),
    )
    val uriSelections: List<CompiledSelection> = listOf(
            CompiledField("uri", UriType.type.notNull(), null, emptyList(), emptyList(), uriFragmentSelections),
        )
    val listingSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "listing",
            ListingType.type,
            null,
            emptyList(),
            listOf(
                CompiledArgument.Builder(QueryFields.hashArg).value(CompiledVariable("listingHash")).build(),
                CompiledArgument.Builder(QueryFields.idValueArg).value(CompiledVariable("listingId")).build(),
            ),
            uriSelections,
        ),
    )
}
