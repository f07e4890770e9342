@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The schema name must match exactly, and the type implements no interfaces.
 */
object CustomerFieldOptionType {
    val type: ObjectType =
            ObjectType("CustomerFieldOption", emptyList(), emptyList(), emptyList())
}
