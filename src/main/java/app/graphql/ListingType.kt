package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object ListingType {
    /**
     * All three hold the same "first" name; they differ only in the property name.
     */
    val firstArgument: g_2 = g_2("first")

    val firstArgumentSecond: g_2 = g_2("first")

    val firstArgumentThird: g_2 = g_2("first")

    val type: ObjectType = ObjectType(
            name = "Listing",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
