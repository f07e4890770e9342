/*
 * Declares the GraphQL object type LocationConnection for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object LocationConnectionType {
    val type: ObjectType =
            ObjectType("LocationConnection", emptyList(), emptyList(), emptyList())
}
