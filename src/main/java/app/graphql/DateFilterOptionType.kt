@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The name must match the schema exactly, and it implements no interfaces.
 */
object DateFilterOptionType {
    val type: ObjectType =
            ObjectType("DateFilterOption", emptyList(), emptyList(), emptyList())
}
