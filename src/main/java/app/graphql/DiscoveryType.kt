/*
 * Describes the Discovery object type and three argument definitions: after, first and hubId. All
 * three share the feed prefix in their Kotlin names, and Discovery itself has no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
internal object DiscoveryType {
    val feedAfter = CompiledArgumentDefinition.Builder("after").build()

    val feedFirst = CompiledArgumentDefinition.Builder("first").build()

    val feedHubId = CompiledArgumentDefinition.Builder("hubId").build()

    val type = ObjectType(
        "Discovery",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
