/*
 * Builds the selection for the listing query, which fetches a listing using the hash and id
 * variables and reads the listing's id and the seller's profit-share percentage. The leaf
 * selections are declared before the field that nests them, since object properties initialize top
 * to bottom.
 */
package app.graphql.selections2

import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.FloatScalarType
import app.graphql.IdScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ListingSelections {
    /**
     * Both fields are non-null: the id scalar and the seller share as a float.
     */
    val listingFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("profitSharePercentageForSeller", FloatScalarType.type.notNull()).build()
    )

    /**
     * Both arguments are always sent, bound to the hash and id variables. The listing result
     * itself is nullable.
     */
    val listingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("listing", ListingType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryFields.listingHashArg).value(CompiledVariable("hash")).build(),
                    CompiledArgument.Builder(QueryFields.listingIdArg).value(CompiledVariable("id")).build()
                )
            )
            .selections(listingFieldSelections)
            .build()
    )
}
