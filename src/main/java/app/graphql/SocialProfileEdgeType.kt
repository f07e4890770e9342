/*
 * Exposes one ObjectType named "SocialProfileEdge"; all three constructor lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SocialProfileEdgeType {
    val type = ObjectType("SocialProfileEdge", listOf(), listOf(), listOf())
}
