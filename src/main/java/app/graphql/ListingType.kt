/*
 * Describes the Listing object type and keeps three separate argument definitions that all name
 * the first argument. The suppression lets the file use declarations the compiler would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object ListingType {
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val firstArgumentSecond: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val firstArgumentThird: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val type: ObjectType = ObjectType(
            name = "Listing",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
