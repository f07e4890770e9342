/*
 * Exposes one ObjectType named "SocialProfileConnection"; all three constructor lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SocialProfileConnectionType {
    val type = ObjectType("SocialProfileConnection", listOf(), listOf(), listOf())
}
