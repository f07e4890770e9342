@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * An error that occured in the Listing context
 */
object ListingErrorType {
    /**
     * Distinct from ListingType; errors use this separate schema name.
     */
    val type: ObjectType = ObjectType(
            name = "ListingError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
