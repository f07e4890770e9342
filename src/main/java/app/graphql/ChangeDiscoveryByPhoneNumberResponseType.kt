/*
 * Exposes one ObjectType named "ChangeDiscoveryByPhoneNumberResponse", created once per process
 * because it lives in an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ChangeDiscoveryByPhoneNumberResponseType {
    val type = ObjectType("ChangeDiscoveryByPhoneNumberResponse", listOf(), listOf(), listOf())
}
