@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * An error that occured in the OrganizerBranding context
 */
object OrganizerBrandErrorType {
    /**
     * Kept separate from OrganizerBrandType and implements no interfaces.
     */
    val type: ObjectType = ObjectType(
            name = "OrganizerBrandError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
