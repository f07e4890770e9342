/*
 * Exposes a single ObjectType for "UserResponse", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UserResponseType {
    val type = ObjectType("UserResponse", listOf(), listOf(), listOf())
}
