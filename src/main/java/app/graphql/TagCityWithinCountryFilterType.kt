/*
 * Declares the GraphQL object type TagCityWithinCountryFilter for Apollo, with no interfaces or
 * other entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TagCityWithinCountryFilterType {
    val type: ObjectType =
            ObjectType("TagCityWithinCountryFilter", emptyList(), emptyList(), emptyList())
}
