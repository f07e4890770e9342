@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Plain error type; implements no interfaces and declares no key fields.
 */
object BlockUserErrorType {
    /**
     * An error that occured in the BlockUser context
     */
    val type: ObjectType = ObjectType(
            name = "BlockUserError",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
